/*
 * Shows a grid of applet shortcut icons and a role list inside a second-level home panel. Items
 * only act while the parent HomeMainFragment reports the panel open. initView builds the adapter,
 * then displayMenu draws the menu cached in CommonStore at once and refreshes it from the network,
 * writing the result back to the store. resetMenu always appends a local "更多" entry, so the last
 * adapter position means "customise menu" in both binding and click handling. MenuChangeEvent
 * values posted on CoroutineBus also feed resetMenu.
 */
package com.cyratix.fishing.ui.fragment.home

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.menu.AppletInfo
import com.cyratix.fishing.bean.biz.menu.AuthMenuInfo
import com.cyratix.fishing.bean.biz.menu.StoreAuthMenuDto
import com.cyratix.fishing.bean.request.ReqAuthMenu
import com.cyratix.fishing.bean.result.user.UserIdentityListItem
import com.cyratix.fishing.databinding.FragmentHomeTwoLevelBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defaultBg
import com.cyratix.fishing.helper.logicExt.openApplet
import com.cyratix.fishing.helper.logicExt.home.commMenuDivider
import com.cyratix.fishing.helper.logicExt.home.initRoleList
import com.cyratix.fishing.helper.logicHelper.RoleSelectHelper
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.store.CommonStore
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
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

class HomeTwoLevelFragment : BaseFragment<FragmentHomeTwoLevelBinding>() {

    /**
     * Assigned in initView before the list is set. convert reads mAdapter.data, so it depends on
     * this being initialised first.
     */
    private lateinit var mAdapter: BaseQuickAdapter<AppletInfo, BaseViewHolder>

    private var mIdentityList: List<UserIdentityListItem>? = null
    private var mIdentityInfo: UserIdentityListItem? = null
    private val mRoleSelectHelper: RoleSelectHelper by lazy { RoleSelectHelper(this) }


    override fun initBinding(container: ViewGroup?): FragmentHomeTwoLevelBinding = FragmentHomeTwoLevelBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnBack.setOnClickListener {
            (parentFragment as? HomeMainFragment)?.onCloseTwoLevel()
        }
        mAdapter = object : BaseQuickAdapter<AppletInfo, BaseViewHolder>(R.layout.item_two_level_icon) {
            override fun convert(holder: BaseViewHolder, item: AppletInfo) {
                // The last item is the local "more" entry
                val isAdd = holder.adapterPosition == mAdapter.data.size - 1
                holder.getView<TextView>(R.id.txt).text = item.name
                holder.getView<ImageView>(R.id.img).run {
                    // The appended entry carries a drawable in imgRes and empty strings for the
                    // path, so it loads the resource. Server applets load imgPath with the default
                    // background.
                    if (isAdd) {
                        Glide.with(this@HomeTwoLevelFragment).load(item.imgRes).into(this)
                    } else {
                        Glide.with(this@HomeTwoLevelFragment).load(item.imgPath).defaultBg().into(this)
                    }
                }
            }
        }
        mBinding.recycleIcon.run {
            addVerticalLM(5)
            commMenuDivider()
            adapter = mAdapter
        }
        // Taps are ignored unless the panel is open, so a collapsed panel does not open applets.
        mAdapter.setOnItemClickListener { _, _, position ->
            executeOnOpen { onMenuClick(position) }
        }
        displayMenu()
        initRole()
        initEvent()
    }

    /**
     * Runs the action only when the parent is a HomeMainFragment and isTwoLevelOpen returns true.
     * Under any other parent, nothing runs.
     */
    private fun executeOnOpen(action: () -> Unit) {
        val twoContainer = (parentFragment as? HomeMainFragment)
        if (twoContainer?.isTwoLevelOpen() == true) {
            action.invoke()
        }
    }

    private fun initEvent() {
        lifecycleScope.launch {
            // drop(1) discards the first value the bus delivers to this collector. After that,
            // only MenuChangeEvent instances pass through to resetMenu.
            CoroutineBus.instance.mBus.drop(1)
                .filter { it is HomeMenuCustomFragment.MenuChangeEvent }
                .map { it as HomeMenuCustomFragment.MenuChangeEvent }
                .collect { resetMenu(it.list) }
        }
    }

    private fun onMenuClick(position: Int) {
        // The last position is the appended "更多" entry. For example, with 3 server applets the
        // list holds 4 items: position 3 opens HomeMenuCustomFragment, and positions 0 to 2 open
        // applets.
        if (position == mAdapter.data.size - 1) {
            startAct(FragmentContainerActivity::class.java, HomeMenuCustomFragment::class.java, this, null, -1, null, -1, false)
        } else {
            val info = mAdapter.data[position]
            openApplet(info)
        }
    }


    fun resetMenu(menuList: List<AppletInfo>) {
        // Copies the input so the caller's list is not mutated. An empty input yields a grid with
        // only the "更多" entry.
        val list = menuList.toMutableList().apply {
            add(AppletInfo("更多", "", "", imgRes = R.mipmap.ic_mp_add))
        }
        mAdapter.setList(list)
    }

    private fun displayMenu() {
        // The cached menu is shown first so the grid is filled while the request runs. With
        // nothing stored, only the "更多" entry appears.
        resetMenu(CommonStore.getUserAuthMenu()?.list ?: emptyList())
        loadMenu()
    }

    private fun loadMenu() {
        lifecycleScope.launch {
            // A missing user or identity sends empty strings; the request is not skipped.
            val userId = AppInfo.getUserInfo()?.userId ?: ""
            val orgId = AppInfo.getSelectUserIdentity()?.orgId ?: ""
            val jobCode = AppInfo.getSelectUserIdentity()?.jobCode ?: ""
            val menu = ReqAuthMenu(userId, orgId, jobCode)
            flow {
                val bean = ServiceFactory.apiService.userAuthMenu(menu)
                // A noAuth response becomes an exception, so it goes through the catch below,
                // which only logs. The grid then keeps the cached menu.
                if (bean.noAuth) {
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true).catch { e ->
                Timber.e(e, "==>get custom menu fail")
            }.collect {
                // When state is false, the failure is only logged and the grid stays unchanged.
                if (it.state) {
                    resetMenuStore(it.value)
                } else {
                    Timber.d("==>request menu fail", it.message)
                }
            }
        }
    }

    private fun resetMenuStore(value: AuthMenuInfo?) {
        // A null value leaves both grid and store untouched. A null appAuthMenuDetailVO instead
        // cuts the grid to the "更多" entry and stores an empty list.
        if (value == null) return
        val list = value.appAuthMenuDetailVO ?: emptyList()
        val used = list.map { it.toApplet() }
        resetMenu(used)
        CommonStore.resetUserAuthMenu(StoreAuthMenuDto(used))
    }

    private fun initRole() {
        val info = AppInfo.getUserInfo()
        // The role list is hidden only when a user exists and isOnlyXZZZ returns true. With no
        // user, it is shown.
        mBinding.recycleRole.isVisible = info == null || !info.isOnlyXZZZ()
        this.requireActivity().initRoleList(mBinding.recycleRole) {
            // The role dialog opens only while the panel is open.
            executeOnOpen {
                mRoleSelectHelper.showDialog()
            }
        }
    }
}
