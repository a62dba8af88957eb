/*
 * Shows award income for one selected grid. A loading view first fetches the grid list; the first
 * grid and the current month then become the query, and a summary card and a paged list of daily
 * award rows are loaded. The user can change the grid, pick a month or a custom range, or set
 * bonus-type and order-type filters, and each change goes through reloadGrid. Every fetch runs as
 * a flow on Dispatchers.IO inside lifecycleScope, passes through composeDeny, and goes to a
 * collector object that is given this fragment. The selected grid, the date strings, the filter
 * codes and the type lists are shared fields, and the date picker and filter dialog are created
 * once and reused.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AwardCardInfo
import com.cyratix.fishing.bean.result.award.AwardDetailDaily
import com.cyratix.fishing.bean.result.award.AwardDetailListRow
import com.cyratix.fishing.bean.result.award.DicTypeInfo
import com.cyratix.fishing.bean.result.award.GridSimpleInfo
import com.cyratix.fishing.databinding.FragmentAwardDetailBinding
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defFmt
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.award.registerArrowListener
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.cyratix.fishing.ui.dialog.CustomItemDialog
import com.cyratix.fishing.ui.dialog.CustomPowerDatePicker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AwardDetailFragment :
    BaseListFragment<FragmentAwardDetailBinding, AwardDetailListRow>() {
    /**
     * Assigned only in initInfo, so showGridTitle and anything reading the grid must not run
     * before the grid list has loaded.
     */
    lateinit var mGridInfo: GridSimpleInfo
    private val mGridList = ArrayList<GridSimpleInfo>()
    private var mDatePicker: CustomPowerDatePicker? = null
    private var mFilterDialog: CustomItemDialog? = null

    /**
     * These defaults are replaced by initMonthRange in initInfo before the first card or list
     * fetch.
     */
    var mStartDate = "2021-09-01"
    var mEndDate = "2021-10-30"

    /**
     * An empty code means no filter; showCardQueryInfo then falls back to the generic income
     * title.
     */
    var mBonusTypeCode = ""
    var mOrderTypeCode = ""
    val mBonusTypeList = ArrayList<DicTypeInfo>()
    val mOrderTypeList = ArrayList<DicTypeInfo>()

    override fun initBinding(container: ViewGroup?): FragmentAwardDetailBinding =
        FragmentAwardDetailBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("激励明细")
        // The retry action on the loading view runs the same grid-list request again.
        mBinding.mLoadingView.registerRequest { loadBaseInfo() }
        loadBaseInfo()
    }

    private fun loadBaseInfo() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            gridListSimpleFlow()
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onBaseInfoError(it) }
                .collect(BaseInfoCollector(this@AwardDetailFragment))
        }
    }

    /**
     * gridList must be non-empty, because index 0 becomes the initial selection. The grid and
     * month range are set before super.initView and loadInfo run, so anything they start already
     * sees a selected grid and a query range.
     */
    internal fun initInfo(gridList: List<GridSimpleInfo>) {
        mGridList.clear()
        mGridList.addAll(gridList)
        mGridInfo = gridList[0]
        initMonthRange(Date())

        val isMore = gridList.size > 1
        // The lambda gives the listener the current selection; choosing another grid updates the
        // title and reloads.
        mBinding.btnSelectGrid.registerArrowListener(isMore, requireActivity(), mGridList,{mGridInfo }){
            mGridInfo = it
            showGridTitle()
            reloadGrid()
        }
        showGridTitle()

        mBinding.btnSelectTime.setOnClickListener { onDateSelect() }
        mBinding.btnFilter.setOnClickListener {
            Timber.d("==>filter click")
            checkShowFilter()
        }
        super.initView(null)
        loadInfo()
    }

    /**
     * Example: for any day in March, calendar moves to the 1st, endCalendar moves to the 1st of
     * April and then back one day to the 31st; in February it lands on the 28th or 29th. Only the
     * date part matters, since M_FMT drops the time.
     */
    private fun initMonthRange(current: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = current
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = calendar.time
        endCalendar.add(Calendar.MONTH, 1)
        endCalendar.add(Calendar.DAY_OF_MONTH, -1)
        mStartDate = calendar.getFmtString()
        mEndDate = endCalendar.getFmtString()
        mBinding.btnSelectTime.text =
            calendar.timeInMillis.defFmt("", "yyyy年MM月")
        showRange(calendar, endCalendar)
    }

    private fun showRange(start: Calendar, end: Calendar) {
        mBinding.txtRange.text = "${start.getFmtString2()}-${end.getFmtString2()}"
    }

    /**
     * Unlike the month case, the range is taken as given, and the button label shows only the
     * start's month.
     */
    private fun initDateRange(start: Date, end: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = start

        val endCalendar = Calendar.getInstance()
        endCalendar.time = end

        mStartDate = calendar.getFmtString()
        mEndDate = endCalendar.getFmtString()
        mBinding.btnSelectTime.text = calendar.timeInMillis.defFmt("", "yyyy年MM月")
        showRange(calendar, endCalendar)
    }

    private fun Calendar.getFmtString() = this.timeInMillis.defFmt("", M_FMT)
    private fun Calendar.getFmtString2() = this.timeInMillis.defFmt("", "MM.dd")

    /**
     * The picker is built and its callbacks are registered only on the first tap; later taps reuse
     * the cached instance.
     */
    private fun onDateSelect() {
        val picker = mDatePicker ?: CustomPowerDatePicker(requireActivity()).also {
            it.registerMonthCallback { date ->
                initMonthRange(date)
                reloadGrid()
            }

            it.registerRangeCallback { start, end ->
                initDateRange(start, end)
                reloadGrid()
            }
        }.also { mDatePicker = it }

        picker.show()
    }

    private fun checkShowFilter() {
        loadBonusType()
    }

    /**
     * The bonus-type list is fetched only while it is empty; once filled, the dialog opens
     * directly with no request.
     */
    private fun loadBonusType() {
        if (mBonusTypeList.isEmpty()) {
            lifecycleScope.launch {
                mLoadAction.show("加载中…")
                bonusTypeFlow()
                    .flowOn(Dispatchers.IO)
                    .composeDeny(true)
                    .catch { onBonusTypeError() }
                    .collect(BonusTypeCollector(this@AwardDetailFragment))
            }
        } else {
            showFilterDialog()
        }
    }

    /**
     * The dialog is cached, so its bonus column holds the list as it was at first creation. The
     * order column starts empty and is filled only through onCheckChange.
     */
    internal fun showFilterDialog() {
        val dialog = mFilterDialog ?: CustomItemDialog(requireActivity()).also {dialog->


            val bonusData = mBonusTypeList.map { CustomItemDialog.ItemBean(it.name, it.code) }
            val orderData = emptyList<CustomItemDialog.ItemBean>()

            val lists = arrayOf(
                CustomItemDialog.TitleItemBean("激励奖励", TYPE_BONUS, bonusData),
                CustomItemDialog.TitleItemBean("工单类型", TYPE_ORDER, orderData),
            )

            dialog.buildItemList(lists.toList())
                .buildCallback {
                    for (item in it) {
                        if (item.type == TYPE_BONUS) {
                            // Only the first selected code per column is kept; an empty selection
                            // clears that filter to "".
                            mBonusTypeCode = item.selectItem.firstOrNull() ?: ""
                        } else if (item.type == TYPE_ORDER) {
                            mOrderTypeCode = item.selectItem.firstOrNull() ?: ""
                        }
                    }
                    Timber.d("==>bonus code: $mBonusTypeCode/$mOrderTypeCode")
                    reloadGrid()
                }
                .buildCheckChange { type, dataList ->
                    if (type == TYPE_BONUS) {
                        onCheckChange(TYPE_ORDER, dataList, dialog)
                    }
                }

        }.also { mFilterDialog = it }
        dialog.show()
    }

    private fun onCheckChange(
        type: String,
        dataList: List<String>,
        dialog: CustomItemDialog
    ) {
        // With no bonus selected, the order column is cleared locally and no request is made.
        if (dataList.isEmpty()) {
            dialog.resetTypeData(type, emptyList())
            return
        }
        // Only the first selected bonus code is used to look up order types.
        val bonusType = dataList[0]
        lifecycleScope.launch {
            mLoadAction.show("")
            flow { fetchOrderTypeList(bonusType) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { handleCheckChangeError(this@AwardDetailFragment, dialog, type, it) }
                .collect(DicTypeCollector(this@AwardDetailFragment, dialog, type))
        }
    }

    /**
     * Resets the list through the base class's resetAndRefresh, then refetches the summary card
     * for the new grid, dates or filters.
     */
    private fun reloadGrid() {
        resetAndRefresh()
        loadInfo()
    }

    private fun showGridTitle() {
        mBinding.btnSelectGrid.text = mGridInfo.gridName
    }

    private fun loadInfo() {
        // The title is set from local state before the card request, so it changes even if the
        // fetch fails.
        showCardQueryInfo()
        lifecycleScope.launch {
            flow { fetchAwardCard(this@AwardDetailFragment) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { logFetchError(it) }
                .collect(AwardCardCollector(this@AwardDetailFragment))
        }
    }

    /**
     * Example: with a bonus code whose name is A and an order code whose name is B, the title
     * reads "A-B"; if no order name matches, it reads just "A".
     */
    private fun showCardQueryInfo() {
        // 当前标题的收入类型
        var typeName = "收入"
        if (mBonusTypeCode.isNotEmpty()) {
            val bonusName = mBonusTypeList.firstOrNull { it.code == mBonusTypeCode }?.name
            var orderSuffix = ""
            if (mOrderTypeList.isNotEmpty()) {
                val bonusType = mOrderTypeList.firstOrNull { it.code == mOrderTypeCode }?.name ?: ""
                if (bonusType.isNotEmpty()) {
                    orderSuffix = "-$bonusType"
                }
            }
            typeName = bonusName + orderSuffix
        }
        mBinding.txtTypeTitle.text = typeName
    }

    internal fun showCardInfo(list: AwardCardInfo?) {
        mBinding.txtMoney.text = list?.incomeMoney.defCurrency()

        // Only the appended amount is coloured white. When the amount is null, an empty string is
        // appended and the span covers a zero-length range.
        val ssb = SpannableStringBuilder("当前网格剩余奖励额度 ")
        val span = ForegroundColorSpan(Color.WHITE)
        val startLen = ssb.length
        ssb.append(list?.currentGridResidueBonus?.defCurrency() ?: "")
        ssb.setSpan(span, startLen, ssb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.txtMoneyLeft.text = ssb
    }

    override val recyclerView: RecyclerView
        get() = mBinding.includeRefreshRecycler.recyclerView
    override val refreshLayout: SmartRefreshLayout
        get() = mBinding.includeRefreshRecycler.refreshLayout

    override fun loadData(reset: Boolean) {
        // The total count is cleared before each page request, so a stale number is not shown
        // while loading.
        showTotalIncome(null)
        lifecycleScope.launch {
            // The page number is computed from reset before the flow starts, and is then passed
            // into the fetch.
            val pageNO = getPageNO(reset)
            flow { fetchAwardDetailList(this@AwardDetailFragment, pageNO) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onLoadDataError(it) }
                .collect(AwardListCollector(this@AwardDetailFragment, reset))
        }
    }

    /**
     * A null count is shown through defString.
     */
    internal fun showTotalIncome(num: Int?) {
        mBinding.txtIncomeNum.text = "共${num.defString()}笔激励入账"
    }

    override fun convertChildItem(holder: BaseViewHolder, item: AwardDetailListRow) {
        val itemContainer = holder.getView<LinearLayout>(R.id.item_container)
        // Recycled holders still hold the child views of their previous row, so they are removed
        // before new ones are added.
        itemContainer.removeAllViews()
        // A null daily list renders the row with only its date and no children.
        val children = item.gameDailyDetailList ?: emptyList()
        for (child in children) {
            // One child view is inflated and added for each daily entry, and each opens that
            // entry's detail screen.
            val childView = View.inflate(requireContext(), R.layout.item_award_detail_child, null)
            childView.findViewById<TextView>(R.id.txt_money).text = child.bonus.defCurrency()
            childView.findViewById<TextView>(R.id.txt_desc).text = child.name
            childView.findViewById<TextView>(R.id.txt_time).text = child.receiveTime
            childView.findViewById<TextView>(R.id.txt_state_name).text = child.bonusStatusName
            itemContainer.addView(childView)
            childView.setOnClickListener {
                Timber.d("==>child click")
                redirectChildDetail(child)
            }
        }
        holder.getView<TextView>(R.id.txt_date).text = item.dayString.defString()
    }

    /**
     * Opens AwardItemDetailFragment inside FragmentContainerActivity, passing the entry id under
     * the key "data".
     */
    private fun redirectChildDetail(child: AwardDetailDaily) {
        Timber.d("==>redirectChildDetail")
        startAct(
            FragmentContainerActivity::class.java,
            AwardItemDetailFragment::class.java,
            this,
            bundleOf("data" to child.id),
            -1,
            null,
            -1,
            false
        )
    }

    override val itemLayoutId: Int get() = R.layout.item_award_detail

    companion object {
        /**
         * The format used for the query date strings; the on-screen labels use their own patterns.
         */
        const val M_FMT = "yyyy-MM-dd"
        /**
         * These tags identify the two dialog columns in the callbacks and in resetTypeData.
         */
        const val TYPE_BONUS = "type_bonus"
        const val TYPE_ORDER = "type_order"
    }
}
