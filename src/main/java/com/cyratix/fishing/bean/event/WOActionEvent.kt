/*
 * Event carrying one isAdd flag, which stays false unless the sender sets it.
 */
package com.cyratix.fishing.bean.event

class WOActionEvent(val isAdd: Boolean = false) {
}
