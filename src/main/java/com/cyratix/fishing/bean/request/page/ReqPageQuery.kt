/*
 * One filter condition on a property, using an EQUAL match joined by AND unless other values are
 * passed.
 */
package com.cyratix.fishing.bean.request.page

class ReqPageQuery(
    val property: String,
    val value: String,
    val operation: String = "EQUAL",
    val relation: String = "AND",
    val hasInitValue: Boolean = false
) {
    companion object {
        const val AND = "AND"
        const val OR = "OR"

        /**
         * Builds a LIKE condition whose relation defaults to OR, not the constructor's AND.
         */
        fun buildOrLike(property: String, value: String, relation: String = OR): ReqPageQuery {
            return ReqPageQuery(property, value, "LIKE", relation)
        }
    }
}
