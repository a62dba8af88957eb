/*
 * Event carrying a required instId string, which has no default value.
 */
package com.cyratix.fishing.bean.event

class WOResponseEvent(val instId: String) {


}
