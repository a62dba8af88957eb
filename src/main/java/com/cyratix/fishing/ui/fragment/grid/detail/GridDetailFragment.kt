/*
 * Shows one property's detail screen. It takes a GridItem from the "data" argument, then loads the
 * detail and the tag list on the IO dispatcher and hands the results to collector objects that
 * receive this fragment. It renders contact buttons, status labels, an editable tag row and four
 * tabbed sub-pages. mData is set first in initView, and everything that reads mDetail must run
 * only after mDetail has been assigned elsewhere. mTagList holds the shown tags, and delete
 * indices point into it.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyratix.fishing.bean.biz.tab.TabInfo
import com.cyratix.fishing.bean.request.ReqGridTag
import com.cyratix.fishing.bean.request.ReqGridTagAdd
import com.cyratix.fishing.bean.result.grid.GridDetailInfo
import com.cyratix.fishing.bean.result.grid.GridItem
import com.cyratix.fishing.bean.result.grid.GridTagInfo
import com.cyratix.fishing.bean.transfer.TransHouseInfo
import com.cyratix.fishing.databinding.FragmentGridDetailBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.init
import com.cyratix.fishing.helper.ext.initTabSmall
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.onCallPhone
import com.cyratix.fishing.helper.logicExt.redirectUni
import com.cyratix.fishing.helper.logicExt.setStateColorBg
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.dialog.GridTagAddDialog
import com.cyratix.fishing.ui.fragment.grid.customer.CustomerManageFragment
import com.cyratix.fishing.ui.fragment.grid.detail.tab.GridDetailPayFragment
import com.cyratix.fishing.ui.fragment.grid.detail.tab.GridDetailVisitFragment
import com.cyratix.fishing.ui.fragment.grid.detail.tab.GridDetailWOHistoryFragment
import com.cyratix.fishing.ui.fragment.grid.detail.tab.GridDetailWOTodoFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrolio.unilibrary.conts.UniConstant
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class GridDetailFragment : BaseFragment<FragmentGridDetailBinding>() {

    /**
     * Bus event type. setUpTable checks only the type, and id and isTable are not read in this
     * file.
     */
    class LabelEvent(val id: String, val isTable: Boolean = false)

    /**
     * Set in initView from the "data" argument. If that is missing or not a GridItem, the activity
     * finishes and no loading starts.
     */
    lateinit var mData: GridItem
    /**
     * Never assigned in this file. initContentInfo, showOwnerDialog, showCardInfo and the pager's
     * createFragment throw UninitializedPropertyAccessException if they run before it is set.
     */
    lateinit var mDetail: GridDetailInfo
    /**
     * Local copy of the tags in display order. confirmDelete receives a position in the shown row
     * and onDeleteTag uses it as an index here, so this list and the row must stay in the same
     * order.
     */
    val mTagList = mutableListOf<GridTagInfo>()

    override fun initBinding(container: ViewGroup?) = FragmentGridDetailBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("房产详情")
        // finish() returns Unit, so the elvis branch both closes the screen and returns before the
        // retry hook, the load and the bus subscription are set up.
        mData = arguments?.getSerializable("data") as? GridItem ?: return requireActivity().finish()
        // A retry from the loading view repeats the whole detail load.
        mBinding.mLoadingView.registerRequest { loadData() }
        loadData()
        setUpTable()
    }

    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            // flowOn moves only the upstream request to IO, so the collector runs on
            // lifecycleScope's main dispatcher. catch sends any failure to showLoadError instead
            // of cancelling the coroutine.
            flow { loadDataRequest(this@GridDetailFragment) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { showLoadError(it) }
                .collect(GridDetailLoadCollector(this@GridDetailFragment))
        }
    }

    fun loadTagInfo() {
        lifecycleScope.launch {
            // A null houseId still sends a request, using an empty string as the id.
            val request = ReqGridTag(mData.houseId ?: "")
            flow { loadTagRequest(request) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { loadTagError(it) }
                .collect(LoadTagCollector(this@GridDetailFragment))
        }
    }

    // Reloads the tags whenever a label event is posted on the bus
    private fun setUpTable() {
        lifecycleScope.launch {
            // drop(1) discards the first value this collector receives from the bus, whatever its
            // type. Only the later LabelEvents trigger a reload, and the subscription lasts as
            // long as lifecycleScope.
            CoroutineBus.instance.mBus
                .drop(1)
                .filter { it is LabelEvent }
                .map { it as LabelEvent }
                .collect { loadTagInfo() }
        }
    }

    fun handleTag(result: List<GridTagInfo>) {
        // clear plus addAll keeps the same list instance, so any reference held to mTagList sees
        // the new tags.
        mTagList.clear()
        mTagList.addAll(result)
        resetTags(result)
    }

    fun resetTags(result: List<GridTagInfo>) {
        // A null labelName shows as an empty chip. The index passed to confirmDelete is the
        // position in result.
        mBinding.vLabelContainer.setTags(result.map { it.labelName ?: "" }, { index, _ -> confirmDelete(index) }) {
            onAddTag()
        }
    }

    /**
     * Created on first use and then reused, so the submit callback is registered only once.
     */
    var mAddDialog: GridTagAddDialog? = null
    private fun onAddTag() {
        if(mAddDialog == null) {
            mAddDialog = GridTagAddDialog(requireActivity()).apply {
                registerCallback(::onSubmitAdd)
            }
        }
        mAddDialog?.show()
    }

    private fun onSubmitAdd(tag: String) {
        // Exact, case-sensitive match. If "VIP" is already present, submitting "VIP" shows a toast
        // and sends no request.
        if (mTagList.any { it.labelName == tag }) {
            toastMessage("标签重复")
            return
        }
        lifecycleScope.launch {
            val request = ReqGridTagAdd(mData.houseId ?: "", tag)
            // The loading indicator appears before the request starts. Failures are passed to
            // GridDetailSubmitAddError along with the flow's collector.
            mLoadAction.show()
            gridTagAddFlow(request)
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { GridDetailSubmitAddError(this@GridDetailFragment).handle(this, it) }
                .collect(GridDetailAddCollector(this@GridDetailFragment))
        }
    }

    private fun confirmDelete(index: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle("确认删除?")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onDeleteTag(index) }
            .create().show()
    }

    private fun onDeleteTag(index: Int) {
        // The item is read when the user confirms. An index outside mTagList throws
        // IndexOutOfBoundsException here.
        val item = mTagList[index]
        // On success the tag is removed locally by its id instead of reloading from the server.
        lifecycleScope.launch { deleteTag(item, index) }
    }

    fun initContentInfo() {
        // Null owners gives an empty number list, and owners with no cellphone contribute an empty
        // string.
        mBinding.btnLeft.setOnClickListener { onCallPhone(mDetail.owners?.map { it.cellphone ?: "" } ?: emptyList()) }
        mBinding.btnRight.setOnClickListener {
            try {
                // Any exception while building the module data or redirecting is only logged, and
                // the user sees nothing.
                val uniData = HashMap<String, Any>().apply { put("appId", UniConstant.getCallmoduleAppId()) }
                redirectUni(uniData, UniConstant.getCallListPath(mDetail.house.houseId))
            } catch (e: Exception) { Timber.e(e, "==>btnRight redirect failed") }
        }
        mBinding.btnQfdj.setOnClickListener {
            lifecycleScope.launch { submitArrearsRegistration() }
        }
        mBinding.btnOwnerDetail.setOnClickListener { showOwnerDialog() }
        // Starts with an empty tag row. The real tags arrive later through handleTag.
        resetTags(emptyList())
        mBinding.txtLabelTodo.setStateColorBg(2)
        // For example, "3" shows the label, while null, "0" or a non-integer hides it.
        mBinding.txtLabelTodo.show((mData.pendingNum?.toIntOrNull() ?: 0) > 0)
        mBinding.txtLabelPay.setStateColorBg(3)
        // For example, "12.50" shows the label, while "0.00", null or non-numeric text hides it.
        mBinding.txtLabelPay.show((mData.arrears?.toFloatOrNull() ?: 0f) > 0)
        mBinding.includeTab.mainTabLayout.tabMode = TabLayout.MODE_FIXED
        mBinding.includeTab.mainTabLayout.init { tab, selected -> tab?.isSelected = selected }
        // The adapter and the mediator both index mTabInfo by position, so its order sets both the
        // pages and the tab titles.
        mBinding.mPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mTabInfo.size

            // Each tab class needs a public no-argument constructor for newInstance. It receives
            // the detail's house under "data".
            override fun createFragment(position: Int): Fragment =
                mTabInfo[position].clazz.newInstance().apply { arguments = bundleOf("data" to mDetail.house) }
        }
        mBinding.mPager.offscreenPageLimit = 1
        // The pager's adapter must be set before attach(), otherwise TabLayoutMediator throws
        // IllegalStateException.
        TabLayoutMediator(mBinding.includeTab.mainTabLayout, mBinding.mPager) { tab, position ->
            tab.initTabSmall(requireContext(), mTabInfo[position].name)
        }.attach()
        showCardInfo()
    }

    private fun showOwnerDialog() {
        // Null house fields are passed as empty strings, and the customer screen opens in
        // single-house mode.
        val data = TransHouseInfo(
            mDetail.house.houseId ?: "",
            mDetail.house.houseCode ?: "",
            mDetail.house.buildingId ?: "",
            mDetail.house.buildingName ?: "",
            isSingle = true
        )
        startAct(
            FragmentContainerActivity::class.java, CustomerManageFragment::class.java, this,
            bundleOf("data" to data)
        )
    }

    private fun showCardInfo() {
        mBinding.txtBuildName.text = mDetail.house.houseCode.defString()
        mBinding.txtAddress.text = mDetail.house.divideName.defString()
    }

    /**
     * Property initializers run at construction, so this list already exists when initContentInfo
     * uses it, even though it is declared last.
     */
    val mTabInfo = listOf(
        TabInfo("物业缴费", GridDetailPayFragment::class.java),
        TabInfo("待办工单", GridDetailWOTodoFragment::class.java),
        TabInfo("历史工单", GridDetailWOHistoryFragment::class.java),
        TabInfo("拜访记录", GridDetailVisitFragment::class.java),
    )

}
