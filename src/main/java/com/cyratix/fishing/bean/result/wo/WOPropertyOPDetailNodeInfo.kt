/*
 * Serializable record for one node; the result, photo URLs, sign time and sign result are var, so
 * they can be updated in place.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WOPropertyOPDetailNodeInfo(
    val F_WK_CONTENT: String?,
    val F_WK_ID: String?,
    val F_WK_NODE: String?,
    var F_WK_RESULT: String?,
    val form_data_rev_: Int?,
    var pic_url: String?,
    var pic_example_url: String?,
    var sign_time: String?,
    val id_: String?,
    val is_photo: Int?,
    val patrol_items: String?,
    val patrol_point_id: String?,
    val proc_inst_id_: String?,
    val ref_id_: String?,
    var sign_result: Int?,
    val sign_type: Int?,
    val sort: Int?
) : Serializable {

    /**
     * Both flags are true only for exactly 1; null, 0 or any other value reads as false.
     */
    val isSign get() = sign_result == 1
    val isNeedPhoto get() = is_photo == 1

}
