/*
 * Holds one quota entry, with every field kept as a nullable String.
 */
package com.cyratix.fishing.bean.result.quota

data class NorthQuota(
    val name: String?,
    val rate: String?,
    val score: String?,
    val betterAvg: String?,
    val serverType: String?,
    val isValid: String?,
    val validRatio: String?
)
