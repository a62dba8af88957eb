/*
 * Form field view for picking a house within a building. A click first asks the building callback
 * for a building code, then opens the chooser fragment in a container activity, passing that code
 * and this view's id. The chosen house comes back as an event on the shared coroutine bus. Only
 * events carrying this view's id are kept; each is stored as the selection, shown, and passed to
 * the confirm callback. initEvent must run before a click does anything, and the building callback
 * must return a non-empty code.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.transfer.TransWOHouseChoose
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.CustomFormHouseChooseBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.common.WOHouseChooseFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FormHouseChoose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomFormHouseChooseBinding
    private var mFragmentFn: (() -> Fragment)? = null
    private var mSelectItem: SelectItem? = null
    private var mItemConfirmCallback: (SelectItem) -> Unit = {}
    /**
     * Returns an empty code until a building callback is registered, so clicks only show a toast
     * until then.
     */
    private var mBuildCallback: () -> String = { "" }
    /**
     * When false, clicks on the value are ignored; set through resetItem.
     */
    private var mEnableSelect = true

    // Identifies this view so that only its own choose events are handled
    private val mCurrentViewId: String
        get() = "${javaClass.name}@${System.identityHashCode(this)}"


    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.FormHouseChoose,
            defStyleAttr,
            defStyleAttr
        )

        // Styleable indices: 1 holds the title and 0 holds the required flag; a missing required
        // flag reads as false.
        val title = array.getString(1)
        val required = array.getBoolean(0, false)

        array.recycle()

        LayoutInflater.from(context)
            .inflate(R.layout.custom_form_house_choose, this, true)

        mBinding = CustomFormHouseChooseBinding.bind(this)


        mBinding.customTitle.setFormTitle(title, required)

        mBinding.customValue.setOnClickListener {
            if (mEnableSelect) {
                startChoose()
            }
        }
    }


    private fun startChoose() {
        val buildingCode = mBuildCallback()
        if (buildingCode.isEmpty()) {
            toastMessage("请选择楼栋")
            return
        }

        val trans = TransWOHouseChoose(buildingCode, mCurrentViewId)

        // Without initEvent there is no fragment, so the click returns without any message.
        val fragment = mFragmentFn?.invoke() ?: return

        startAct(
            FragmentContainerActivity::class.java,
            WOHouseChooseFragment::class.java,
            fragment,
            bundleOf("data" to trans),
            -1,
            null,
            -1,
            false
        )
    }


    /**
     * Must be called before a click can open the chooser. Each call launches another collector
     * bound to the fragment's view lifecycle, or to the fragment's lifecycle when it has no view.
     */
    fun initEvent(fragment: Fragment) {
        mFragmentFn = { fragment }

        // viewLifecycleOwner throws when the fragment has no view, so the collector then falls
        // back to the fragment's own lifecycle.
        val owner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)
        owner.lifecycleScope.launch {
            // drop(1) skips the first value the bus hands to this new collector, so only later
            // events can set the selection.
            CoroutineBus.instance.mBus
                .drop(1)
                .filter { it is WOHouseChooseFragment.WOHouseChooseEvent }
                .map { it as WOHouseChooseFragment.WOHouseChooseEvent }
                .filter { it.sourceId == mCurrentViewId }
                .collect {
                    val info = it.info
                    mSelectItem = SelectItem(info.houseCode, info.id)
                    showSelectItem()

                    // mSelectItem was assigned just above in this block.
                    mItemConfirmCallback(mSelectItem!!)
                }
        }
    }


    private fun showSelectItem() {
        mBinding.customValue.text = mSelectItem?.name
    }

    fun registerConfirmCallback(callback: (SelectItem) -> Unit) {
        mItemConfirmCallback = callback
    }


    fun registerBuildingCallback(callback: () -> String) {
        mBuildCallback = callback
    }


    /**
     * Shows free text but clears the selection, so getSelectValue returns null afterwards.
     */
    fun changeSelectValue(value: CharSequence) {
        mBinding.customValue.text = value
        mSelectItem = null
    }

    fun getSelectValue(): SelectItem? {
        return mSelectItem
    }

    /**
     * Sets the selection without firing the confirm callback; passing false for enableSelect locks
     * the field against further clicks.
     */
    fun resetItem(item: SelectItem, enableSelect: Boolean = true) {
        mSelectItem = item
        mEnableSelect = enableSelect

        showSelectItem()
    }


    /**
     * A null title is shown as an empty string.
     */
    fun setTitle(title: String?, required: Boolean = false) {
        mBinding.customTitle.setFormTitle(title ?: "", required)
    }

}
