/*
 * Shows a form row with a title and a tappable value, and lets the user pick one SelectItem
 * through a CustomSinglePicker dialog. Tapping the value only runs the callback from
 * registerDialogCallback, and showDialog opens the picker, which is built once from the item
 * names. The list and the selected index are shared by the reset, select and picker paths. Each
 * path that changes the list also pushes the new names to the dialog if it already exists. A
 * confirmed pick updates the shown text and is passed to the callback from
 * registerConfirmCallback.
 */
package com.cyratix.fishing.widget.form

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.CustomFormPickItemBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.cyratix.fishing.ui.dialog.CustomSinglePicker

class FormPickItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: CustomFormPickItemBinding

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.FormPickItem, defStyleAttr, defStyleAttr
        )
        // Index 1 is read as the title and index 0 as the required flag, so both depend on the
        // attribute order in the FormPickItem styleable.
        val title = a.getString(1)
        val isMust = a.getBoolean(0, false)
        a.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_pick_item, this, true)
        mBinding = CustomFormPickItemBinding.bind(this)

        mBinding.customTitle.setFormTitle(title, isMust)

        mBinding.customValue.setOnClickListener {
            mCallback.invoke()
        }
    }

    private var mDialog: CustomSinglePicker? = null
    private val mDataList = mutableListOf<SelectItem>()
    val mNotEmpty get() = mDataList.isNotEmpty()

    /**
     * Position in mDataList of the current choice; -1 means none, and any value outside the list
     * makes getSelectValue return null.
     */
    private var mSelectIndex = -1

    private var mCallback: () -> Unit = {}
    private var mItemConfirmCallback: (SelectItem) -> Unit = {}

    fun registerDialogCallback(callback: () -> Unit) {
        mCallback = callback
    }

    fun registerConfirmCallback(callback: (SelectItem) -> Unit) {
        mItemConfirmCallback = callback
    }

    /**
     * Throws ClassCastException if the view was created with a context that is not an Activity.
     */
    private val mActivity: Activity
        get() = context as Activity


    fun getDataList() = mDataList

    fun showDialog(defPosition: Int = 0) {
        // The picker is built only on the first call, so defPosition has effect only then; later
        // calls just reshow it, and newer data reaches it only through the setDateList calls in
        // the reset and select methods.
        if (mDialog == null) {
            mDialog = CustomSinglePicker(mActivity).apply {
                show()
                val dataList = mDataList.map { it.name }
                setCustomTitle("请选择")
                    .setDateList(dataList, defPosition)
                    .registerCallback {
                        if (mDataList.isNotEmpty()) {
                            // Confirming the index that is already selected returns early, so the
                            // confirm callback fires only on a change: with index 2 selected,
                            // picking 2 again does nothing.
                            if (mSelectIndex == it) {
                                return@registerCallback
                            }
                            mSelectIndex = it
                            val item = mDataList[it]
                            changeSelectValue(item.name)
                            mItemConfirmCallback.invoke(item)
                        }
                    }
            }
        } else {
            mDialog?.show()
        }
    }

    fun showDefDataDialog() {
        showDialog(mSelectIndex)
    }

    fun resetDataList(dataList: List<SelectItem>, position: Int = -1) {
        mDataList.clear()
        mDataList.addAll(dataList)
        // An out-of-range position, such as 3 for a two-item list, clears the text but is still
        // stored, so getSelectValue then returns null.
        mSelectIndex = position
        //默认选中
        if (position in dataList.indices) {
            mBinding.customValue.text = dataList[position].name
        } else {
            mBinding.customValue.text = null
        }
        mDialog?.setDateList(mDataList.map { it.name })
    }

    fun resetDataListDefValue(dataList: List<SelectItem>, value: String) {
        val position = dataList.indexOfFirst { it.value == value }
        resetDataList(dataList, position)
    }

    fun resetDataListSelectPre(dataList: List<SelectItem>) {
        // Keeps the previous choice by matching its value in the new list; if it is not found,
        // indexOfFirst gives -1 and the shown value is cleared.
        val value = getSelectValue()?.value
        val position = dataList.indexOfFirst { it.value == value }
        resetDataList(dataList, position)
    }

    fun selectItem(item: SelectItem) {
        val index = mDataList.indexOfFirst { it.value == item.value }
        if (index != -1) {
            mSelectIndex = index
        } else {
            // An item whose value is not in the list is inserted at the head, so it becomes index
            // 0 and every other item moves down by one.
            mSelectIndex = 0
            mDataList.add(0, item)
            mDialog?.setDateList(mDataList.map { it.name })
        }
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
     * Unlike selectItem, this prepends without looking for an item with the same value, so two
     * calls add two entries.
     */
    fun setDefaultValue(selectItem: SelectItem) {
        mDataList.add(0, selectItem)
        mDialog?.setDateList(mDataList.map { it.name })
        mBinding.customValue.text = selectItem.name
        mSelectIndex = 0
    }

    fun getSelectValue(): SelectItem? {
        if (mDataList.isNotEmpty()) {
            val size = mDataList.size
            if (mSelectIndex in 0..<size) {
                return mDataList[mSelectIndex]
            }
        }
        return null
    }

    fun setTitle(title: String?, required: Boolean = false) {
        mBinding.customTitle.setFormTitle(title ?: "", required)
    }

}
