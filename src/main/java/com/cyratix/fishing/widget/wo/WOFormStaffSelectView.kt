/*
 * A form field that wraps a staff picker, reading its title and required flag from XML attributes.
 * When the picker's dialog callback fires, it opens a staff selection screen hosted in a fragment
 * container activity, passing this view's identity string and an org id. initEvent must be called
 * first: it stores the host fragment and org id and starts collecting bus events. Only a
 * StaffSelectEvent carrying this view's id is kept, and it replaces the picker's list with the
 * chosen person.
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
import com.cyratix.fishing.bean.transfer.TransStaffSelect
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.CustomWoFormStaffSelectBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.staff.WOStaffSelectFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 表单人员选择控件
 *
 * @param context
 * @param attrs
 * @param defStyleAttr
 */
class WOFormStaffSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomWoFormStaffSelectBinding

    /**
     * Built from the class name and identity hash on each access, so it stays the same for this
     * instance; it goes out in TransStaffSelect and is compared against returning events below.
     */
    private val mCurrentViewId: String get() = "${javaClass.name}@${System.identityHashCode(this)}"

    init {
        // 解析属性（索引 1：标题，索引 0：是否显示星号）
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.WOFormStaffSelectView, defStyleAttr, defStyleAttr)
        val title = typeArray.getString(1)
        val required = typeArray.getBoolean(0, false)

        typeArray.recycle()

        // 绑定视图
        LayoutInflater.from(context).inflate(R.layout.custom_wo_form_staff_select, this, true)
        // Binding to this works because the inflate call above attached the layout's children
        // directly to this FrameLayout.
        mBinding = CustomWoFormStaffSelectBinding.bind(this)

        mBinding.customStaffPicker.setTitle(title, required)
        mBinding.customStaffPicker.registerDialogCallback { onStartChoose() }
    }

    private var mFragmentFn: (() -> Fragment?)? = null
    private var mOrgId: String = ""
    private fun onStartChoose() {
        val bundle = bundleOf(
            "data" to TransStaffSelect(
                mCurrentViewId,
                mOrgId,
            )
        )
        // Until initEvent has stored a fragment, mFragmentFn is null and a tap on the picker
        // starts nothing.
        mFragmentFn?.invoke()?.let { fragment ->
            startAct(
                FragmentContainerActivity::class.java,
                WOStaffSelectFragment::class.java,
                fragment,
                bundle,
                -1,
                null,
                -1,
                false
            )
        }
    }

    /**
     * Init event
     *
     * @param fragment
     * @param orgId
     */
    fun initEvent(
        fragment: Fragment,
        orgId: String? = ""
    ) {
        mFragmentFn = { fragment }
        // A null org id is stored as an empty string, so the transfer object never receives null.
        mOrgId = orgId ?: ""

        // Collection is tied to the fragment's view lifecycleScope (the fragment's own when it has
        // no view) and ends with it. Each call to initEvent starts another collector.
        val owner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)
        owner.lifecycleScope.launch {
            // The first value the bus emits to this collector is discarded by drop(1); later
            // events pass the type and id filters.
            CoroutineBus.instance.mBus
                .drop(1)
                .filter { it is StaffSelectEvent }
                .map { it as StaffSelectEvent }
                .filter { it.id == mCurrentViewId }
                .collect { event ->
                    val p = listOf(SelectItem(event.info.name, event.info.id))
                    // The picker gets a one-element list, and 0 is the position of that single
                    // item.
                    mBinding.customStaffPicker.resetDataList(p, 0)
                }
        }
    }

    fun getSelectValue(): SelectItem? {
        return this.mBinding.customStaffPicker.getSelectValue()
    }

}
