package com.cyratix.fishing.ui.fragment.home.tab

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqProjectOrder
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.award.AwardWOTaskDto
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.databinding.ItemHomePropertyWoBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.dateFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.logicExt.task.getStateDrawable
import com.cyratix.fishing.helper.logicExt.task.getStateString
import com.cyratix.fishing.helper.logicExt.task.setStateTextColor
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**运维工程*/
fun BaseFragment<*>.bindProjectOrderItem(holder: BaseViewHolder, item: AwardWOTaskInfo) {
    val binding = ItemHomePropertyWoBinding.bind(holder.itemView)
    binding.txtTitle.text = defString(item.procDefName)
    binding.txtTime.text = dateFmt(date = item.workCreationDate)
    //Tip:状态
    val state = item.workOvertimeState?.toIntOrNull() ?: -1
    binding.bgDecorate.background = getStateDrawable(requireContext(), state)
    binding.txtState.run {
        text = getStateString(state)
        setStateTextColor(state)
    }
    binding.txtContent.text = defString(item.pendingContent)
    // The customer panel is shown only for items whose pending type is "customer_service_task".
    val userVisible = item.pendingType == "customer_service_task" //客服单
    binding.txtUserContainer.show(visible = userVisible)
    if (userVisible) {
        binding.txtHandlerPos.text = "${defString(item.buildingName, "")} ${defString(item.houseName)}"
        val noOwner = item.isCompany()
        val icon: Int = if (noOwner) R.mipmap.icon_company else R.mipmap.ic_home_body
        binding.txtHandlerName.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        // The position is hidden for company items and when the organisation type is "ifm".
        binding.txtHandlerPos.show(visible = !noOwner && orgSpecifType() != "ifm")
        binding.txtHandlerName.text = if (noOwner) item.getCompany() else defString(item.ownerName)
    }
    val actions = item.actions
    if (!actions.isNullOrEmpty()) {
        var showSize = actions.size
        // Hide every button first, so a recycled holder does not keep buttons from an earlier
        // item.
        binding.btnLeft.show(visible = false)
        binding.vDivider.show(visible = false)
        binding.btnRight.show(visible = false)
        // 只显示2个
        if (showSize > 2) {
            showSize = 2
        }
        for (i in 0 until showSize) {
            when (i) {
                0 -> {
                    binding.btnLeft.show(visible = true)
                    val action = actions[i]
                    binding.tvLeft.text = action.actionName
                    Glide.with(requireContext()).load(action.actionIcon).error(R.mipmap.ic_home_operator).into(binding.ivLeft)
                    binding.btnLeft.setOnClickListener {
                        redirectPendingDetail(item = item, actionModule = actions[i].appRouter)
                    }
                }

                else -> {
                    binding.vDivider.show(visible = true)
                    binding.btnRight.show(visible = true)
                    val action = actions[i]
                    binding.tvRight.text = action.actionName
                    Glide.with(requireContext()).load(action.actionIcon).error(R.mipmap.ic_home_operator).into(binding.ivRight)
                    binding.btnRight.setOnClickListener {
                        redirectPendingDetail(item = item, actionModule = actions[i].appRouter)
                    }
                }
            }
        }
    }
    else {
        // With no actions, this listener opens the detail without an action route.
        binding.btnRight.setOnClickListener { redirectPendingDetail(item) }
    }
}

fun BaseListFragment<*, AwardWOTaskInfo>.loadProjectOrder(
    reset: Boolean,
    keyword: String? = null,
    workOvertimeState: String? = null,
    workOrderType: String? = null,
    action: ((String) -> Unit)? = null,
): Job = lifecycleScope.launch {
    val projectId = AppInfo.selectUserIdentity?.orgId.toString()
    // Passing reset to getPageNO picks the first page or the next one.
    val req = ReqPageInfo(getPageNO(reset), getPageSize())
    val request = ReqProjectOrder(workOvertimeState, keyword, workOrderType, projectId, req)
    flow<AwardWOTaskDto> {
        val bean = ServiceFactory.woApiService.projectOrder(request)
        // Throwing here sends an unauthorised reply to onCaughtException through catch; the
        // built-in text is used when the server sends no message.
        if (bean.noAuth) {
            throw AppNoAuthException(bean.message ?: "\u672a\u6388\u6743\u53d7\u7528")
        }
        emit(bean)
    }.flowOn(Dispatchers.IO)
        .composeDeny(true)
        .catch { onCaughtException(it) }
        .collect { dto ->
            if (dto.state) {
                val page = dto.value
                val list = page?.rows ?: emptyList()
                // The total is reported as text, or "--" when the page or its total is missing.
                action?.invoke(page?.total?.toString() ?: "--")
                addData(reset, list)
            } else {
                onResultError(dto.message)
            }
        }
}
