package com.cyratix.fishing.helper.const_

object PayType {

    const val TYPE_PAY = 0     //应缴费
    /**
     * Differs from ReqPayType.PRE, which is 2, so do not mix the two.
     */
    const val TYPE_PRE = 1    //预缴费
    const val TYPE_TMP = 2    //临时缴费
    const val TYPE_ALL = 3    //全部缴费

}
