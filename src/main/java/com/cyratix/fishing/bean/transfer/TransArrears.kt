/*
 * Carries an arrears type and a mode, either TYPE_PAY (0) or the default TYPE_OTHER (1).
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransArrears(val type: String, val mode: Int = TYPE_OTHER) : Serializable {
    companion object {
        const val TYPE_PAY = 0
        const val TYPE_OTHER = 1
    }
}
