/*
 * Event carrying a name string that defaults to empty when omitted.
 */
package com.cyratix.fishing.bean.event

class WOApproveActionEvent(val name: String = "") {
}
