/*
 * Holds one resource record attached to an order as a single immutable value. The data class
 * derives equals, hashCode, toString and copy from all constructor properties, and Serializable
 * lets the whole record go through Java serialization.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * Every property is a nullable val, so any missing field stays null and callers must null-check
 * it. No serialVersionUID is declared, so adding, removing or retyping a property changes the
 * computed one.
 */
data class OrderResourceInfo(
    val basicBrand: String?,
    val basicCanopyDiameter: String?,
    val basicDbh: String?,
    val basicHeightRange: String?,
    val basicImportanceDegree: String?,
    val basicMeasurementUnit: String?,
    val basicNumber: Int?,
    val basicRemark: String?,
    val basicSpecificationType: String?,
    val buildingFloor: Int?,
    val buildingNumber: String?,
    val buildingUnitNumber: String?,
    val createdBy: String?,
    val creationDate: Long?,
    val enabledFlag: Boolean?,
    val id: String?,
    val isDeleted: Boolean?,
    val lineCode: String?,
    val lineName: String?,
    val massifId: String?,
    val massifName: String?,
    val propertyAttribute: String?,
    val purpose: String?,
    val purposeType: String?,
    val resourceClassification: String?,
    val resourceClassificationPath: String?,
    val resourceCode: String?,
    val resourceLocationType: String?,
    val resourceLocationTypeValue: String?,
    val resourceName: String?,
    val resourceNameKey: String?,
    val resourceProfessional: String?,
    val resourceSequentialCode: String?,
    val resourceStatus: String?,
    val resourceType: String?,
    val rowTime: Long?,
    val rowVersion: Long?,
    val spaceName: String?,
    val spaceType: String?,
    val specificLocation: String?,
    val updatedBy: String?
): Serializable
