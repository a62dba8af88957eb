/*
 * Empty serializable type, used as the type of the detail record's initData field.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

class ApprovalCommonDetailInitData (
) : Serializable {
}
