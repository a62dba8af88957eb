/*
 * Wraps a single instId string so it can be passed as a Serializable.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransFlowHistory(val instId: String) : Serializable
