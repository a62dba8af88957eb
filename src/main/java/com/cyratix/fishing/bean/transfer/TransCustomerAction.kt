/*
 * Carries an add flag, house and customer ids (default empty) and a nullable divideId.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransCustomerAction(val addFlag: Boolean, val houseId: String = "", val customerId: String = "", val divideId: String? = null) : Serializable
