/*
 * Holds one meter's type, number, base reading and upper limit as read-only strings, each empty
 * when not passed.
 */
package com.cyratix.fishing.bean.result.wo

class MeterTable(
    meter_attr: String = "", /*表具类型*/
    meter_code: String = "", /*表编号*/
    old_num: String = "", /*表底数*/
    meter_upper_number: String = "" /*表上限数*/
) {
    val meter_attr:String
    val meter_code: String
    val old_num: String
    val meter_upper_number: String

    init {
        this.meter_attr = meter_attr
        this.meter_code = meter_code
        this.old_num = old_num
        this.meter_upper_number = meter_upper_number
    }
}
