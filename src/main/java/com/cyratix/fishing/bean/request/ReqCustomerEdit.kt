/*
 * Holds customer profile fields for a request. Each field is nullable and null by default, except
 * confirmApply, which defaults to false. The Int flag fields are declared var, unlike the String
 * fields, so they can be reassigned after construction. setPref passes a list of CustomerCheckPref
 * key-value pairs to setFiledValue on this object.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.biz.customer.CustomerCheckPref
import com.cyratix.fishing.helper.ext.setFiledValue

class ReqCustomerEdit(
    val name: String? = null,//姓名
    val gender: String? = null,//性别
    val cellphone: String? = null,//手机号
    val birthdate: String? = null,//出生日期
    val houseId: String? = null,
    val id: String? = null,
    val divideId: String? = null,
    val kind: String? = null,
    val maritalState: String? = null,//婚姻状况
    val education: String? = null,//教育水平
    val isRecceptBill: String? = null,
    val telephone: String? = null,//固定电话
    val cellphone2: String? = null,
    val cellphone3: String? = null,
    val wechat: String? = null,
    val qq: String? = null,
    val email: String? = null,
    val country: String? = null,//所属城市
    val homeTown: String? = null,//籍贯
    val nationality: String? = null,//民族
    val householdLocation: String? = null,//户籍位置
    val credentialsType: String? = null,
    val credentialsNo: String? = null,
    val commAddress: String? = null,//通讯地址
    var clientType: Int? = null,//用户类型
    var familyManager: Int? = null,//家管
    var hasNurse: Int? = null,//养老护理员
    var likeTravel: Int? = null,//出行爱好
    var likeSport: Int? = null,//运动爱好
    var elderly: Int? = null,//独居老人
    var isChild: Int? = null,//儿童
    var integrity: Int? = null,//诚信度
    var interestClasses: Int? = null,//兴趣班
    var resident: Int? = null,//常驻人员
    var hasSpecialNeed: Int? = null,//特殊需求
    val trafficTool: String? = null,//交通工具
    val healthState: String? = null,//健康状况
    val socialActivity: String? = null,//社会活动
    val ownerBusinessType: String? = null,//业主业务类型
    val leaveTime: String? = null,//出行时间
    val returnTime: String? = null,//返回时间
    val school: String? = null,//毕业院校
    val specialty: String? = null,//专业方面
    val hobby: String? = null,//兴趣爱好
    val smsCode: String? = null,//验证码 验证客户手机号时
    val ocrId: String? = null,//OCR对象ID
    val confirmApply: Boolean? = false,
) {
    // Applies prefs in list order, so for a duplicate key the later entry is applied after the
    // earlier one, and an empty list changes nothing.
    fun setPref(prefList: List<CustomerCheckPref>) {
        prefList.forEach {
            // Each pref's key and value are passed to setFiledValue with this object as the
            // receiver.
            this.setFiledValue(it.key, it.value)
        }
    }
}
