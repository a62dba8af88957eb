/*
 * Base fragment that reads a TransHouseInfo from its "data" argument, loads that house's users
 * from the API, and then hands control to the subclass through onInitOk. initView finishes the
 * activity when the argument is missing; otherwise it wires the loading view's retry to loadMUser
 * and starts the first load. Subclasses supply mLoadingView and onInitOk and read the loaded users
 * from mHouseUser. onAttach registers a choose-back predicate that depends on whether the house is
 * single.
 */
package com.cyratix.fishing.ui.fragment.grid

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cyratix.fishing.bean.request.ReqHouseUser
import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.result.grid.HouseUserDto
import com.cyratix.fishing.bean.result.grid.HouseUserInfo
import com.cyratix.fishing.bean.transfer.TransHouseInfo
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.registerHouseChooseBack
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

abstract class BaseHouseChooseBackFragment<B : ViewBinding> : BaseFragment<B>() {

    class PayerInformation(
        var payer: String = "",
        var payerPhone: String = ""
    ) : Serializable

    class ReceiveEvent(
        val reqReceiveCode: ReqReceiveCode,
        val originItem: List<ReqReceiveCodeItemExtra>,
        val type: Any,
        val dec: String
    )

    lateinit var mTransHouse: TransHouseInfo
    val mHouseId: String get() = mTransHouse.houseId
    /**
     * Read by subclasses after onInitOk; cleared and refilled on each successful load, so it holds
     * only the latest response.
     */
    val mHouseUser = mutableListOf<HouseUserInfo>()

    override fun initView(savedInstanceState: Bundle?) {
        (arguments?.getSerializable("data") as? TransHouseInfo)?.let {
            mTransHouse = it
            // Sets loadMUser as the loading view's retry action, so a failed load can be repeated
            // for the same house.
            mLoadingView.registerRequest { loadMUser() }
            loadMUser()
        } ?: run {
            // Without a TransHouseInfo no request can be built, so the activity is finished and
            // initView returns early.
            requireActivity().finish()
            return
        }
    }

    protected fun loadMUser() {
        lifecycleScope.launch {
            mLoadingView.onLoad()
            flow {
                val bean = ServiceFactory.apiService.houseUser(ReqHouseUser(mHouseId))
                // A no-auth response is thrown as AppNoAuthException, so it reaches the catch
                // block instead of being emitted.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "\u672a\u6388\u6743\u53d7\u7528")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny<HouseUserDto>(true)
                .catch {
                    mLoadingView.onError(it)
                }.collect {
                    if (it.state) {
                        mLoadingView.onOK()
                        // A null value or null rows gives an empty list, so mHouseUser is cleared
                        // and onInitOk still runs.
                        val list = it.value?.rows ?: emptyList()
                        mHouseUser.clear()
                        mHouseUser.addAll(list)
                        onInitOk()
                    } else {
                        mLoadingView.onError(AppException(it.message ?: "\u670d\u52a1\u5f02\u5e38"))
                    }
                }
        }
    }

    abstract val mLoadingView: DefLoadingView

    abstract fun onInitOk()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No choose-back event is needed for a single house
        this.registerHouseChooseBack {
            // onAttach runs before initView, so mTransHouse may not be set yet; the predicate then
            // returns true, and afterwards returns true only when the house is not single.
            if (this::mTransHouse.isInitialized) !mTransHouse.isSingle
            else true
        }
    }
}
