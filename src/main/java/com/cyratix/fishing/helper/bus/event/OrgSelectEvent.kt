/*
 * Carries the chosen organisation's id and name; sourceId defaults to empty.
 */
package com.cyratix.fishing.helper.bus.event

class OrgSelectEvent(val orgId: String, val orgName: String, val sourceId: String = "")
