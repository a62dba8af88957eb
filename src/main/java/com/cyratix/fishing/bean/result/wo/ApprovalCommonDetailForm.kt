/*
 * Holds the detail payload of one approval request and turns it into an ApproveFormEssential for
 * display. The audit sub-type string decides which of its overlapping fields are read. Extension
 * and force-close requests for plans, allocations and patrols read flowType,
 * applicationDescription, applyFiles and extensionDays. The other kinds read category or type,
 * apply_reason, attachment and delay_time. Meter changes add a MeterTable, and owner changes add
 * an OwnerHxIn built from the nested IdentityCore and Pre objects. Every value passes through
 * defString, with a companion constant given as its argument for photo and day fields.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.helper.ext.defString

/**
 * Flat payload shared by all sub-types, so most fields are nullable and only the ones picked for
 * the given sub-type are read. The four meter fields are non-null and default to an empty string
 * instead.
 */
class ApprovalCommonDetailForm(
    //延期整改
    val applicationDescription: String?,
    val applyFiles: String?,

    val code: String?,
    val creationTime: String?,
    val deadlineTime: String?,
    val dispatchFlowType: String?,
    val extendCount: Int?,
    val extendedDays: Int?,
    val extensionApplicationId: String?,
    val extensionDays: String?,
    val delay_time: String?,
    val flowType: String?,
    val category: String?,
    val apply_reason: String?,
    val attachment: String?,
    val line: String?,
    val meter_attr: String = "",
    val meter_code: String = "",
    val old_num: String = "",
    val meter_upper_number: String = "",
    val type: String?,
    val meter_type: String?,

    val name: String?,
    val gender: String?,
    val credentialsNo: String?,
    val credentialsType: String?,
    val birthdate: String?,
    val nationality: String?,
    val homeTown: String?,
    val householdLocation: String?,
    val cellphone: String?,
    val clientType: String?,
    val country: String?,
    val identityCore: IdentityCore?,

    val pre: Pre?
) {
    // 根据auditSubType 返回审批表单数据
    fun toFormEssential(auditSubType:String): ApproveFormEssential {
        // Matching is exact on the string, so any difference in case or spelling falls through to
        // the fallback after this block.
        when (auditSubType) {
            "POSTPONED_PLAN",
            "POSTPONED_ALLOCATE",
            "POSTPONED_PATROL" -> {
                // For extension requests the day count comes from extensionDays, which is a
                // string, not from extendedDays or extendCount.
                return ApproveFormEssential(
                    category = flowType.defString(),
                    code = code.defString(),
                    reasonDesc = applicationDescription.defString(),
                    photos = applyFiles.defString(PHOTODEF),
                    extensionDay = extensionDays.defString(DAYDEF)
                )
            }
            "FORCE_CLOSE_PATROL",
            "FORCE_CLOSE_ALLOCATE",
            "FORCE_CLOSE_PLAN" -> {
                // Same source fields as the extension branch, but no extensionDay is passed, so
                // ApproveFormEssential's own default for it applies.
                return ApproveFormEssential(
                    category = flowType.defString(),
                    code = code.defString(),
                    reasonDesc = applicationDescription.defString(),
                    photos = applyFiles.defString(PHOTODEF),
                )
            }
            "FORCE_CLOSE_REPAIR",
            "FORCE_CLOSE_COMPLAIN",
            "FORCE_CLOSE_ENQUIRY" -> {
                // Repair, complaint and enquiry closures use the second field set: category,
                // apply_reason and attachment.
                return ApproveFormEssential(
                    category = category.defString(),
                    code = code.defString(),
                    reasonDesc = apply_reason.defString(),
                    photos = attachment.defString(PHOTODEF)
                )
            }
            "POSTPONED_CHECK",
            "POSTPONED_COMPLAIN" -> {
                // Like the closure branch above, plus a day count taken from delay_time.
                return ApproveFormEssential(
                    category = category.defString(),
                    code = code.defString(),
                    reasonDesc = apply_reason.defString(),
                    photos = attachment.defString(PHOTODEF),
                    extensionDay = delay_time.defString(DAYDEF)
                )
            }
            "CHANGEMETER" -> {
                // The category is read from type rather than category. The four meter values are
                // copied into a MeterTable.
                return ApproveFormEssential(
                    category = type.defString(),
                    code = code.defString(),
                    reasonDesc = apply_reason.defString(),
                    photos = attachment.defString(PHOTODEF),
                    extensionDay = delay_time.defString(DAYDEF),
                    meterTable = MeterTable(
                        meter_attr = meter_attr.defString(),
                        meter_code = meter_code.defString(),
                        old_num = old_num.defString(),
                        meter_upper_number = meter_upper_number.defString()
                    )
                )
            }
            "OWNER_UPDATE" -> {
                // Two person records sit side by side: the plain OwnerHxIn fields come from pre,
                // and the fields ending in 2 come from this object's own fields. On the pre side,
                // name, gender and clientType are read from pre itself and the rest from
                // pre.identityCore. On the other side, cellphone and clientType come from the top
                // level, not identityCore. A null pre or identityCore hands null to defString for
                // each field behind it.
                return ApproveFormEssential(
                    category = type.defString(),
                    code = code.defString(),
                    reasonDesc = apply_reason.defString(),
                    photos = attachment.defString(PHOTODEF),
                    extensionDay = delay_time.defString(DAYDEF),
                    ownerHxIn = OwnerHxIn(
                        name = pre?.name.defString(),
                        gender = pre?.gender.defString(),
                        credentialsNo = pre?.identityCore?.credentialsNo.defString(),
                        credentialsType = pre?.identityCore?.credentialsType.defString(),
                        birthdate = pre?.identityCore?.birthdate.defString(),
                        nationality = pre?.identityCore?.nationality.defString(),
                        homeTown = pre?.identityCore?.homeTown.defString(),
                        householdLocation = pre?.identityCore?.householdLocation.defString(),
                        cellphone = pre?.identityCore?.cellphone.defString(),
                        clientType = pre?.clientType.defString(),
                        country = pre?.identityCore?.country.defString(),
                        name2 = name.defString(),
                        gender2 = gender.defString(),
                        credentialsNo2 = identityCore?.credentialsNo.defString(),
                        credentialsType2 = identityCore?.credentialsType.defString(),
                        birthdate2 = identityCore?.birthdate.defString(),
                        nationality2 = identityCore?.nationality.defString(),
                        homeTown2 = identityCore?.homeTown.defString(),
                        householdLocation2 = identityCore?.householdLocation.defString(),
                        cellphone2 = cellphone.defString(),
                        clientType2 = clientType.defString(),
                        country2 = identityCore?.country.defString(),
                    )
                )
            }
            "OWNER_ADD" -> {
                // Same shape as OWNER_UPDATE but with a single record, filled from the top-level
                // fields and identityCore.
                return ApproveFormEssential(
                    category = type.defString(),
                    code = code.defString(),
                    reasonDesc = apply_reason.defString(),
                    photos = attachment.defString(PHOTODEF),
                    extensionDay = delay_time.defString(DAYDEF),
                    ownerHxIn = OwnerHxIn(
                        name = name.defString(),
                        gender = gender.defString(),
                        credentialsNo = identityCore?.credentialsNo.defString(),
                        credentialsType = identityCore?.credentialsType.defString(),
                        birthdate = identityCore?.birthdate.defString(),
                        nationality = identityCore?.nationality.defString(),
                        homeTown = identityCore?.homeTown.defString(),
                        householdLocation = identityCore?.householdLocation.defString(),
                        cellphone = cellphone.defString(),
                        clientType = clientType.defString(),
                        country = identityCore?.country.defString(),
                    )
                )
            }
        }
        // Any other sub-type gets only category, code and the photo constant, passed directly with
        // no reason or day count.
        return ApproveFormEssential(
            category = flowType.defString(),
            code = code.defString(),
            photos = PHOTODEF
        )
    }

    /**
     * Identity block read both from the top level and through Pre. toFormEssential takes name,
     * gender and clientType from the enclosing object rather than from here.
     */
    class IdentityCore(
        val name: String?,
        val gender: String?,
        val credentialsNo: String?,
        val credentialsType: String?,
        val birthdate: String?,
        val nationality: String?,
        val homeTown: String?,
        val householdLocation: String?,
        val cellphone: String?,
        val clientType: String?,
        val country: String?
    )

    /**
     * Source of the unsuffixed side of the OWNER_UPDATE record. Its identity details are read
     * through its own identityCore, except name, gender and clientType.
     */
    class Pre(
        val name: String?,
        val gender: String?,
        val credentialsNo: String?,
        val credentialsType: String?,
        val birthdate: String?,
        val nationality: String?,
        val homeTown: String?,
        val householdLocation: String?,
        val cellphone: String?,
        val clientType: String?,
        val country: String?,
        val identityCore: IdentityCore?
    )
    companion object {
        /**
         * Passed to defString for every day-count field.
         */
        private const val DAYDEF = "0"
        /**
         * Passed to defString for every photo field, and used as the photos value itself in the
         * fallback.
         */
        private const val PHOTODEF = "[]"
    }
}
