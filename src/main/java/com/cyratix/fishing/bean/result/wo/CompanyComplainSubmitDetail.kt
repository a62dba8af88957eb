/*
 * Holds one company complaint submission as an immutable, serializable record in which each id is
 * paired with its display name.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * Every field is a nullable String, so ids, flags such as is_urgent and versions are all kept as
 * text. Only F_ts_attachment has a default, so callers must pass every other argument, even as
 * null.
 */
data class CompanyComplainSubmitDetail(
    val F_ts_attachment: String? = null,
    val F_ts_content: String?,
    val customer_type: String?,
    val b_customer: String?,
    val b_customer_id: String?,
    val customer_classification_id: String?,
    val customer_classification_name: String?,
    val F_ts_mobile: String?,
    val b_customer_dept: String?,
    val F_ts_user: String?,
    val F_ts_user_id: String?,
    val b_complain_way: String?,
    val b_complain_way_name: String?,
    val b_region_id: String?,
    val b_region: String?,
    val b_project_ids: String?,
    val b_projects: String?,
    val b_complain_type: String?,
    val b_complain_type_name: String?,
    val complain_employee: String?,
    val complain_employee_id: String?,
    val b_complain_category: String?,
    val b_complain_category_name: String?,
    val is_urgent: String?,
    val F_pd_assignor: String?,
    val F_pd_assignor_id: String?,
    val original_id: String?,
    val sub_original_id: String?,
    val F_unsatisfy_version: String?

) : Serializable
