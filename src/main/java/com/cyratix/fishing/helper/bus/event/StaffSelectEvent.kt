/*
 * Pairs the selected staff id with its TransStaffInfo.
 */
package com.cyratix.fishing.helper.bus.event

class StaffSelectEvent(val id: String, val info: TransStaffInfo)
