/*
 * Shows a workbench screen with two icon grids: the user's own menu on top and the full authorised
 * menu below. Both menus are fetched together, then an options button toggles edit mode. In edit
 * mode, tapping an item in the own grid removes it, tapping an item in the full grid adds it up to
 * a limit, and the own grid can be dragged to reorder. Saving sends the edited order to the
 * server, and only on success updates the kept snapshot, the store and a bus event. Back during
 * editing restores the snapshot instead. Outside edit mode, tapping any item opens it through
 * openApplet.
 */
package com.cyratix.fishing.ui.fragment.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.menu.AppAuthMenuDetailVO
import com.cyratix.fishing.bean.biz.menu.AppletInfo
import com.cyratix.fishing.bean.biz.menu.AuthMenuInfo
import com.cyratix.fishing.bean.biz.menu.StoreAuthMenuDto
import com.cyratix.fishing.bean.request.ReqAuthMenu
import com.cyratix.fishing.bean.request.ReqAuthMenuAll
import com.cyratix.fishing.bean.request.ReqCustomMenu
import com.cyratix.fishing.bean.request.ReqMenuDefine
import com.cyratix.fishing.databinding.FragmentMenuCustomBinding
import com.cyratix.fishing.databinding.ItemTwoLevelIconBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defaultBg
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.checkBaseActivity
import com.cyratix.fishing.helper.logicExt.openApplet
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.logicExt.home.commMenuDivider
import com.cyratix.fishing.helper.logicExt.home.orgSpecifType
import com.cyratix.fishing.helper.store.CommonStore
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.adapter.BaseDragAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.addTextMenu
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeMenuCustomFragment : BaseFragment<FragmentMenuCustomBinding>() {
    override fun initBinding(container: ViewGroup?): FragmentMenuCustomBinding {
        return FragmentMenuCustomBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("工作台")
        checkBaseActivity {
            it.enableSwipe(false)
        }
        // Retry on the loading view reruns the whole load, and that load rebuilds both adapters
        // from scratch.
        mBinding.mLoadingView.registerRequest { loadData() }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            val userInfo = AppInfo.getUserInfo()
            val userIdentityInfo = AppInfo.getSelectUserIdentity()
            val orgId = userIdentityInfo?.orgId ?: ""
            val jobCode = userIdentityInfo?.jobCode ?: ""
            val userId = userInfo?.userId ?: ""

            val req = ReqAuthMenu(userId, orgId, jobCode)
            val orgType = orgSpecifType()
            val reqAll = ReqAuthMenuAll(orgType, orgId, jobCode)

            // combine emits only after both flows have emitted, and each flow emits once, so
            // collect runs a single time with both results. A noAuth result throws, so the error
            // lands in catch and then onError.
            val combine = combine(
                flow {
                    val result = ServiceFactory.apiService.userAuthMenu(req)
                    if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                    emit(result)
                }.flowOn(Dispatchers.IO).composeDeny(true), flow {
                    val result = ServiceFactory.apiService.userAuthMenuAll(reqAll)
                    if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                    emit(result)
                }.flowOn(Dispatchers.IO).composeDeny(true)
            ) { a, b -> Pair(a, b) }

            combine.catch {
                mBinding.mLoadingView.onError(it)
            }.collect {
                mBinding.mLoadingView.onOK()
                // If either call failed, the screen shows one message: the first result's message
                // if it failed, otherwise the second's. For example, if the first succeeds and the
                // second fails, the second's message is shown.
                if (!it.first.state || !it.second.state) {
                    val message = if (it.first.state) it.second.message else it.first.message
                    mBinding.mLoadingView.onError(AppException(message ?: "服务异常"))
                    return@collect
                }
                // Either value may be null; onGetResult treats a null menu as an empty list.
                onGetResult(it.first.value, it.second.value)
            }
        }
    }

    /**
     * Both adapters are assigned only in onGetResult. Every method that touches them therefore has
     * to run after a successful load.
     */
    private lateinit var mMyAdapter: BaseDragAdapter<AppletInfo, BaseViewHolder>
    private lateinit var mAllAdapter: BaseQuickAdapter<AppletInfo, BaseViewHolder>

    private fun onGetResult(myMenu: AuthMenuInfo?, allMenu: AuthMenuInfo?) {
        // The options menu is enabled only here, so the manage button cannot appear before the
        // adapters exist.
        setHasOptionsMenu(true)

        val myMenuList = myMenu?.appAuthMenuDetailVO ?: emptyList()
        val allMenuList = allMenu?.appAuthMenuDetailVO ?: emptyList()

        mMyAdapter = object : BaseDragAdapter<AppletInfo, BaseViewHolder>(R.layout.item_two_level_icon) {
            override fun convert(holder: BaseViewHolder, item: AppletInfo) {
                bindItem(holder, item)
            }
        }
        mMyAdapter.setOnItemClickListener { _, _, position -> onMyItemClick(position) }
        val selfRecycler = mBinding.selfRecycler
        selfRecycler.adapter = mMyAdapter
        selfRecycler.addVerticalLM(5)
        selfRecycler.commMenuDivider()

        val myList = myMenuList.map { it.toApplet() }
        // mCurrentMyMenu keeps its own copy of the items. It is the last accepted list, restored
        // on back and replaced only after a successful save.
        mCurrentMyMenu.clear()
        mCurrentMyMenu.addAll(myList)
        mMyAdapter.setList(myList)
        // Dragging stays off until edit mode turns it on.
        changeDragAble(false)

        mAllAdapter = object : BaseQuickAdapter<AppletInfo, BaseViewHolder>(R.layout.item_two_level_icon) {
            override fun convert(holder: BaseViewHolder, item: AppletInfo) {
                bindItem(holder, item)
                val iBinding = ItemTwoLevelIconBinding.bind(holder.itemView)
                // bindItem has already shown the action icon in edit mode. Here it stays visible
                // only for items whose moduleCode is not yet in the own grid, so items already
                // chosen show no icon.
                if (mEditState) {
                    iBinding.icAction.isSelected = true
                    iBinding.icAction.show(!mModuleCodeSet.contains(item.moduleCode))
                }
            }
        }
        mAllAdapter.setOnItemClickListener { _, _, position -> onAllItemClick(position) }
        // The raw entries are kept so onSave can take moduleCode, name and parentCode from them
        // rather than from AppletInfo.
        mOriginMenu.clear()
        mOriginMenu.addAll(allMenuList)
        val allList = allMenuList.map { it.toApplet() }
        mAllAdapter.setList(allList)
        val allRecycler = mBinding.allRecycler
        allRecycler.adapter = mAllAdapter
        allRecycler.addVerticalLM(5)
        allRecycler.commMenuDivider()

        mBinding.txtInfo1.show(false)
        mBinding.txtInfo2.show(false)
    }

    private fun changeDragAble(dragAble: Boolean) {
        mMyAdapter.draggableModule.isDragEnabled = dragAble
    }

    private fun bindItem(holder: BaseViewHolder, item: AppletInfo) {
        val iBinding = ItemTwoLevelIconBinding.bind(holder.itemView)
        iBinding.txt.text = item.name
        Glide.with(this).load(item.imgPath)
            .defaultBg()
            .into(iBinding.img)
        // The action icon is visible only in edit mode; changeEditState refreshes both grids so
        // this is re-evaluated.
        iBinding.icAction.show(mEditState)
    }

    private fun onMyItemClick(position: Int) {
        if (mEditState) {
            // Removing an item also frees its moduleCode. The full grid is then redrawn, which
            // shows that item's action icon again so it can be re-added.
            val model = mMyAdapter.data[position]
            mMyAdapter.remove(model)
            mModuleCodeSet.remove(model.moduleCode)
            mAllAdapter.notifyDataSetChanged()
            return
        }

        openApplet(mMyAdapter.data[position])
    }

    private fun onAllItemClick(position: Int) {
        if (mEditState) {
            val model = mAllAdapter.data[position]
            // Tapping an item that is already in the own grid does nothing, so no duplicates are
            // added.
            if (mModuleCodeSet.contains(model.moduleCode)) return

            // mModuleCodeSet mirrors the own grid during editing. With 9 codes already present, a
            // tenth add is refused with a toast.
            if (mModuleCodeSet.size >= mMaxCount) {
                toastMessage("最多展示 $mMaxCount" + "个功能")
                return
            }

            // The set and the own grid are updated together, which keeps the limit check and the
            // icons consistent.
            mModuleCodeSet.add(model.moduleCode)
            mMyAdapter.addData(model)
            mAllAdapter.notifyDataSetChanged()
            return
        }

        openApplet(mAllAdapter.data[position])
    }

    private val mCurrentMyMenu: MutableList<AppletInfo> = mutableListOf()
    private val mOriginMenu: MutableList<AppAuthMenuDetailVO> = mutableListOf()
    /**
     * Holds only the codes in the own grid while editing; changeToEdit reseeds it each time
     * editing starts.
     */
    private val mModuleCodeSet: MutableSet<String> = mutableSetOf()
    private val mMaxCount = 9
    private var mEditState = false

    /**
     * Back in edit mode is consumed and discards unsaved edits, because confirmEdit puts the
     * snapshot back into the grid.
     */
    override fun onBack(): Boolean {
        if (mEditState) {
            confirmEdit()
            return true
        }
        return super.onBack()
    }

    private fun confirmEdit() {
        // A fresh copy is passed so later removals and additions inside the adapter do not alter
        // the kept snapshot.
        mMyAdapter.setList(ArrayList(mCurrentMyMenu))
        changeEditState(false)
    }

    /**
     * The title follows mEditState: "保存" while editing and "管理" otherwise. invalidateOptionsMenu
     * in changeEditState rebuilds it after each toggle.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.addTextMenu(
            if (mEditState) "保存" else "管理"
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only an item whose id is Menu.NONE toggles between entering edit mode and saving.
        if (item.itemId == Menu.NONE) {
            onMenuChange()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onMenuChange() {
        if (mEditState) {
            onSave()
        } else {
            changeToEdit()
        }
    }

    private fun changeToEdit() {
        mModuleCodeSet.clear()
        // The set is seeded from the snapshot, so the limit and the full grid's icons start from
        // the list currently shown.
        mModuleCodeSet.addAll(mCurrentMyMenu.map { it.moduleCode })
        changeEditState(true)
    }

    /**
     * This is the one place where edit mode changes. Drag, the hint texts, both grids and the
     * options title all follow the flag.
     */
    private fun changeEditState(isEdit: Boolean) {
        mEditState = isEdit
        changeDragAble(isEdit)
        mBinding.txtInfo1.show(isEdit)
        mBinding.txtInfo2.show(isEdit)
        mMyAdapter.notifyDataSetChanged()
        mAllAdapter.notifyDataSetChanged()
        requireActivity().invalidateOptionsMenu()
    }

    private fun onSave() {
        // Local state is applied only once the server has accepted the list
        lifecycleScope.launch {
            // The order sent is the list as edited; the position is 1-based, so the third item is
            // sent as "3". Each entry is looked up in the full menu by moduleCode, so every item in
            // the list must also appear in mOriginMenu.
            val menuList = mMyAdapter.data.mapIndexed { index, appletInfo ->
                val originModel = mOriginMenu.firstOrNull { it.moduleCode == appletInfo.moduleCode }!!
                ReqMenuDefine(
                    originModel.moduleCode ?: "",
                    originModel.name ?: "",
                    (index + 1).toString(),
                    originModel.parentCode ?: ""
                )
            }
            // The selected identity is read again at save time, and missing values fall back to
            // empty strings as in loadData.
            val userIdentityInfo = AppInfo.getSelectUserIdentity()
            val orgId = userIdentityInfo?.orgId ?: ""
            val jobCode = userIdentityInfo?.jobCode ?: ""

            val req = ReqCustomMenu(orgId, jobCode, menuList)

            // The loading indicator is hidden on both the error path and the result path.
            mLoadAction.show()
            flow {
                val result = ServiceFactory.apiService.userAuthMenuUpdate(req)
                if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
                emit(result)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch {
                mLoadAction.hide()
                toastMessage(it.getErrMessage())
            }.collect {
                mLoadAction.hide()
                // On a failed result the screen stays in edit mode with the edits intact, so the
                // user can try saving again.
                if (it.state) {
                    toastMessage("编辑成功")
                    onSaveOK()
                } else {
                    it.toastErrMessage()
                }
            }
        }
    }

    private fun onSaveOK() {
        mCurrentMyMenu.clear()
        // The snapshot becomes the saved list before edit mode is left, so a later back press
        // restores this version.
        mCurrentMyMenu.addAll(mMyAdapter.data)
        changeEditState(false)

        // The saved list is written to the common store and announced on the bus, so other screens
        // can pick up the new menu.
        val mainMenu = StoreAuthMenuDto(mMyAdapter.data)
        CommonStore.resetUserAuthMenu(mainMenu)
        CoroutineBus.instance.send(MenuChangeEvent(mMyAdapter.data))
    }

    /**
     * The event carries the own grid's list as it was when saved.
     */
    class MenuChangeEvent(val list: List<AppletInfo>)
}
