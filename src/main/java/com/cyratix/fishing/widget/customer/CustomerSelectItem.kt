/*
 * A form row that shows a title and a value picked from a list of SelectItem entries through a
 * CustomSinglePicker dialog. The list and the selected index are shared state. resetDataList,
 * selectItem and setDefaultValue change them and push the new names into the dialog if it already
 * exists. The dialog callback and getSelectValue read that state. Tapping the value only runs the
 * callback set by registerDialogCallback, so the host calls showDialog from there. A confirmed
 * pick that differs from the current index updates the text and is passed to the callback set by
 * registerConfirmCallback.
 */
package com.cyratix.fishing.widget.customer

import android.app.Activity
import android.util.AttributeSet
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.CustomCustomerSelectItemBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.cyratix.fishing.ui.dialog.CustomSinglePicker

class CustomerSelectItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    private val mDataList: MutableList<SelectItem> = mutableListOf()
    /**
     * Index into mDataList of the current choice; -1 means nothing is selected, which makes
     * getSelectValue return null.
     */
    private var mSelectIndex: Int = -1

    private var mDialog: CustomSinglePicker? = null
    private var mCallback: () -> Unit = {}
    private var mItemConfirmCallback: (SelectItem) -> Unit = {}

    private val mBinding: CustomCustomerSelectItemBinding

    val mNotEmpty: Boolean get() = mDataList.isNotEmpty()
    /**
     * The view must be created with an Activity context, since any other context makes this cast
     * throw ClassCastException once a dialog is built.
     */
    private val mActivity get() = context as Activity

    val dataList get() = mDataList

    /**
     * The picker is built once and then reused, so defPosition sets the starting row only on that
     * first build, and later calls just show the dialog again.
     */
    fun showDialog(defPosition: Int = 0) {
        mDialog?.let {
            it.show()
        } ?: kotlin.run {
            mDialog = CustomSinglePicker(mActivity).apply {
                show()
                setCustomTitle("请选择")
                    .setDateList(mDataList.map { it.name }, defPosition)
                    .registerCallback {
                        if (mDataList.isNotEmpty()) {
                            // Picking the row that is already selected returns early, so the
                            // confirm callback fires only on a real change.
                            if (mSelectIndex == it) {
                                return@registerCallback
                            }

                            mSelectIndex = it
                            val selectValue = mDataList[it]
                            changeSelectValue(selectValue.name)
                            mItemConfirmCallback(selectValue)
                        }
                    }
            }
        }
    }

    /**
     * Replaces the whole list; a position outside its indices, such as the default -1, clears the
     * shown text and leaves no selection.
     */
    fun resetDataList(dataList: List<SelectItem>, position: Int = -1) {
        mDataList.clear()
        mDataList.addAll(dataList)

        mSelectIndex = position
        if (position in dataList.indices) {
            mBinding.customValue.text = dataList[position].name
        } else {
            mBinding.customValue.text = null
        }

        mDialog?.let {
            it.setDateList(mDataList.map { item -> item.name })
        }
    }

    fun selectItem(item: SelectItem) {
        // Items are matched by value, not by name. With [A, B], an item equal in value to B
        // selects index 1, while an unknown item C is inserted first, giving [C, A, B] with index
        // 0.
        mDataList.indexOfFirst { it.value == item.value }
            .takeIf { it != -1 }
            ?.let { mSelectIndex = it } ?: kotlin.run { mSelectIndex = 0; mDataList.add(0, item); mDialog?.setDateList(mDataList.map { it.name }) }
        changeSelectIndex()
    }

    private fun changeSelectIndex() {
        val item = mDataList[mSelectIndex]
        mBinding.customValue.text = item.name
    }

    fun changeSelectValue(value: CharSequence) {
        mBinding.customValue.text = value
    }

    /**
     * Prepends the item without checking for an existing entry of the same value and makes it the
     * selection.
     */
    fun setDefaultValue(selectValue: SelectItem) {
        mDataList.add(0, selectValue)
        mDialog?.setDateList(mDataList.map { it.name })
        mBinding.customValue.text = selectValue.name
        mSelectIndex = 0
    }

    /**
     * Returns null when the list is empty or the index is out of range, for example -1 after
     * resetDataList without a position.
     */
    fun getSelectValue(): SelectItem? {
        val num = mDataList.size
        val pos = mSelectIndex
        if (num == 0 || pos !in 0 until  num) {
            return null
        }

        return mDataList[pos]
    }

    fun registerDialogCallback(callback: () -> Unit) { mCallback = callback }

    fun registerConfirmCallback(callback: (SelectItem) -> Unit) { mItemConfirmCallback = callback }

    fun setTitle(title: String?, required: Boolean = false) {
        mBinding.customTitle.setFormTitle(title ?: "", required)
    }

    /**
     * When not clickable, the paint flags are replaced by underline plus anti-alias, dropping any
     * others; when clickable, only the underline bit is cleared.
     */
    fun setIsClickableOrColor(isClickable: Boolean = true, color: Int) {
        mBinding.customValue.isClickable = isClickable
        if (!isClickable) {
            mBinding.customValue.paintFlags =
                Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            mBinding.customValue.paintFlags =
                mBinding.customValue.paintFlags and (Paint.UNDERLINE_TEXT_FLAG.inv())
        }
    }

    init {
        // Reads the title and required flag from the view's attributes and recycles the TypedArray
        // before the layout is inflated.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerSelectItem, defStyleAttr, defStyleAttr)
        val title = typeArray.getString(1)
        val required = typeArray.getBoolean(0, false)

        typeArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_customer_select_item, this, true)
        mBinding = CustomCustomerSelectItemBinding.bind(this)
        mBinding.customTitle.setFormTitle(title, required)
        // The tap only forwards to the registered callback, which does nothing until
        // registerDialogCallback is called.
        mBinding.customValue.setOnClickListener { mCallback() }
    }
}
