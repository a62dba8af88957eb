/*
 * Shows a paged list of call work-order items in a home tab, with a search button, an area label
 * and a call button that redirects into a module. The base list fragment drives refresh and paging
 * through loadData and convertChildItem, while this class supplies the views, item layout and
 * empty state. A tag read from the arguments links it to bus events: matching tab refresh events
 * reset the list, and each successful load posts a completion event carrying the same tag.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.call.CallWoInfo
import com.cyratix.fishing.databinding.FragmentCallWoBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.logicExt.redirectUni
import com.cyratix.fishing.helper.logicHelper.ShareSelectHelper
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import com.cyratix.fishing.ui.fragment.home.search.HomeCallSearchFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrolio.unilibrary.conts.UniConstant
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import timber.log.Timber

class HomeCallWoFragment : BaseListFragment<FragmentCallWoBinding, CallWoInfo>() {

    override val recyclerView: RecyclerView get() = mBinding.includeRefreshRecycler.recyclerView
    override val refreshLayout: SmartRefreshLayout get() = mBinding.includeRefreshRecycler.refreshLayout
    override val itemLayoutId: Int get() = R.layout.item_call_wo

    private lateinit var mShareDialog: ShareSelectHelper

    /**
     * Empty when the "data" argument is missing, in which case only refresh events whose eventName
     * is also empty match this fragment.
     */
    private var mTag = ""

    override fun initView(savedInstanceState: Bundle?) {
        mTag = arguments?.getString("data").orEmpty()
        super.initView(savedInstanceState)

        // 初始化ShareDialog
        mShareDialog = ShareSelectHelper(this)

        mBinding.btnSearch.run {
            setOnClickListener {
                startAct(FragmentContainerActivity::class.java, HomeCallSearchFragment::class.java, this@HomeCallWoFragment)
            }
        }

        mBinding.btnBuildSelect.run {
            setOnClickListener {
                Timber.d("==>btnBuildSelect")
            }
        }

        mBinding.btnCall.run {
            setOnClickListener {
                // Any exception while looking up the app id or redirecting is logged, and the
                // tap then does nothing.
                try {
                    hashMapOf("appId" to UniConstant.getCallmoduleAppId()).run {
                        redirectUni(this, UniConstant.getOneClickPaymentPath())
                    }
                } catch (e: Exception) {
                    Timber.e(e, "==>btnCall redirect failed")
                }
            }
        }

        // Falls back to an empty label when no identity is selected or its orgName is null.
        mBinding.txtSelectArea.text = AppInfo.getSelectUserIdentity()?.orgName.orEmpty()

        initEvent()
    }

    private fun initEvent () {
        // 监听首页事件
        lifecycleScope.launch {
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<HomeMainFragment.TabRefreshEvent>()
                .filter { it.eventName == mTag }
                .collect {
                    resetAndRefresh()
                }
        }
    }

    override fun initBinding(container: ViewGroup?): FragmentCallWoBinding {
        return FragmentCallWoBinding.inflate(layoutInflater, container, false)
    }

    override fun loadData(reset: Boolean) {
        // The completion cause is null only when the load job finishes normally, so a failed or
        // cancelled load sends no completion event.
        loadCallWo(reset).invokeOnCompletion {
            if(it == null) {
                CoroutineBus.instance.send(HomeMainFragment.RefreshCompleteEvent(mTag))
            }
        }
    }

    override fun convertChildItem(holder: BaseViewHolder, item: CallWoInfo) {
        bindCallWoItem(holder, item, mShareDialog)
    }

    override val emptyString: CharSequence get() {
        return getString(R.string.home_empty_txt6)
    }

    override val emptyRes: Int get() {
        return R.mipmap.img_load_empty2
    }
}
