/*
 * Both ids default to empty strings, so a caller may pass either one alone.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransOrgSelect(val orgId: String = "", val sourceId: String = "") : Serializable
