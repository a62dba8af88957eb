/*
 * Declares an empty Serializable class that holds no fields or data.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

class ApprovalDetailInitData: Serializable {
}
