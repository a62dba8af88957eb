/*
 * Lets the user pick a building and then one of its houses, and hands the choice to a follow-up
 * fragment chosen by a key from this fragment's arguments. initView reads that key and loads the
 * building list through the loading view. On success, initContentInfo builds both lists and forces
 * a house fetch for building 0. Each building fetch ends in onHouseReset, which regroups the
 * houses into floor headers and rows, clears the house selection and re-checks the confirm button.
 * Both selections are adapter positions that the row binders read, so changing one needs a
 * notifyDataSetChanged to show.
 */
package com.cyratix.fishing.ui.fragment.grid.house

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorBase
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorHead
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorItem
import com.cyratix.fishing.bean.request.ReqChooseBuilding
import com.cyratix.fishing.bean.request.ReqChooseHouse2
import com.cyratix.fishing.bean.result.grid.BuildingInfo
import com.cyratix.fishing.bean.result.grid.HouseInfo2
import com.cyratix.fishing.bean.transfer.TransHouseInfo
import com.cyratix.fishing.databinding.FragmentHouseChooseBinding
import com.cyratix.fishing.databinding.ItemArrearsHouseHeadBinding
import com.cyratix.fishing.databinding.ItemHouseChooseBuildingBinding
import com.cyratix.fishing.databinding.ItemHouseChooseHouseBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.scrollToPos
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.handleResultList
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.decoration.ColorDividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.addOther
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class HouseChooseFragment :
    BaseFragment<FragmentHouseChooseBinding>() {
    private val mBuildingList = mutableListOf<BuildingInfo>()
    private lateinit var mBuildingAdapter: BaseQuickAdapter<BuildingInfo, BaseViewHolder>
    /**
     * Starts at 0 so the first building row draws as selected before its houses arrive; because of
     * this, the initial fetch for position 0 has to pass forceLoad.
     */
    private var mBuildSelectIndex = 0
    /**
     * A position in mHouseAdapter.data, which mixes floor header rows with house rows; -1 means
     * nothing is chosen and keeps the confirm button dimmed.
     */
    private var mHouseSelectIndex = -1
    private lateinit var mHouseAdapter: BaseSectionQuickAdapter<HouseFloorBase, BaseViewHolder>
    /**
     * Key looked up in HouseChooseTarget.M_TARGET on confirm to pick the fragment that receives
     * the chosen house.
     */
    private var mTarget: String = ""
    override fun initBinding(container: ViewGroup?): FragmentHouseChooseBinding {
        return FragmentHouseChooseBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        commonShowTitle()
        // Without a "data" argument initView returns here, so no retry handler, load or bus
        // listener is set up; requireActivity() only throws if the fragment is detached.
        mTarget = arguments?.getString("data") ?: run {
            requireActivity()
            return
        }
        // The loading view's retry action reruns the whole building request.
        mBinding.mLoadingView.registerRequest {
            loadData()
        }
        loadData()
        registerEvent()
    }

    fun commonShowTitle() {
        showTitle("选择房产")
    }

    private fun registerEvent() {
        // Restore the title when the pushed target page pops back
        lifecycleScope.launch {
            // drop(1) skips the first value this collector receives from the bus, so only later
            // PopBackEvent instances reset the title.
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<PopBackEvent>()
                .collect {
                    commonShowTitle()
                }
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            // Missing user or identity fields are sent as empty strings; a noAuth result is thrown
            // so it reaches catch and shows in the loading view's error state.
            flow {
                val identity = AppInfo.getSelectUserIdentity()
                val userInfo = AppInfo.getUserInfo()
                val req = ReqChooseBuilding(
                    userInfo?.userId ?: "",
                    identity?.orgId ?: "",
                    identity?.userCommunity?.communityId ?: "",
                    identity?.jobCode ?: ""
                )
                val result = ServiceFactory.apiService.chooseBuildingList(req)
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mBinding.mLoadingView.onError(it)
                }
                .collect {
                    // A null result list is treated as empty, which still builds the lists but
                    // leaves the house side unloaded because onBuildingChoose returns on an empty
                    // building list.
                    mBinding.mLoadingView.handleResultList(it) { result ->
                        onLoadingOk(result ?: emptyList())
                    }
                }
        }
    }

    fun onLoadingOk(list: List<BuildingInfo>) {
        mBuildingList.clear()
        mBuildingList.addAll(list)
        // Runs after every successful load, so a later reload recreates both adapters and
        // listeners instead of updating them.
        initContentInfo()
    }

    private fun initContentInfo() {
        mBinding.btnConfirm.setOnClickListener {
            onChooseConfirm()
        }
        mBuildingAdapter = object :
            BaseQuickAdapter<BuildingInfo, BaseViewHolder>(R.layout.item_house_choose_building) {
            override fun convert(holder: BaseViewHolder, item: BuildingInfo) {
                val ivb = ItemHouseChooseBuildingBinding.bind(holder.itemView)
                ivb.title.text = item.buildingName
                // The highlight follows mBuildSelectIndex, so it only moves when onHouseReset
                // calls notifyDataSetChanged after a successful fetch.
                val select = mBuildSelectIndex == holder.adapterPosition
                ivb.decorate.show(select)
                ivb.txtContainer.isSelected = select
            }
        }
        mBuildingAdapter.setList(mBuildingList)
        mBuildingAdapter.setOnItemClickListener { _, _, position ->
            onBuildingChoose(position)
        }
        mBinding.recyclerBuilding.apply {
            adapter = mBuildingAdapter
            addVerticalLM(1)
        }
        mHouseAdapter =
            object : BaseSectionQuickAdapter<HouseFloorBase, BaseViewHolder>(
                R.layout.item_arrears_house_head,
                R.layout.item_house_choose_house
            ) {
                override fun convert(holder: BaseViewHolder, item: HouseFloorBase) {
                    if (item is HouseFloorItem<*>) {
                        val ig = ItemHouseChooseHouseBinding.bind(holder.itemView)
                        // House rows carry the HouseInfo2 objects that handleFloor placed into the
                        // floor list in onHouseReset.
                        val house = item.data as HouseInfo2
                        val adapterPosition = holder.adapterPosition
                        ig.txtContainer.isSelected = mHouseSelectIndex == adapterPosition
                        ig.txt.text = house.houseCode
                    }
                }

                override fun convertHeader(helper: BaseViewHolder, item: HouseFloorBase) {
                    if (item is HouseFloorHead) {
                        val ia = ItemArrearsHouseHeadBinding.bind(helper.itemView)
                        ia.txt.text = item.name
                    }
                }
            }
        mHouseAdapter.defEmpty(requireContext(), getString(R.string.no_house_info))
        // Header rows are ignored; clicking a house stores its position and redraws every row so
        // the previously selected row loses its highlight.
        mHouseAdapter.setOnItemClickListener { adapter, _, position ->
            if (mHouseAdapter.data[position] !is HouseFloorItem<*>) return@setOnItemClickListener
            mHouseSelectIndex = position
            adapter.notifyDataSetChanged()
            checkBtnEnable()
        }
        mBinding.recyclerHouse.apply {
            adapter = mHouseAdapter
            addItemDecoration(
                ColorDividerItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.common_space),
                    0,
                    1
                )
            )
        }
        // forceLoad is needed because mBuildSelectIndex is already 0 and the equality check in
        // onBuildingChoose would otherwise skip the fetch.
        onBuildingChoose(0, forceLoad = true)
        checkBtnEnable()
        initSideBar()
    }

    private fun initSideBar() {
        mBinding.apply {
            sideBar.initSideLogic(recyclerHouse)
        }
    }

    private fun onChooseConfirm() {
        val building = mBuildingAdapter.data[mBuildSelectIndex]
        // The safe cast yields null when the stored position holds a header, in which case confirm
        // does nothing.
        val floorItem = mHouseAdapter.data[mHouseSelectIndex] as? HouseFloorItem<*>
        if (floorItem != null) {
            val house = floorItem.data as HouseInfo2
            val chosenHouse = TransHouseInfo(
                house.id,
                house.houseCode ?: "",
                building.buildingId,
                building.buildingName
            )
            // An unknown mTarget key means no navigation; the new fragment gets the chosen house
            // under the same "data" key this fragment reads its own argument from, and is added
            // over this one in content_frame.
            HouseChooseTarget.M_TARGET[mTarget]?.let {
                val bundle = bundleOf("data" to chosenHouse)
                val fragment = it.newInstance()
                fragment.arguments = bundle
                requireActivity().addOther(
                    this,
                    fragment,
                    R.id.content_frame
                )
            }
        }
    }

    private fun onBuildingChoose(position: Int, forceLoad: Boolean = false) {
        if (mBuildingList.isEmpty()) return
        // Re-clicking the selected building does nothing. mBuildSelectIndex changes only in
        // onHouseReset, so a failed fetch leaves the old building and its houses shown.
        if (position == mBuildSelectIndex && !forceLoad) return
        val building = mBuildingList[position]
        lifecycleScope.launch {
            mLoadAction.show("")
            flow {
                val req = ReqChooseHouse2(building.buildingId)
                val result = ServiceFactory.apiService.chooseHouseList2(req)
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mLoadAction.hide()
                    Timber.e(it)
                    toastMessage(it.getErrMessage())
                }.collect { dto ->
                    mLoadAction.hide()
                    // A false state keeps the current lists and only shows a message; null rows
                    // become an empty list, which shows the adapter's empty view.
                    if (dto.state) {
                        onHouseReset(position, dto.value?.rows ?: emptyList())
                    } else {
                        toastMessage(dto.message ?: "获取异常")
                    }
                }
        }
    }

    fun onHouseReset(position: Int, list: List<HouseInfo2>) {
        mBuildSelectIndex = position
        mBuildingAdapter.notifyDataSetChanged()
        val floorList = mutableListOf<HouseFloorBase>()
        // Groups the houses by their floor field into header and house entries, also passing the
        // side bar.
        floorList.handleFloor(list, mBinding.sideBar) {
            it.floor
        }
        // Scrolls the old list to the top before it is replaced, and only when there was something
        // to scroll.
        if (mHouseAdapter.data.isNotEmpty()) {
            mBinding.recyclerHouse.scrollToPos(0)
        }
        // Old positions no longer point at the same houses after setList, so the selection is
        // cleared first and the button re-checked after.
        mHouseSelectIndex = -1
        mHouseAdapter.setList(floorList)
        checkBtnEnable()
    }

    /**
     * Marker type posted on CoroutineBus and matched by registerEvent through filterIsInstance.
     */
    class PopBackEvent {
    }

    private fun checkBtnEnable() {
        // Confirm is enabled only while a house row is selected, that is, while mHouseSelectIndex
        // is zero or more.
        mBinding.btnConfirm.alphaEnable(mHouseSelectIndex >= 0)
    }
}
