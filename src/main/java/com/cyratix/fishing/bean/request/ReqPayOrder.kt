/*
 * Builds a payment order for one house from its village id, the total MoneySum as text, the payee
 * phone and the ReqReceiveCodeItem lines.
 */
package com.cyratix.fishing.bean.request

class ReqPayOrder(
        MdmVilliageId:String,
        HouseId:String,
        MoneySum:String,
        PayeePhone:String,
        DetailList:List<ReqReceiveCodeItem>
) {
    val MdmVilliageId = MdmVilliageId
    val HouseId = HouseId
    val MoneySum = MoneySum
    val PayeePhone = PayeePhone
    val DetailList = DetailList

}
