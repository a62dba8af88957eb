/*
 * Carries an org id and name, with defType defaulting to the string "1".
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransQuotaDetail(val orgId: String, val orgName: String, val defType: String = "1") : Serializable
