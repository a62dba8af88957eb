/*
 * Grid screen helpers for colour tables and gradient backgrounds keyed by item state, binding a
 * grid card row in a RecyclerView adapter, turning filter maps into readable labels, and opening
 * fragments inside FragmentContainerActivity with a "data" bundle argument. When a card is bound,
 * the private View.getStateDrawable works out a background index into STATE_COLOR, and the
 * cover-state codes are mapped to TXT_STATE_COLOR indexes for the state label. Payment flow:
 * showPOSNeedSelect opens the PayAddDialog through showPOSAction, and the chosen option is routed
 * to redirectPayChoose.
 */
package com.cyratix.fishing.helper.logicExt.grid

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.grid.GridItem
import com.cyratix.fishing.bean.transfer.TransArrears
import com.cyratix.fishing.bean.transfer.TransGridSecond
import com.cyratix.fishing.bean.transfer.TransferGridSearch
import com.cyratix.fishing.databinding.ItemGridCardBinding
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.prettyFmtNum
import com.cyratix.fishing.helper.ext.toDefInt
import com.cyratix.fishing.helper.logicExt.getWarnCH
import com.cyratix.fishing.helper.logicHelper.GridConditionHelper
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.dialog.PayAddDialog
import com.cyratix.fishing.ui.fragment.grid.GridSearchFragment
import com.cyratix.fishing.ui.fragment.grid.GridSecondListFragment
import com.cyratix.fishing.ui.fragment.grid.detail.GridDetailFragment
import com.cyratix.fishing.ui.fragment.grid.house.HouseArrearsChooseFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.dp2px
import com.torravik.common.ext.show

/**
 * Each entry is a start/end gradient pair, indexed by background state 0 to 3.
 */
val STATE_COLOR = arrayOf(
    intArrayOf(Color.parseColor("#3490FA"), Color.parseColor("#48A3F8")),
    intArrayOf(Color.parseColor("#F65252"), Color.parseColor("#FC6D7E")),
    intArrayOf(Color.parseColor("#F68F52"), Color.parseColor("#FCB66D")),
    intArrayOf(Color.parseColor("#C2CFEF"), Color.parseColor("#DEE5F7")),
)

/**
 * Each pair is text colour first, then background colour; setStateColor reads them in that order.
 */
val TXT_STATE_COLOR = arrayOf(
    intArrayOf(Color.parseColor("#1C7DFB"), Color.parseColor("#0F1C7DFB")),
    intArrayOf(Color.parseColor("#FE864E"), Color.parseColor("#0FFE864E")),
    intArrayOf(Color.parseColor("#8020283B"), Color.parseColor("#0F20283B")),
)

val GRID_SELECT_STATE = linkedMapOf(
    "0" to "无",
    "1" to "有",
)

/**
 * Keys are the same cover codes handled by getCoverStateString and setCoverState; linkedMapOf
 * keeps this insertion order wherever the map is iterated.
 */
val GRID_COVER_STATE = linkedMapOf(
    "houseCover" to "已覆盖",
    "houseNotCover" to "未覆盖",
    "houseReuse" to "已复用",
)

/**
 * 获取状态图片
 */
fun Context.getStateDrawable(state: Int): Drawable {
    // Out-of-range states clamp to the nearest end, so 5 becomes 3 and -1 becomes 0.
    val color = STATE_COLOR[state.coerceIn(0, STATE_COLOR.size - 1)]
    return GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        color
    ).apply {
        val radius = dp2px(4F).toFloat()
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded.
        cornerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            0F, 0F,
            0F, 0F,
        )
    }
}


fun TextView.setStateColor(state: Int) {
    var index = state
    // Unlike the clamping in getStateDrawable, any out-of-range state resets to 0, so 5 also
    // becomes 0.
    if (index < 0 || index > TXT_STATE_COLOR.size - 1) {
        index = 0
    }
    val color = TXT_STATE_COLOR[index]

    background = run {
        // With corners ordered top-left, top-right, bottom-right, bottom-left, only the left side
        // gets the large radius, which gives a rounded left edge and a square right edge.
        val radius = context.dp2px(50F).toFloat()
        PaintDrawable(color[1]).apply {
            setCornerRadii(
                floatArrayOf(
                    radius, radius,
                    0F, 0F,
                    0F, 0F,
                    radius, radius,
                )
            )
        }
    }
    setTextColor(color[0])
}


