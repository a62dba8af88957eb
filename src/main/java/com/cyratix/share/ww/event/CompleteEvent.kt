/*
 * Event object that carries a success flag, which defaults to true.
 */
package com.cyratix.share.ww.event

class CompleteEvent(val ok: Boolean = true)
