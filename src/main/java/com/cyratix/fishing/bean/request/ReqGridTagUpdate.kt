/*
 * Updates a tag by id; isDeleted defaulting to 1 deletes it.
 */
package com.cyratix.fishing.bean.request

class ReqGridTagUpdate(
        id: String,
        isDeleted: Int = 1//传1 进行删除
) {
    val id = id
    val isDeleted = isDeleted
}