/**
 * Null or unknown codes return defVal.
 */
fun String?.getCoverStateString(defVal: String = "未知"): String {
    return when (this) {
        "houseNotCover" -> "未覆盖"
        "houseCover" -> "已覆盖"
        "houseReuse" -> "已复用"
        else -> defVal
    }
}

fun TextView.setCoverState(value: String?) {
    // Maps codes to TXT_STATE_COLOR indexes: covered 0, reused 1, not covered 2; null or unknown
    // codes share index 0 with covered.
    when (value) {
        "houseNotCover" -> 2
        "houseCover" -> 0
        "houseReuse" -> 1
        else -> 0
    }.let { setStateColor(it) }
}


/**
 * 根据Item 获取对应背景
 */
private fun View.getStateDrawable(item: GridItem) {
    // Missing or unparsable counts count as 0.
    val count = item.pendingNum.toDefInt(0) + item.visitNum.toDefInt(0)
    val arrears = item.arrears?.toFloatOrNull() ?: 0F
    // Both zero, or no visits with non-positive arrears, gives 3. Both positive gives 1.
    // Everything else gives 0, e.g. pending 2 with arrears "0", or count 0 with arrears "12.5".
    // State 2 is never chosen here.
    val backState = when {
        count == 0 && arrears == 0F -> 3
        count > 0 && arrears > 0F -> 1
        count <= 0 && !(arrears > 0F) -> 3
        else -> 0
    }
    background = context.getStateDrawable(backState)
}

/**
 * 刷新网格列表item
 * @param[isManager] 是否网格长展示
 * @param[isOut] 是否外包/行政
 */
fun Fragment.convertGridItem(
    holder: BaseViewHolder,
    item: GridItem,
    isManager: Boolean,
    isOut: Boolean
) {
    holder.getView<View>(R.id.v_decorate).getStateDrawable(item)

    // Binds on every call, so the item layout must contain all of these ids.
    val viewBind: ItemGridCardBinding = ItemGridCardBinding.bind(holder.itemView)
    // Managers and outsourced users see a single centred name; managers get orgName, falling back
    // to buildingName when it is null.
    val showCenter = isOut || isManager

    viewBind.leftContainer.show(!showCenter)
    viewBind.txtCenter.show(showCenter)
    if (showCenter) {
        viewBind.txtCenter.text = if (isManager) {
            item.orgName ?: item.buildingName.defString()
        } else {
            item.buildingName.defString()
        }
    } else {
        viewBind.txtTitle.text = item.houseCode.defString()
        viewBind.txtState.text = item.houseCoverReuseState.getCoverStateString()
        viewBind.txtState.setCoverState(item.houseCoverReuseState)
    }

    viewBind.txtNum1.text = item.peopleNum.defString()
    // Pending count gets warning styling only when it is above zero.
    viewBind.txtNum2.showWarnText(item.pendingNum, R.color.colorTheme3)
    viewBind.txtNum3.text = item.visitNum.defString()

    // Null, unparsable or zero arrears show the paid-up text; otherwise the Float string is
    // prefixed with a minus sign, so "120.5" becomes "-120.5" before prettyFmtNum and the warning
    // styling.
    val arrears = item.arrears?.toFloatOrNull() ?: 0F
    viewBind.txtNum4.text = if (arrears == 0F) "已缴清" else {
        "-${arrears.toString().prettyFmtNum()}".getWarnCH(
            requireContext(),
        )
    }
}

/**
 * 给 textview 设置预警效果
 */
private fun TextView.showWarnText(num: String?, colorRes: Int = R.color.colorTheme2) {
    // Null or non-integer input shows as a plain "0".
    val value = num?.toIntOrNull() ?: 0

    text = value.toString().let {
        if (value > 0) {
            it.getWarnCH(context, colorRes)
        } else it
    }
}

