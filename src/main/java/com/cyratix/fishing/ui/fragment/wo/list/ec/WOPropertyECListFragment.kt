/*
 * Shows the paged inspection list on top of BaseCommonWOFilterFragment and hands loading, row
 * binding and row taps to the extension functions in this package. The base filter button is given
 * a different purpose: its icon becomes an add image and tapping it redirects to wo_property_dj. A
 * scan menu item starts a QR scan. A scanned payload that parses as an AppRouter whose params
 * carry an oid opens WOPropertyDjFragment in a container activity with that id.
 */
package com.cyratix.fishing.ui.fragment.wo.list.ec

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AppRouter
import com.cyratix.fishing.bean.result.wo.WOPropertyECListInfo
import com.cyratix.fishing.helper.convertClassEntity
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.helper.logicExt.requestQRScan
import com.cyratix.fishing.helper.logicExt.wo.redirectWO
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.BaseCommonWOFilterFragment
import com.cyratix.fishing.ui.fragment.wo.property.dj.WOPropertyDjFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// 点检列表: 点击Item -> wo_property_sbdj, 点击+ -> wo_property_dj, 扫码 -> 设备点检
class WOPropertyECListFragment : BaseCommonWOFilterFragment<WOPropertyECListInfo>() {

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("设备点检")
        // The icon and the options-menu flag are set before super.initView runs.
        mBinding.btnFilter.setImageResource(R.mipmap.ic_wo_add_float)
        setHasOptionsMenu(true)
        super.initView(savedInstanceState)

        registerWOAction()
    }

    override fun loadData(reset: Boolean) {
        this.loadPropertyECList(reset)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyECListInfo) {
        bindPropertyECItem(holder, item)
    }

    override fun onFilterClick() {
        redirectWO("wo_property_dj")
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyECListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindPropertyECItemClick(adapter, position)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scan, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.scan) {
            onScanClick()
        }
        // The scan item is handled here but still passed to super, so the returned value comes
        // from the base class and does not mark the item as consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun onScanClick() {
        requestQRScan {
            // An unparseable payload, missing params or a null oid leaves id null, and the scan
            // result is then ignored without any message.
            val router = it.convertClassEntity(AppRouter::class.java)
            val id = router?.params?.oid
            id?.let {
                // Positional arguments are the container activity, the hosted fragment, this
                // fragment as caller and the id under key "data", followed by -1, null, -1 and
                // false.
                startAct(
                    FragmentContainerActivity::class.java,
                    WOPropertyDjFragment::class.java,
                    this@WOPropertyECListFragment,
                    bundleOf("data" to id),
                    -1,
                    null,
                    -1,
                    false
                )
            }
        }
    }


    /**
     * Must be the layout that ItemWoPropertyEcListBinding binds, because bindPropertyECItem binds
     * against each holder's view.
     */
    override val itemLayoutId: Int = R.layout.item_wo_property_ec_list
}
