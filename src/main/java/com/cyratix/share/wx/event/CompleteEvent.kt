/*
 * Serializable event holding just one transaction string and no other state.
 */
package com.cyratix.share.wx.event

import java.io.Serializable

class CompleteEvent(val transaction: String) : Serializable
