/*
 * Plain holder for one patrol item's id, name and content, not Serializable.
 */
package com.cyratix.fishing.bean.result.wo

class WOPropertyOPDetailNodePatrolItem(
    val id: String?,
    val patrolItemContent: String?,
    val patrolItemName: String?
)
