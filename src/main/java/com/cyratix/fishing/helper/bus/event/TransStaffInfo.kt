package com.cyratix.fishing.helper.bus.event

import java.io.Serializable

/**
 * Selected staff: several ids or names may be joined with commas.
 */
class TransStaffInfo(val id: String, val name: String) : Serializable
