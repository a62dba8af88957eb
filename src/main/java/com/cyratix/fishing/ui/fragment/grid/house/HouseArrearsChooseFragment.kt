/*
 * Shows a two-pane picker for a house with arrears: a building list, and the chosen building's
 * houses split into floor sections. Opening the fragment reads a TransArrears argument and loads
 * buildings for the current user's community, grid and position code. It then selects the first
 * building and requests that building's houses. Choosing another building fetches its houses and
 * clears the house choice, while tapping a house stores its position and enables confirm.
 * Confirming passes the chosen house id to gridItemClick, and both requests send the same mStatus,
 * which is derived from the argument's mode.
 */
package com.cyratix.fishing.ui.fragment.grid.house

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorBase
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorHead
import com.cyratix.fishing.bean.biz.pay.floor.HouseFloorItem
import com.cyratix.fishing.bean.request.ReqArrearsBuilding
import com.cyratix.fishing.bean.request.ReqArrearsHouse2
import com.cyratix.fishing.bean.result.grid.ArrearsBuildingInfo
import com.cyratix.fishing.bean.result.grid.ArrearsHouseInfo
import com.cyratix.fishing.bean.result.grid.GridItem
import com.cyratix.fishing.bean.transfer.TransArrears
import com.cyratix.fishing.databinding.FragmentHouseArrearsChooseBinding
import com.cyratix.fishing.databinding.ItemArrearsHouseChooseBinding
import com.cyratix.fishing.databinding.ItemArrearsHouseHeadBinding
import com.cyratix.fishing.databinding.ItemHouseChooseBuildingBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.scrollToPos
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.grid.gridItemClick
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.decoration.ColorDividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class HouseArrearsChooseFragment :
    BaseFragment<FragmentHouseArrearsChooseBinding>() {
    override fun initBinding(container: ViewGroup?): FragmentHouseArrearsChooseBinding =
        FragmentHouseArrearsChooseBinding.inflate(layoutInflater, container, false)

    /**
     * Set once in initView from the "data" argument; mStatus reads its mode for every request, and
     * while this is null mStatus is 0.
     */
    private var mArrearsInfo: TransArrears? = null

    override fun initView(savedInstanceState: Bundle?) {
        commonShowTitle()

        // A missing or wrongly typed argument ends initView here, so no load, retry hook, total
        // label or title event is set up.
        mArrearsInfo = this.arguments?.getSerializable("data") as? TransArrears ?: run {
            requireActivity()
            return
        }

        // Retrying from the loading view reruns the same building request as the first load.
        mBinding.mLoadingView.registerRequest({ loadData() })
        loadData()

        // Called with null before any building is chosen; onBuildingChoose replaces the amount
        // with the chosen building's total.
        changeArrearsDes(null)
        registerEvent()
    }

    /**
     * Shows the total label only while mIsPay holds, formatting the given amount with defCurrency.
     */
    private fun changeArrearsDes(input: Double?) {
        mBinding.txtArrearsTotal.show(mIsPay)
        if (mIsPay)
            mBinding.txtArrearsTotal.text = "总待缴: ${input.defCurrency()}"
    }

    private fun commonShowTitle() {
        showTitle("选择房产")
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // The first value the bus hands this collector is dropped, so only later pop-back
            // events from HouseChooseFragment restore this title; collection lasts as long as the
            // lifecycle scope.
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<HouseChooseFragment.PopBackEvent>()
                .collect {
                    commonShowTitle()
                }
        }
    }

    /**
     * Backing list for the building adapter, cleared and refilled in place on each successful
     * load.
     */
    private val mBuildingList = ArrayList<ArrearsBuildingInfo>()
    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()

            // Runs on IO through flowOn; a noAuth response is thrown as AppNoAuthException so it
            // reaches catch and appears on the loading view like any other failure.
            flow {
                val selectInfo = AppInfo.getSelectUserIdentity()
                val selectGrid = AppInfo.getSelectUserGrid()

                // Missing identity or grid values are sent as empty strings rather than stopping
                // the request.
                ReqArrearsBuilding(
                    VillageMdmId = selectInfo?.userCommunity?.communityId ?: "",
                    Pos = selectInfo?.posCode ?: "",
                    Status = mStatus,
                    GridId = selectGrid?.id ?: "",
                ).let { req ->
                    ServiceFactory.payApiService.arrearsBuildingList(req)
                }.let { dto ->
                    if (dto.noAuth)
                        throw AppNoAuthException(dto.message ?: "未授权受用")

                    emit(dto)
                }
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { e ->
                    mBinding.mLoadingView.onError(e)
                }
                .collect { dto ->
                    when (dto.state) {
                        // State true fills the building pane even when rows is null, which becomes
                        // an empty list; state false shows the server message on the loading view.
                        true -> {
                            mBinding.mLoadingView.onOK()
                            onLoadingOk(dto.value?.rows ?: emptyList())
                        }
                        false -> mBinding.mLoadingView.onError(
                            AppException(
                                dto.message ?: "异常",
                            ),
                        )
                    }
                }
        }
    }

    private fun onLoadingOk(list: List<ArrearsBuildingInfo>) {
        mBuildingList.clear()
        mBuildingList.addAll(list)

        // Every successful load, including a retry, rebuilds both adapters and forces the first
        // building to be chosen again.
        initContentInfo()
    }

    /**
     * 1 in TYPE_PAY mode, otherwise 0, and sent as Status in both the building and house requests.
     */
    private val mStatus: Int get() = if (mArrearsInfo?.mode == TransArrears.TYPE_PAY) 1 else 0
    private lateinit var mBuildingAdapter: BaseQuickAdapter<ArrearsBuildingInfo, BaseViewHolder>
    private lateinit var mHouseAdapter: BaseSectionQuickAdapter<HouseFloorBase, BaseViewHolder>
    private fun initContentInfo() {
        mBinding.btnConfirm.setOnClickListener { onChooseConfirm() }

        // init building
        mBuildingAdapter = object :
            BaseQuickAdapter<ArrearsBuildingInfo, BaseViewHolder>(R.layout.item_house_choose_building) {
            override fun convert(holder: BaseViewHolder, item: ArrearsBuildingInfo) {
                ItemHouseChooseBuildingBinding.bind(holder.itemView).apply {
                    title.text = item.BuildingName

                    // The highlight follows mBuildSelectIndex, which changes only after a
                    // building's houses load, so a failed house request leaves the previous
                    // building highlighted.
                    val select = mBuildSelectIndex == holder.adapterPosition
                    decorate.show(select)
                    txtContainer.isSelected = select
                }
            }
        }
        mBuildingAdapter.setList(mBuildingList)
        mBuildingAdapter.setOnItemClickListener { _, _, i ->
            onBuildingChoose(i)
        }

        mBinding.recyclerBuilding.apply {
            adapter = mBuildingAdapter
            addVerticalLM(RecyclerView.VERTICAL)
        }

        // init house
        mHouseAdapter =
            object : BaseSectionQuickAdapter<HouseFloorBase, BaseViewHolder>(
                R.layout.item_arrears_house_head,
                R.layout.item_arrears_house_choose,
            ) {
                override fun convert(holder: BaseViewHolder, item: HouseFloorBase) {
                    if (item is HouseFloorItem<*>) {
                        ItemArrearsHouseChooseBinding.bind(holder.itemView).apply {
                            // The position in the sectioned list counts header rows too, matching
                            // the position the click listener stores.
                            val index = holder.adapterPosition
                            val info = item.data as ArrearsHouseInfo

                            txtContainer.isSelected = mHouseSelectIndex == index
                            txt.text = info.HouseName

                            txtArrears.show(mIsPay)
                            if (mIsPay)
                                txtArrears.text = "待缴: ${info.HouseArrears.defCurrency()}"
                        }
                    }
                }

                override fun convertHeader(helper: BaseViewHolder, item: HouseFloorBase) {
                    if (item is HouseFloorHead) {
                        ItemArrearsHouseHeadBinding.bind(helper.itemView).apply {
                            txt.text = item.name
                        }
                    }
                }
            }


        // init empty house
        mHouseAdapter.defEmpty(requireContext(), getString(R.string.no_house_info))
        // Header rows are ignored; tapping a house stores its position and redraws the whole list
        // so the previous highlight clears.
        mHouseAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mHouseAdapter.data[position]
            if (item is HouseFloorItem<*>) {
                mHouseSelectIndex = position
                adapter.notifyDataSetChanged()

                checkBtnEnable()
            }
        }

        mBinding.recyclerHouse.apply {
            adapter = mHouseAdapter
            val space = context.resources.getDimensionPixelSize(R.dimen.common_space)
            addItemDecoration(ColorDividerItemDecoration(space))
        }

        // init
        onBuildingChoose(0, true)
        checkBtnEnable()
        initSideBar()
    }

    private fun initSideBar() {
        mBinding.sideBar.initSideLogic(mBinding.recyclerHouse)
    }

    /**
     * mHouseSelectIndex refers to the current section list, and onHouseReset sets it to -1
     * whenever that list is replaced.
     */
    private fun onChooseConfirm() {
        val item = mHouseAdapter.data[mHouseSelectIndex]

        if (item is HouseFloorItem<*>) {
            val data = item.data as ArrearsHouseInfo
            val response = GridItem(
                houseId = data.HouseID,
            )
            val identity = AppInfo.getSelectUserIdentity()
            // Only the house id is filled in GridItem; the second argument tells gridItemClick
            // whether the selected identity is high-level.
            gridItemClick(response, identity?.isHighLevel() == true, false)
        }
    }

    /**
     * Index into mBuildingList of the building whose houses are shown.
     */
    private var mBuildSelectIndex = 0
    /**
     * Position in mHouseAdapter.data of the chosen house, with -1 meaning none; confirm is enabled
     * only when it is 0 or more.
     */
    private var mHouseSelectIndex = -1
    /**
     * Returns early when there are no buildings, or when the shown building is chosen again
     * without force. Example: with buildings A and B and A shown, tapping A does nothing, while
     * tapping B shows B's BuildingArrears at once and then requests B's houses.
     */
    private fun onBuildingChoose(index: Int, force: Boolean = false) {
        if (mBuildingList.isEmpty()) return
        if (index == mBuildSelectIndex && !force) return

        val item = mBuildingList[index]
        changeArrearsDes(item.BuildingArrears)

        lifecycleScope.launch {
            mLoadAction.show("")

            flow {
                val selectInfo = AppInfo.getSelectUserIdentity()

                // Asks for page 1 with up to 1000 houses, so one request covers the chosen
                // building in the user's community.
                ReqArrearsHouse2(
                    selectInfo?.userCommunity?.communityId ?: "",
                    item.BuildingID,
                    1,
                    1000,
                    mStatus,
                ).let { req ->
                    ServiceFactory.payApiService.arrearsHouseList2(req)
                }.let { dto ->
                    if (dto.noAuth)
                        throw AppNoAuthException(dto.message ?: "未授权受用")

                    emit(dto)
                }
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { e ->
                    mLoadAction.hide()
                    // Failures, including noAuth, hide the loading dialog and appear as a toast,
                    // leaving the current building and houses on screen.
                    Timber.e(e)
                    toastMessage(e.getErrMessage())
                }
                .collect { dto ->
                    mLoadAction.hide()

                    when (dto.state) {
                        true -> {
                            onHouseReset(index, dto.value?.rows ?: emptyList())
                        }
                        else -> {
                            toastMessage(dto.message ?: "获取异常")
                        }
                    }
                }
        }
    }

    /**
     * Applies a successful house response by committing the building choice, rebuilding the
     * sections and clearing the house choice.
     */
    private fun onHouseReset(index: Int, list: List<ArrearsHouseInfo>) {
        mBuildSelectIndex = index
        mBuildingAdapter.notifyDataSetChanged()

        val section = ArrayList<HouseFloorBase>()
        // handleFloor fills section from the houses, keyed by each house's HouseFloor value, and
        // is also given the side bar that initSideBar links to the house list.
        section.handleFloor(list, mBinding.sideBar) {
            it.HouseFloor
        }

        // Scrolls back to the top only when the old list had rows, and does so before the new list
        // is set.
        if (mHouseAdapter.data.isNotEmpty())
            mBinding.recyclerHouse.scrollToPos(0)

        // Cleared before setList so an old position never points into the new sections.
        mHouseSelectIndex = -1
        mHouseAdapter.setList(section)

        checkBtnEnable()
    }

    private fun checkBtnEnable() {
        // Confirm is turned on or off from whether a house position is currently stored.
        mBinding.btnConfirm.alphaEnable(mHouseSelectIndex >= 0)
    }

    /**
     * Fixed at true, so the total and per-house arrears labels are always shown.
     */
    private val mIsPay = true
}
