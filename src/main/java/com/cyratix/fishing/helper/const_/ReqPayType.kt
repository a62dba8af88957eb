/*
 * Integer request codes for payment kinds, numbered 1 to 4.
 */
package com.cyratix.fishing.helper.const_

object ReqPayType {

    const val SEIZE = 1 //突击检查缴费
    const val PRE = 2 //预缴费
    const val TEMP = 3
    const val DEPOSIT = 4 //存缴物业押金

}
