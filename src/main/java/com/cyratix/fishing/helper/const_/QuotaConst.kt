/*
 * Short quota type code strings matched exactly; the trailing comments give the meaning of most
 * codes.
 */
package com.cyratix.fishing.helper.const_

object QuotaConst {

    const val TYPE_PUB_REG = "pub_reg" //    pub_reg=公共登记
    const val TYPE_PERSON_REG = "person_reg"
    const val TYPE_PRIVATE_REG = "private_reg" // private_reg=私人登记
    const val TYPE_REUSE = "reu" // reu=再利用
    const val TYPE_SATISFACTION = "eval" // eval=一户一评，一事一评配额
    const val TYPE_SEIZE = "cfee" // cfee=突击验收配额
    const val TYPE_COVER = "cvrg" // 巡更配额

}
