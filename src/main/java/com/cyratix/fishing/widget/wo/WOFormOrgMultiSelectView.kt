/*
 * A form field that holds one organization choice, fills it from the selected user identity when
 * one exists, and asks a fragment container to open an org selection screen when its picker's
 * dialog callback fires. The result comes back as an event on a shared coroutine bus, and only
 * events tagged with this view's own source id are accepted. Call initEvent with a hosting
 * fragment first; until then, the picker opens nothing and no results arrive.
 */
package com.cyratix.fishing.widget.wo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.transfer.TransOrgSelect
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.CustomWoFormOrgSelectBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.OrgSelectEvent
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.org.OrgSelectFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class WOFormOrgMultiSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomWoFormOrgSelectBinding

    internal var mCurrentItem: SelectItem? = null
    private var mFragmentFn: (() -> Fragment)? = null

    internal var mConfirmCallback: (SelectItem) -> Unit = {}

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.WOFormOrgMultiSelectView,
                defStyleAttr,
                defStyleAttr
            )

        // Attributes are read by index: index 1 is the title and index 0 is the required flag,
        // which defaults to false.
        val title = typedArray.getString(1)
        val isRequired = typedArray.getBoolean(0, false)

        typedArray.recycle()

        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_wo_form_org_select, this, true)
        mBinding = CustomWoFormOrgSelectBinding.bind(view)

        mBinding.customProjectPicker.setTitle(title, isRequired)

        initDefOrg()
    }

    // Identifies this view as the source of org selection events
    internal fun getMCurrentViewId(): String {
        // Class name plus identity hash ties an event to this instance rather than to every field
        // of this class, so two such fields on one screen keep their results apart.
        return "${javaClass.name}@${System.identityHashCode(this)}"
    }

    private fun initDefOrg() {
        val defSelectIdentity = AppInfo.getSelectUserIdentity()
        if (defSelectIdentity != null) {
            // With no identity, mCurrentItem stays null and the picker shows an empty string.
            mCurrentItem = SelectItem(
                defSelectIdentity.orgName,
                defSelectIdentity.orgId.defString("")
            )
        }
        mBinding.customProjectPicker.registerDialogCallback {
            // The current org id, or an empty string, is sent together with this view's source id,
            // which the reply must echo.
            val bundle = bundleOf(
                "data" to TransOrgSelect(
                    mCurrentItem?.value.defString(""),
                    getMCurrentViewId()
                )
            )

            // Before initEvent sets mFragmentFn, this callback does nothing.
            mFragmentFn?.invoke()?.let {
                startAct(FragmentContainerActivity::class.java, OrgSelectFragment::class.java, it, bundle)
            }
        }
        showCurrentItem()
    }

    internal fun showCurrentItem() {
        mBinding.customProjectPicker.changeSelectValue(mCurrentItem?.name ?: "")
    }

    fun initEvent(fragment: Fragment) {

        this.mFragmentFn = { fragment }

        // Collection runs in the fragment's view lifecycleScope (the fragment's own when it has no
        // view), so it stops when that view or fragment is destroyed.
        val owner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)
        owner.lifecycleScope.launch {
            // drop(1) discards the first value this collector receives, so only later events can
            // change the selection.
            CoroutineBus.instance.mBus
                .drop(1)
                .filterIsInstance<OrgSelectEvent>()
                .filter { it.sourceId == getMCurrentViewId() }
                .collect {
                    // Each accepted event replaces the selection, passes it to the confirm
                    // callback, then refreshes the shown name.
                    mCurrentItem = SelectItem(it.orgName, it.orgId)
                    mCurrentItem?.let { item ->
                        mConfirmCallback(item)
                    }
                    showCurrentItem()
                }
        }
    }

    /**
     * Null when there was no default identity and no event has been accepted.
     */
    fun getSelectValue(): SelectItem? {
        return mCurrentItem
    }

    /**
     * Keeps only the latest callback; the default does nothing.
     */
    fun registerConfirmCallback(callback: (SelectItem) -> Unit) {
        this.mConfirmCallback = callback
    }
}
