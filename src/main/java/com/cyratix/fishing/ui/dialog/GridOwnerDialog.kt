/*
 * Bottom sheet that lists grid owners by name and reports taps to listeners. resetAndShow copies
 * the given owners into mOwnerList and then shows the dialog. initData builds one row per owner
 * from that list, so the list must be filled before initData runs. A row tap passes the owner's
 * index and row view to the item listener, and the add button calls the add listener; neither
 * action dismisses the dialog.
 */
package com.cyratix.fishing.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.grid.GridOwner
import com.cyratix.fishing.databinding.DialogGridOwnerBinding
import com.cyratix.fishing.databinding.ItemGridOwnerBinding
import com.github.gzuliyujiang.dialog.BottomDialog

class GridOwnerDialog @JvmOverloads constructor(
    activity: Activity,
    @StyleRes val themeResId: Int = R.style.DialogTheme_Sheet,
): BottomDialog(activity, themeResId) {

    private lateinit var mBinding: DialogGridOwnerBinding
    private val mOwnerList = arrayListOf<GridOwner>()

    /**
     * Both listeners default to no-ops; the register methods return this so they can be chained
     * before resetAndShow.
     */
    private var mItemListener: (Int, View) -> Unit = { _, _ -> }
    private var mAddListener: () -> Unit = {}

    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_grid_owner, null)
    }

    override fun initView() {
        super.initView()
        mBinding = DialogGridOwnerBinding.bind(contentView)
        mBinding.btnAdd.setOnClickListener {
            mAddListener.invoke()
        }
        mBinding.dialogTitle.registerCloseListener{
            dismiss()
        }
    }

    override fun initData() {
        super.initData()
        // Clearing first keeps old rows from piling up when the rows are built again.
        mBinding.itemContainer.removeAllViews()
        mOwnerList.forEachIndexed { index, owner ->
            val itemView = View.inflate(context, R.layout.item_grid_owner, null)
            val itemBinding = ItemGridOwnerBinding.bind(itemView)
            itemBinding.txtName.text = owner.name
            itemView.setOnClickListener {
                // index is the owner's position in mOwnerList when the rows were built.
                mItemListener.invoke(index, it)
            }
            mBinding.itemContainer.addView(itemView)
        }
    }

    fun resetAndShow(list: List<GridOwner>) {
        mOwnerList.clear()
        mOwnerList.addAll(list)
        show()
    }

    fun registerItemListener(listener: (Int, View) -> Unit): GridOwnerDialog {
        this.mItemListener = listener
        return this
    }

    fun registerAddListener(listener: () -> Unit): GridOwnerDialog {
        this.mAddListener = listener
        return this
    }

}
