/*
 * Serializable holder for a detail response: the payload, untyped buttons and two optional
 * delay-extension records.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WOPropertyOPDetailInfo(
    val buttons: Any?,
    val data: WOPropertyOPDetailData?,
    val delayExtensionApplication: WOPropertyOPDetailDelay?,
    val extensionApplication: WOPropertyOPDetailDelay?
) : Serializable
