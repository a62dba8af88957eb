package com.cyratix.fishing.helper.router

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.cyratix.fishing.bean.result.award.AppRouter
import com.cyratix.fishing.bean.transfer.TransArrears
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.helper.toJsonString
import com.cyratix.fishing.helper.logicExt.redirectWeb
import com.cyratix.fishing.helper.logicExt.redirectTransferWO
import com.cyratix.fishing.helper.logicExt.redirectWOApprove
import com.cyratix.fishing.helper.logicExt.redirectWOHandleDetail
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.house.HouseArrearsChooseFragment
import com.cyratix.fishing.ui.fragment.home.tab.HomeEvaluateFragment
import com.cyratix.fishing.ui.fragment.wo.approve.WOApproveMainFragment
import com.cyratix.fishing.ui.fragment.wo.customer.complaint.WoCustomerCompanyComplaintEditFragment
import com.cyratix.fishing.ui.fragment.wo.history.WOHistoryMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.complain.WOPgListComplainMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.distribute.WOPgListMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.ec.WOPropertyECListFragment
import com.cyratix.fishing.ui.fragment.wo.list.handle.WOPropertyHandleMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.inquiry.WOCustomerInquiryListMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.op.WOPropertyOPMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.proposal.WOProposalListFragment
import com.cyratix.fishing.ui.fragment.wo.list.proposal.WoProposalDetailFragment
import com.cyratix.fishing.ui.fragment.wo.list.qc.WOPropertyQCMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.rectify.WOPropertyRectifyMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.regular.WOPropertyRegularMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.repair.WOCustomerRepairListMainFragment
import com.cyratix.fishing.ui.fragment.wo.list.supplier.WOPropertySupplierMainFragment
import com.cyratix.fishing.ui.fragment.wo.scan.patrol.PatrolOrderMainFragment
import com.cyratix.fishing.ui.fragment.wo.scan.resource.ResourceInfoMainFragment
import com.cyratix.fishing.ui.fragment.common.CommonBuildingFragment

class HomeRouterHandler(activity: FragmentActivity) : BaseRouterHandler(activity) {

    override fun handleAction() {
        executeOnActivity { activity ->
            val intent = activity.intent
            val path = intent.data?.path ?: return@executeOnActivity
            val router = intent.getSerializableExtra("data") as? AppRouter
            when (path) {
                // 派单
                "/dispatchlistOrderList" -> activity.startAct<FragmentContainerActivity, WOPgListMainFragment>()
                "/dispatchlistOrderDeal",
                "/supplierUnqualifiedOrderDeal",// 供应商不合格处理
                "/qualityOrderDeal", // 品质工单详情
                "/unqualifiedOrderDeal", // 待处理工单详情
                "/inquiryOrderDeal", // 消息查询处理工单详情
                "/patrolOrderSignInDeal", // 巡更
                "/patrolOrderDeal",
                "/pointCheckDetail",
                "/repairOrderDeal",
                "/rectifyOrderDeal",
                "/complaintOrderDeal",
                "/planOrderDeal",
                -> activity.redirectWOHandleDetail(path, router?.params)
                // 审核
                "/approveList" -> activity.startAct<FragmentContainerActivity, WOApproveMainFragment>()
                "/approveDeal" -> activity.redirectWOApprove(path, router?.params)

                "/planOrderList" -> activity.startAct<FragmentContainerActivity, WOPropertyRegularMainFragment>() // 计划
                "/fwjyOrderDeal" -> activity.startAct<FragmentContainerActivity, WoProposalDetailFragment>(
                    bundleOf("data" to router?.params)
                )
                "/fwjyOrderList" -> activity.startAct<FragmentContainerActivity, WOProposalListFragment>()
                "/periodEvaluate" -> activity.startAct<FragmentContainerActivity, HomeEvaluateFragment>()
                "/chargesList" -> activity.startAct<FragmentContainerActivity, HouseArrearsChooseFragment>(
                    bundleOf("data" to TransArrears("pay", 0))
                ) // 缴费
                "/supplierUnqualifiedOrderList" -> activity.startAct<FragmentContainerActivity, WOPropertySupplierMainFragment>()
                "/orderList" -> activity.startAct<FragmentContainerActivity, WOHistoryMainFragment>() // 历史工单
                "/unqualifiedOrderList" -> activity.startAct<FragmentContainerActivity, WOPropertyHandleMainFragment>()
                "/companyComplaintOrderCreate" -> activity.startAct<FragmentContainerActivity, WoCustomerCompanyComplaintEditFragment>()
                "/inquiryOrderList" -> activity.startAct<FragmentContainerActivity, WOCustomerInquiryListMainFragment>()
                "/repairOrderList" -> activity.startAct<FragmentContainerActivity, WOCustomerRepairListMainFragment>()
                "/rectifyOrderList" -> activity.startAct<FragmentContainerActivity, WOPropertyRectifyMainFragment>()
                "/complaintOrderList" -> activity.startAct<FragmentContainerActivity, WOPgListComplainMainFragment>()

                "/resourceOrderList" -> activity.startAct<FragmentContainerActivity, ResourceInfoMainFragment>(
                    bundleOf("data" to router?.params)
                )

                "/qualityOrderList" -> activity.startAct<FragmentContainerActivity, WOPropertyQCMainFragment>()
                "/pointCheckList" -> activity.startAct<FragmentContainerActivity, WOPropertyECListFragment>()

                "/zxxgOrderList" -> activity.startAct<FragmentContainerActivity, WOPropertyOPMainFragment>()
                "/patrolOrderList" -> activity.startAct<FragmentContainerActivity, PatrolOrderMainFragment>(
                    bundleOf("data" to router?.params)
                )

                "/transferWO" -> activity.redirectTransferWO(router)

                "/MyFWBG",
                "/MyXXPT",
                "/MyYYQT",
                "/MyZSGL",
                    -> redirectBuilding(router?.moduleName ?: "标题")

                "/webView" -> {
                    if (router != null) {
                        activity.redirectWeb(
                            TransferWebInfo(
                                router.outLinkPath ?: "",
                                params = router.params.toJsonString()
                            )
                        )
                    }
                }

                else -> {

                }
            }
        }
    }


    private fun redirectBuilding(title: String) {
        executeOnActivity { activity ->
            activity.startAct<FragmentContainerActivity, CommonBuildingFragment>(
                bundleOf("data" to title)
            )
        }
    }
}
