package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.helper.ext.defString

/**
 * One response shape is shared by several approval kinds. Which fields are read depends on
 * auditSubType in toFormEssential.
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
        // Matching is exact and case-sensitive. Each branch returns directly, so only the fallback
        // below is reached for other values.
        when (auditSubType) {
            "POSTPONED_PLAN",
            "POSTPONED_ALLOCATE",
            "POSTPONED_PATROL" -> {
                // Plan, allocate and patrol postponements read flowType, applicationDescription,
                // applyFiles and extensionDays. The check and complain kinds read category,
                // apply_reason, attachment and delay_time instead.
                return ApproveFormEssential(
                    auditSubType = flowType.defString(),
                    planCode = code.defString(),
                    applicationDescription = applicationDescription.defString(),
                    applyFiles = applyFiles.defString(PHOTODEF),
                    extensionDays = extensionDays.defString(DAYDEF)
                )
            }
            "FORCE_CLOSE_PATROL",
            "FORCE_CLOSE_ALLOCATE",
            "FORCE_CLOSE_PLAN" -> {
                return ApproveFormEssential(
                    auditSubType = flowType.defString(),
                    planCode = code.defString(),
                    applicationDescription = applicationDescription.defString(),
                    applyFiles = applyFiles.defString(PHOTODEF),
                )
            }
            "FORCE_CLOSE_REPAIR",
            "FORCE_CLOSE_COMPLAIN",
            "FORCE_CLOSE_ENQUIRY" -> {
                // Work-order force closes use the category/apply_reason/attachment fields and
                // carry no extension days.
                return ApproveFormEssential(
                    auditSubType = category.defString(),
                    planCode = code.defString(),
                    applicationDescription = apply_reason.defString(),
                    applyFiles = attachment.defString(PHOTODEF)
                )
            }
            "POSTPONED_CHECK",
            "POSTPONED_COMPLAIN" -> {
                return ApproveFormEssential(
                    auditSubType = category.defString(),
                    planCode = code.defString(),
                    applicationDescription = apply_reason.defString(),
                    applyFiles = attachment.defString(PHOTODEF),
                    extensionDays = delay_time.defString(DAYDEF)
                )
            }
            "CHANGEMETER" -> {
                // The meter fields default to "" in the constructor, so MeterTable never gets null
                // from a missing key.
                return ApproveFormEssential(
                    auditSubType = type.defString(),
                    planCode = code.defString(),
                    applicationDescription = apply_reason.defString(),
                    applyFiles = attachment.defString(PHOTODEF),
                    extensionDays = delay_time.defString(DAYDEF),
                    meterTable = MeterTable(
                        oldtable_manufacturer = meter_attr.defString(),
                        oldtable_type_int = meter_code.defString(),
                        oldtable_prefixSign = old_num.defString(),
                        oldtable_age = meter_upper_number.defString()
                    )
                )
            }
            "OWNER_UPDATE" -> {
                // o_ fields take the record before the change (pre) and d_ fields take the new
                // top-level values. If pre is null, every o_ value falls back to its defString
                // default. The old cellphone comes from pre.identityCore, but the new one comes
                // from the top-level cellphone, and both clientType values skip identityCore.
                return ApproveFormEssential(
                    auditSubType = type.defString(),
                    planCode = code.defString(),
                    applicationDescription = apply_reason.defString(),
                    applyFiles = attachment.defString(PHOTODEF),
                    extensionDays = delay_time.defString(DAYDEF),
                    ownerHxIn = OwnerHxIn(
                        o_procusername = pre?.name.defString(),
                        o_gender = pre?.gender.defString(),
                        o_certNumber = pre?.identityCore?.credentialsNo.defString(),
                        o_certType = pre?.identityCore?.credentialsType.defString(),
                        o_birthdate = pre?.identityCore?.birthdate.defString(),
                        o_nationality = pre?.identityCore?.nationality.defString(),
                        o_homeTown = pre?.identityCore?.homeTown.defString(),
                        o_householdLocation = pre?.identityCore?.householdLocation.defString(),
                        o_cellphone = pre?.identityCore?.cellphone.defString(),
                        o_clientType = pre?.clientType.defString(),
                        o_country = pre?.identityCore?.country.defString(),
                        d_procusername = name.defString(),
                        d_gender = gender.defString(),
                        d_certNumber = identityCore?.credentialsNo.defString(),
                        d_certType = identityCore?.credentialsType.defString(),
                        d_birthdate = identityCore?.birthdate.defString(),
                        d_nationality = identityCore?.nationality.defString(),
                        d_homeTown = identityCore?.homeTown.defString(),
                        d_householdLocation = identityCore?.householdLocation.defString(),
                        d_cellphone = cellphone.defString(),
                        d_clientType = clientType.defString(),
                        d_country = identityCore?.country.defString(),
                    )
                )
            }
            "OWNER_ADD" -> {
                // An added owner has no earlier record, so the new person's data fills the o_
                // fields and the d_ fields are left unset.
                return ApproveFormEssential(
                    auditSubType = type.defString(),
                    planCode = code.defString(),
                    applicationDescription = apply_reason.defString(),
                    applyFiles = attachment.defString(PHOTODEF),
                    extensionDays = delay_time.defString(DAYDEF),
                    ownerHxIn = OwnerHxIn(
                        o_procusername = name.defString(),
                        o_gender = gender.defString(),
                        o_certNumber = identityCore?.credentialsNo.defString(),
                        o_certType = identityCore?.credentialsType.defString(),
                        o_birthdate = identityCore?.birthdate.defString(),
                        o_nationality = identityCore?.nationality.defString(),
                        o_homeTown = identityCore?.homeTown.defString(),
                        o_householdLocation = identityCore?.householdLocation.defString(),
                        o_cellphone = cellphone.defString(),
                        o_clientType = clientType.defString(),
                        o_country = identityCore?.country.defString(),
                    )
                )
            }
        }
        // Any auditSubType not listed above, including an empty one, lands here. Only the type,
        // code and an empty file list are filled in.
        return ApproveFormEssential(
            auditSubType = flowType.defString(),
            planCode = code.defString(),
            applyFiles = PHOTODEF
        )
    }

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
     * Only name, gender, clientType and identityCore of Pre are read. The other credential fields
     * are taken from identityCore.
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
         * Sent as the extension day count when none was given.
         */
        private const val DAYDEF = "0"
        /**
         * An empty JSON array, so a missing file list still reads as an empty list rather than a
         * blank string.
         */
        private const val PHOTODEF = "[]"
    }
}
