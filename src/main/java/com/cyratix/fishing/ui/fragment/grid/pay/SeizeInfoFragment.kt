/*
 * Shows the payment collection screen for a pay order passed in as the "data" argument: it asks
 * the server to create the order, then fills in the amount, payer header, fee item list and a bill
 * QR code. initView checks the argument and starts loadData. After each successful load,
 * loadContentInfo builds the visible content and starts generateQR on its own coroutine. The order
 * returned by the server is kept in mOrderInfo, and shareToQr reads it later to build the shared
 * order link.
 */
package com.cyratix.fishing.ui.fragment.grid.pay

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.ShareSelectConfig
import com.cyratix.fishing.bean.request.ReqPayOrder
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.result.pay.PayOrderInfo
import com.cyratix.fishing.bean.transfer.TransPayOrder
import com.cyratix.fishing.databinding.FragmentSeizeInfoBinding
import com.cyratix.fishing.databinding.ItemSeizeInfoBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.const_.MpShareUrl
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.logicExt.getPaySymbol
import com.cyratix.fishing.helper.logicExt.handleResult
import com.cyratix.fishing.helper.logicHelper.ShareSelectHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.torravik.common.ext.lightStatusBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class SeizeInfoFragment : BaseFragment<FragmentSeizeInfoBinding>() {

    /**
     * Set once in initView from the fragment arguments; every later method reads it, so none may
     * run before initView succeeds.
     */
    private lateinit var mTransPayOrder: TransPayOrder
    /**
     * Stays null until a load succeeds with a non-null result, so sharing earlier uses empty
     * village and order ids.
     */
    private var mOrderInfo: PayOrderInfo? = null
    private lateinit var mShareDialog: ShareSelectHelper

    override fun initBinding(container: ViewGroup?): FragmentSeizeInfoBinding {
        return FragmentSeizeInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireActivity().lightStatusBar(false)

        mShareDialog = ShareSelectHelper(this)
        // A missing or wrongly typed argument closes the host activity, so the rest of the setup
        // never runs.
        val data = arguments?.getSerializable("data") as? TransPayOrder
        if (data == null) {
            requireActivity().finish()
            return
        }
        mTransPayOrder = data

        mBinding.btnClose.setOnClickListener { requireActivity().finish() }

        // Swipe and toolbar changes apply only when the host is a FragmentContainerActivity; other
        // hosts are left as they are.
        checkContainer { act ->
            act.enableSwipe(false)
            act.hideToolBar(true)
        }

        // The loading view's retry action calls loadData again, so each retry sends a new order
        // request.
        mBinding.mLoadingView.registerRequest {
            loadData()
        }
        loadData()
    }


    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            flow {
                val req = mTransPayOrder.rcRequest
                // Runs on Dispatchers.IO because of flowOn; a missing user mobile is sent as an
                // empty string.
                val bean = ServiceFactory.payApiService.generateOrder(
                    ReqPayOrder(
                        req.MdmVilliageId,
                        req.HouseId,
                        req.MoneySum,
                        AppInfo.getUserInfo()?.mobile ?: "",
                        req.detailList
                    )
                )
                // An unauthorised response becomes an exception, so it reaches the catch below and
                // is shown as an error, not as data.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                } else emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mBinding.mLoadingView.onError(it)
                }.collect {
                    // loadContentInfo runs after every successful result, even when the result is
                    // null, and then reads only mTransPayOrder.
                    mBinding.mLoadingView.handleResult(it) {
                        it?.let {
                            mOrderInfo = it
                        }
                        loadContentInfo()
                    }
                }
        }
    }

    private fun loadContentInfo() {
        // Each successful load re-registers this listener and builds a new list adapter, so a
        // retry replaces the earlier content.
        mBinding.btnShare.setOnClickListener {
            shareToQr()
        }
        generateQR()
        mBinding.txtTotal.text = mTransPayOrder.rcResult.payMoney?.toDouble().defCurrency()

        mBinding.vPayHead.apply {
            changeTitle("房产", "缴费人", "联系方式")
            setHouseInfo(
                mTransPayOrder.houseDescription,
                mTransPayOrder.rcRequest.payer,
                mTransPayOrder.rcRequest.payerPhone
            )
            changeSymbol(mTransPayOrder.payType.getPaySymbol())
        }


        // Each row shows one fee item's name and its feeMoney string as it is, with no currency
        // formatting.
        object : BaseQuickAdapter<ReqReceiveCodeItemExtra, BaseViewHolder>(R.layout.item_seize_info) {
            override fun convert(
                holder: BaseViewHolder,
                item: ReqReceiveCodeItemExtra
            ) {
                ItemSeizeInfoBinding.bind(holder.itemView).let { mBinding ->
                    mBinding.txtTitle.text = item.name
                    mBinding.txtPrice.text = item.feeMoney
                }
            }
        }.apply {
            setList(mTransPayOrder.originItem)
        }.also {
            mBinding.detailRecycler.apply {
                addVerticalLM(1)
                adapter = it
            }
        }
    }

    private fun shareToQr() {
        ShareSelectConfig(
            "缴费",
            "缴费",
            "https://assets.example/init/file/pfile/yyjf_banner.png",
            "YOUR_MP_ORIGINAL_ID",
            "YOUR_WECOM_APP_ID",
            "YOUR_WECOM_AGENT_ID"
        ) { isTimeline ->
            MpShareUrl.getOrderUrl(!isTimeline, mOrderInfo?.villageId ?: "", mOrderInfo?.orderId ?: "")
        }.let {
            mShareDialog.showWithConfig(it)
        }
    }

    private fun generateQR() {
        lifecycleScope.launch {
            flow {
                val rcResult = mTransPayOrder.rcResult
                // The QR image is a square whose side is the pay_qr_wh dimension in pixels, drawn
                // in black with the ic_xiao_u bitmap as the logo.
                val image = resources.getDimensionPixelSize(R.dimen.pay_qr_wh)
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_xiao_u)
                val qrBitmap = QRCodeEncoder.syncEncodeQRCode(
                    rcResult.billQRCode ?: "", image, Color.BLACK, bitmap
                )
                emit(qrBitmap)
            }.flowOn(Dispatchers.IO)
                .catch {
                    Timber.e("==>" + "generate error" + "", it.message)
                }.collect {
                    Timber.d("==>" + "generate ok" + "")
                    mBinding.imgQr.setImageBitmap(it)
                }
        }
    }


    private fun checkContainer(action: (FragmentContainerActivity) -> Unit) {
        requireActivity().let {
            if (it is FragmentContainerActivity) {
                action(it)
            }
        }
    }
}
