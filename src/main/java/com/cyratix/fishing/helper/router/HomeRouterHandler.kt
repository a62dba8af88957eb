/*
 * Turns the path of the intent that started the activity into a screen to open. handleAction reads
 * the Uri path and an optional AppRouter from the "data" extra. A when block then maps each known
 * path to one of three things: a startAct call with a fragment type and FragmentContainerActivity,
 * a redirect extension on the activity that gets the path or router data, or a web page. All work
 * runs through executeOnActivity, so every screen opens from the activity given to the
 * constructor. Paths that match no branch do nothing.
 */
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

/**
 * It reads activity.intent at the moment handleAction runs, so it routes whichever intent the
 * activity holds at that time.
 */
class HomeRouterHandler(activity: FragmentActivity) : BaseRouterHandler(activity) {

    /**
     * Each call opens at most one destination. The branch is chosen by exact string equality with
     * the Uri path, so the leading slash and letter case must match.
     */
    override fun handleAction() {
        executeOnActivity { activity ->
            val intent = activity.intent
            val path = intent.data?.path ?: return@executeOnActivity
            // The safe cast gives null when the "data" extra is absent or is not an AppRouter.
            // Branches then pass null params through router?.params instead of failing,
            // "/transferWO" passes the null router itself, and "/webView" opens nothing.
            val router = intent.getSerializableExtra("data") as? AppRouter
            // Some paths share one branch. The detail paths all go to redirectWOHandleDetail,
            // which receives the path itself along with the params. Most list paths open a fixed
            // fragment with no arguments.
            when (path) {
                // 派单
                "/dispatchlistOrderList" -> startAct<WOPgListMainFragment, FragmentContainerActivity>(activity)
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
                "/approveList" -> startAct<WOApproveMainFragment, FragmentContainerActivity>(activity)
                "/approveDeal" -> activity.redirectWOApprove(path, router?.params)

                "/planOrderList" -> startAct<WOPropertyRegularMainFragment, FragmentContainerActivity>(activity) // 计划
                "/fwjyOrderDeal" -> startAct<WoProposalDetailFragment, FragmentContainerActivity>(activity,
                    bundleOf("data" to router?.params)
                )
                "/fwjyOrderList" -> startAct<WOProposalListFragment, FragmentContainerActivity>(activity)
                "/periodEvaluate" -> startAct<HomeEvaluateFragment, FragmentContainerActivity>(activity)
                "/chargesList" -> startAct<HouseArrearsChooseFragment, FragmentContainerActivity>(activity,
                    bundleOf("data" to TransArrears("pay", TransArrears.TYPE_PAY))
                ) // 缴费
                "/supplierUnqualifiedOrderList" -> startAct<WOPropertySupplierMainFragment, FragmentContainerActivity>(activity)
                "/orderList" -> startAct<WOHistoryMainFragment, FragmentContainerActivity>(activity) // 历史工单
                "/unqualifiedOrderList" -> startAct<WOPropertyHandleMainFragment, FragmentContainerActivity>(activity)
                "/companyComplaintOrderCreate" -> startAct<WoCustomerCompanyComplaintEditFragment, FragmentContainerActivity>(activity)
                "/inquiryOrderList" -> startAct<WOCustomerInquiryListMainFragment, FragmentContainerActivity>(activity)
                "/repairOrderList" -> startAct<WOCustomerRepairListMainFragment, FragmentContainerActivity>(activity)
                "/rectifyOrderList" -> startAct<WOPropertyRectifyMainFragment, FragmentContainerActivity>(activity)
                "/complaintOrderList" -> startAct<WOPgListComplainMainFragment, FragmentContainerActivity>(activity)

                "/resourceOrderList" -> startAct<ResourceInfoMainFragment, FragmentContainerActivity>(activity,
                    bundleOf("data" to router?.params)
                )

                "/qualityOrderList" -> startAct<WOPropertyQCMainFragment, FragmentContainerActivity>(activity)
                "/pointCheckList" -> startAct<WOPropertyECListFragment, FragmentContainerActivity>(activity)

                "/zxxgOrderList" -> startAct<WOPropertyOPMainFragment, FragmentContainerActivity>(activity)
                "/patrolOrderList" -> startAct<PatrolOrderMainFragment, FragmentContainerActivity>(activity,
                    bundleOf("data" to router?.params)
                )

                "/transferWO" -> activity.redirectTransferWO(router)

                "/MyFWBG",
                "/MyXXPT",
                "/MyYYQT",
                "/MyZSGL",
                    -> redirectBuilding(router?.moduleName ?: "标题")

                "/webView" -> {
                    // Without an AppRouter there is no link to open, so this branch does nothing.
                    if (router != null) {
                        // A null outLinkPath becomes an empty string rather than skipping the
                        // redirect. The router params are serialized by toJsonString into
                        // otherParam.
                        activity.redirectWeb(
                            TransferWebInfo(
                                router.outLinkPath ?: "",
                                otherParam = router.params.toJsonString()
                            )
                        )
                    }
                }

                else -> {

                }
            }
        }
    }


    /**
     * Opens CommonBuildingFragment with the title in the "data" argument. All four "/My..." paths
     * use it, and a route with no moduleName or no router gets the fixed title "标题".
     */
    private fun redirectBuilding(title: String) {
        // Runs through executeOnActivity again, so the fragment opens from the same activity as
        // the routes in handleAction.
        executeOnActivity { activity ->
            startAct<CommonBuildingFragment, FragmentContainerActivity>(activity,
                bundleOf("data" to title)
            )
        }
    }
}