/**
 * RecyclerView 监听上拉/下拉
 * @param[action] 第一个可见position
 */
fun RecyclerView.onPositionScroll(action: (Int) -> Unit) {
    // Each call adds another listener that fires on every scroll event. The cast throws
    // ClassCastException if the RecyclerView uses a different kind of layout manager.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val position = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            action(position)
        }
    })
}


fun Map<String, String>.getGridFilterList(): List<String> {
    val result = mutableListOf<String>()

    // An entry produces a label only if its value is not blank, its key is in TITLE_MAP, and its
    // value maps to non-blank content, giving "name(content)".
    for (entry in this) {
        if (entry.value.isNotBlank()) {
            var itemName: String? = null
            var itemContent = ""
            val item = GridConditionHelper.TITLE_MAP[entry.key]
            if (item != null) {
                itemName = item.name
                itemContent =
                    item.conditionResult[entry.value] ?: ""
            }
            if (itemName != null && itemContent.isNotBlank()) {
                result.add("$itemName(${itemContent})")
            }
        }
    }
    return result
}

/**
 * A missing key returns defVal; a key that is present with a blank value is returned unchanged.
 */
fun Map<String, String>.getGridFilterValue(key: String, defVal: String = ""): String {
    return this[key] ?: defVal
}

/**
 * 开启POS需要的选择
 */
fun BaseFragment<*>.showPOSAction(callback: (Int) -> Unit) {
    val dialog = PayAddDialog(requireActivity())
    // The dialog is dismissed only after the caller's callback has run.
    dialog.registerCallback { state ->
        callback(state)

        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 开启POS需要的选择
 */
fun BaseFragment<*>.showPOSNeedSelect() {
    // Only option 0 passes TYPE_PAY; options 1 and 2 use the default TYPE_OTHER, and any other
    // state does nothing.
    showPOSAction { state ->
        when (state) {
            0 -> {
                redirectPayChoose("pay", TransArrears.TYPE_PAY)
            }
            1 -> {
                redirectPayChoose("pay_pre")
            }
            2 -> {
                redirectPayChoose("pay_temp")
            }
        }
    }
}

/**
 * 跳转到缴费选择房屋
 */
fun BaseFragment<*>.redirectPayChoose(type: String, payType: Int = TransArrears.TYPE_OTHER) {
    // Packs the type and pay type into a TransArrears under the "data" key and opens the
    // house-choosing fragment in the container activity.
    startAct(
        FragmentContainerActivity::class.java,
        HouseArrearsChooseFragment::class.java,
        this,
        bundleOf("data" to TransArrears(type, payType)),
        -1,
        null,
        -1,
        false
    )
}


/**
 * 跳转至搜索
 */
fun Fragment.redirectGridSearch(info: TransferGridSearch) {
    // Passes the search info unchanged under the same "data" key.
    startAct(
        FragmentContainerActivity::class.java,
        GridSearchFragment::class.java,
        this,
        bundleOf("data" to info),
        -1,
        null,
        -1,
        false
    )
}

/**
 * 网格列表点击事件
 */
fun Fragment.gridItemClick(
    data: GridItem,
    isManager: Boolean,
    isOut: Boolean,
    gridId: String = ""
) {

    // For outsourced users, opens the second-level list titled by org name for managers or
    // building name otherwise, then returns so the detail branch below is skipped.
    if (isOut) {
        val second = TransGridSecond(
            if (isManager) data.orgName else data.buildingName,
            data.orgId,
            data.buildingId,
            isManager,
            gridId
        )
        startAct(
            FragmentContainerActivity::class.java,
            GridSecondListFragment::class.java,
            this,
            bundleOf("data" to second),
            -1,
            null,
            -1,
            false
        )
        return
    }

    // Only non-manager, non-outsourced clicks open the detail page with the whole item;
    // non-outsourced managers get no navigation.
    if (!isManager)
    // 跳转详情
        startAct(
            FragmentContainerActivity::class.java,
            GridDetailFragment::class.java,
            this,
            bundleOf("data" to data),
            -1,
            null,
            -1,
            false
        )
}
