/*
 * Extension functions for a customer repair list in a home tab. bindOneGridItem fills one
 * ItemHomePropertyWoBinding row from a CustomerComplain and wires its call and progress buttons.
 * loadOneGrid fetches one page of records that are not closed, matching a keyword, and hands the
 * rows to the list fragment through addData, or reports the error through onResultError.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.page.ReqPage
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.CustomerComplain
import com.cyratix.fishing.bean.result.wo.CustomerComplainDto
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.databinding.ItemHomePropertyWoBinding
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.onCallPhone
import com.cyratix.fishing.helper.logicExt.task.getStateDrawable
import com.cyratix.fishing.helper.logicExt.task.setStateTextColor
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Suppress("KotlinConstantConditions")
fun BaseFragment<*>.bindOneGridItem(holder: BaseViewHolder, item: CustomerComplain){
  ItemHomePropertyWoBinding.bind(holder.itemView).also { vb->
    // 状态映射为样式下标：待确认-0 回访-1 其他-(-1)
    var state = -1
    // "for_confirm" maps to 0, "return_visit" to 1, and any other value, null included, stays -1;
    // the same index picks both the background drawable and the text color.
    if (item.state == "for_confirm") {
      state = 0
    }
    else if (item.state == "return_visit") {
      state = 1
    }

    vb.tvRight.text = "查看进度"
    vb.txtTitle.text = "客户报修"
    vb.txtTime.text = item.bx_time?.toLong().defFmt()
    vb.bgDecorate.background =
      requireContext().getStateDrawable(state)

    vb.txtState.run {
      text = item.state_name.toString()
      setStateTextColor(state)
    }
    vb.txtContent.text = item.bx_content.defString()
    // A missing building name becomes an empty string, so the text then starts with a space before
    // the house.
    vb.txtHandlerPos.text =
      item.building_name.defString("") + " " + item.bx_house.defString()
    vb.txtHandlerName.text = item.bx_user.defString("")
    vb.btnLeft.setOnClickListener {
      // A missing mobile is passed as a one-element list holding an empty string, not as an empty
      // list.
      onCallPhone(listOf(item.bx_mobile?: ""))
    }
    vb.btnRight.setOnClickListener {
      // Each missing id becomes an empty string, and the fifth argument is always empty.
      TransProcInfo(
        "customer_repair_flow", item.proInsId?: "",
        item.taskId?: "", item.ID_?: "", "", true
      ).also {
        redirectPendingDetail("property_task", it)
      }
    }
  }
}

/**
 * 加载客户报修列表，每一页都附加状态与关键字过滤条件
 */
fun BaseListFragment<*, CustomerComplain>.loadOneGrid(
  reset: Boolean, keyword: String = ""
): Job {
  // The returned Job belongs to the fragment's lifecycleScope, so the caller can cancel the load,
  // and the scope cancels it too.
  return lifecycleScope.launch {
    // Only the two keyword LIKE conditions carry "OR". The keyword filters are sent even when the
    // keyword is empty.
    val query = ArrayList<ReqPageQuery>().also {
      it.add(ReqPageQuery("state","closed","NOT_EQUAL"))
      it.add(ReqPageQuery("bx_code", keyword, "LIKE","OR"))
      it.add(ReqPageQuery("bx_content", keyword, "LIKE","OR"))
    }
    val page = ReqPage(ReqPageInfo(getPageNO(reset), pageSize), query)
    // flowOn applies only upstream, so the request runs on IO while collect runs on the coroutine
    // launched above.
    flow<CustomerComplainDto> {
      val bean = ServiceFactory.woApiService.customerRepairListNotified(page)
      // Throwing sends no-auth replies to the catch operator and onCaughtException, so collect
      // never sees them.
      if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
      emit(bean)
    }.flowOn(Dispatchers.IO)
      .composeDeny(true)
      .catch { t-> onCaughtException(t) }
      .collect {
        if (it.state) {
          // A successful reply with a null value or null rows still calls addData with an empty
          // list, so a reset still takes effect.
          val items = it.value?.rows ?: listOf()
          addData(reset, items)
        } else {
          onResultError(it.message)
        }
      }
  }
}
