/*
 * Fills one pending-task list row and routes its button taps to a detail screen. Customer service
 * tasks get an owner or company section with a call button. Complaint-flow property tasks get a
 * response label read from businessMessage JSON, and the helpers that read it return fallbacks
 * when reading throws. The right button passes the item through customerTshandle, which may
 * rewrite procDefKey, and then into redirectPendingDetail, which opens an app router target or one
 * of two handle screens.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AppRouter
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.bean.result.award.toProcInfo
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.databinding.ItemHomePropertyWoBinding
import com.cyratix.fishing.helper.ext.dateFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.onCallPhone
import com.cyratix.fishing.helper.logicExt.openRouter
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.logicExt.task.getStateDrawable
import com.cyratix.fishing.helper.logicExt.task.getStateString
import com.cyratix.fishing.helper.logicExt.task.setStateTextColor
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.logicExt.wo.redirectWOProcessHandle
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show

// Binds a pending task entry to its list item view
internal fun BaseFragment<*>.bindPendTaskItem(pendingType: String, holder: BaseViewHolder, item: AwardWOTaskInfo) {
    ItemHomePropertyWoBinding.bind(holder.itemView).apply {
        txtTitle.text = item.procDefName.defString()
        txtTime.text = item.workCreationDate.dateFmt()
        // A missing or non-numeric overtime state becomes -1, and that one value drives the
        // drawable, the text and the colour below.
        val state = item.workOvertimeState?.toIntOrNull() ?: -1
        bgDecorate.background = requireContext().getStateDrawable(state)
        txtState.text = state.getStateString()
        txtState.setStateTextColor(state)
        txtContent.text =  item.pendingContent.defString()

        // This uses the item's own pendingType, not the pendingType argument, so the customer
        // section and call button depend on the row itself.
        val showCustomerTask = item.pendingType == "customer_service_task"
        txtUserContainer.show(showCustomerTask)
        if (showCustomerTask) {
            txtHandlerPos.text = "${item.buildingName.defString("")} ${item.houseName.defString()}"
            val isCompany = isCompany(item)
            txtHandlerName.setCompoundDrawablesWithIntrinsicBounds(if(isCompany) R.mipmap.icon_company else R.mipmap.ic_home_body, 0, 0, 0)
            // The building and house line is hidden for company customers and whenever
            // orgSpecifType() returns "ifm".
            txtHandlerPos.show(!isCompany && orgSpecifType() != "ifm")
            txtHandlerName.text = if (isCompany) getCompany(item) else item.ownerName.defString()
        }
        btnLeft.show(showCustomerTask)
        vDivider.show(showCustomerTask)

        if(showCustomerTask) btnLeft.setOnClickListener {  this@bindPendTaskItem.onCallPhone(listOf(item.ownerPhone ?: ""))  }
        if (pendingType == "property_task"){
            if (item.procDefKey == "customer_complain_flow"){
                flResponse.visibility = View.VISIBLE
                // Any value other than "1", including the "0" fallback after a parse failure,
                // shows the not-responded label in the theme colour.
                if (getIsResponse(item) == "1"){
                    txtResponse.text = "已响应"
                    txtResponse.setTextColor(resources.getColor(R.color.txtPrimary))
                }else{
                    txtResponse.text = "未响应"
                    txtResponse.setTextColor(resources.getColor(R.color.colorMainTheme))
                }
            }else{
                flResponse.visibility = View.GONE
            }
        }
        // customerTshandle rewrites procDefKey on this same item for company complaints. Restoring
        // it afterwards keeps the row's key unchanged, so a rebind or a second tap still sees the
        // complaint flow.
        btnRight.setOnClickListener {
            val procDefKey = item.procDefKey
            redirectPendingDetail(pendingType, customerTshandle(item))
            item.procDefKey = procDefKey
        }
    }
}
 /**
  * Returns true only when procDefKey is the complaint flow and businessMessage's customer_type is
  * "0"; any exception while parsing yields false.
  */
 fun isCompany(item: AwardWOTaskInfo):  Boolean{
    try {
        if (item.procDefKey == "customer_complain_flow"){
            val isCompany = JSONObject.parseObject(item.businessMessage ?: "").get("customer_type").toString()
            if (isCompany == "0"){
                return true
            }
        }
    }catch (e :Exception){

    }
    return false
}
   /**
    * Returns the b_customer field of businessMessage, or "--" if reading it throws.
    */
   fun getCompany(item: AwardWOTaskInfo):  String{
    try {
        return JSONObject.parseObject(item.businessMessage ?: "").get("b_customer").toString()
    }catch (e :Exception){
        return "--"
    }
}
  fun getIsResponse(item: AwardWOTaskInfo):  String{
    try {
        return JSONObject.parseObject(item.businessMessage ?: "").get("is_response").toString()
    }catch (e :Exception){
        return "0"
    }
}
/**
 * Returns the same instance it receives, switching procDefKey to the company complaint flow when
 * isCompany holds.
 */
fun customerTshandle(item: AwardWOTaskInfo): AwardWOTaskInfo {
    try {
        if (isCompany(item)) {
            item.procDefKey = "customer_company_complain_flow"
        }
    } catch (e: Exception) {

    }
    return item
}

/**
 * For property tasks, an appRouter whose moduleType is null or empty falls back to the handle
 * screen; every other type goes to the process handle screen.
 */
internal fun BaseFragment<*>.redirectPendingDetail(type: String, item: AwardWOTaskInfo) {
    if (type == "property_task") {
        if (item.appRouter?.moduleType.isNullOrEmpty()) {
            redirectWOHandle(item.toProcInfo(true))
        } else {
            openRouter(item.appRouter)
        }
    } else  {
        redirectWOProcessHandle(item.toProcInfo(true))
    }
}
internal fun BaseFragment<*>.redirectPendingDetail(type: String, item: TransProcInfo) {
    if (type == "property_task") {
        redirectWOHandle(item)
    } else  {
        redirectWOProcessHandle(item)
    }
}

/**
 * Ignores the item's own appRouter, so with the default null router the handle screen always
 * opens.
 */
internal fun BaseFragment<*>.redirectPendingDetail(item: AwardWOTaskInfo, appRouter: AppRouter? = null) {
    if (appRouter?.moduleType.isNullOrEmpty()) {
        redirectWOHandle(item.toProcInfo(true))
    } else {
        openRouter(appRouter)
    }
}
