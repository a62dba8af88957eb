/*
 * Shows reuse-rate award progress for one grid whose GridSimpleInfo arrives in the "data"
 * argument, and lets the user switch among three reuse types with a radio group. loadSummary
 * starts the screen by combining a summary request with the bonus-to-claim request. Each type
 * switch runs toggle, and its result is rendered by showBondInfo into the card text, percentage,
 * medal range and stage hint. Claiming bonuses collapses the bonus row, reloads the checked type
 * and posts a SummaryRefreshEvent on CoroutineBus. Every request runs in lifecycleScope on
 * Dispatchers.IO and hands its result to a collector class built with this fragment.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.util.SparseArray
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AwardCoverReuseInfo
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.bean.result.award.GridSimpleInfo
import com.cyratix.fishing.bean.result.award.toProcInfo
import com.cyratix.fishing.databinding.FragmentAwardReuseRateBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.formatWithPrecision
import com.cyratix.fishing.helper.logicExt.redirectWebExcitation
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.perform.PerformRewardFragment
import com.torravik.common.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class AwardReUseRateFragment : BaseFragment<FragmentAwardReuseRateBinding>() {

    // Radio button id -> reuse type
    private val mTypeSA: SparseArray<String> by lazy {
        SparseArray<String>().apply {
            put(R.id.rb1, "pub_reg")
            put(R.id.rb2, "private_reg")
            put(R.id.rb3, "person_reg")
        }
    }
    /**
     * Medal stage code to display label. getMedalName turns null or unknown codes into "未知阶段".
     */
    private val mMedalName: Map<String, String> = mapOf(
        "copper_goal_type" to "铜牌阶段",
        "silver_goal_type" to "银牌阶段",
        "gold_goal_type" to "金牌阶段",
    )

    /**
     * Set only in initView. While it is null, mGridId and mDivideId read as empty strings.
     */
    private var mGridInfo: GridSimpleInfo? = null

    //更改这个值
    open fun getAmount(info: AwardCoverReuseInfo?): Int? {
        return info?.gridCheckInNumber
    }

    /**
     * Read through mQuotaType. Because it is not "cfee", showBondInfo appends the "户" unit to the
     * range text.
     */
    val quotaType = "reu"

    fun getNum(info: AwardCoverReuseInfo?): Int? {
        return info?.reuseNumber
    }

    /**
     * A fraction, not a percentage: showBondInfo multiplies it by 100 for display.
     */
    fun getPercent(info: AwardCoverReuseInfo?): Double? {
        return info?.reusePercent
    }

    val mGridId: String
        get() = mGridInfo?.gridId ?: ""
    val mDivideId: String
        get() = mGridInfo?.divideId ?: ""

    val mQuotaType: String
        get() = quotaType

    override fun initBinding(container: ViewGroup?): FragmentAwardReuseRateBinding =
        FragmentAwardReuseRateBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing or not a GridSimpleInfo, this returns before any listener is
        // registered or any request is made, so the screen stays unloaded.
        mGridInfo = (arguments?.getSerializable("data") as? GridSimpleInfo) ?: return

        // Each branch bolds only the checked button, resets the other two and reloads that type's
        // data.
        mBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    mBinding.rb1.typeface = Typeface.DEFAULT_BOLD
                    mBinding.rb2.typeface = Typeface.DEFAULT
                    mBinding.rb3.typeface = Typeface.DEFAULT
                    toggle("pub_reg")
                }

                R.id.rb2 -> {
                    mBinding.rb1.typeface = Typeface.DEFAULT
                    mBinding.rb2.typeface = Typeface.DEFAULT_BOLD
                    mBinding.rb3.typeface = Typeface.DEFAULT
                    toggle("private_reg")
                }

                R.id.rb3 -> {
                    mBinding.rb1.typeface = Typeface.DEFAULT
                    mBinding.rb2.typeface = Typeface.DEFAULT
                    mBinding.rb3.typeface = Typeface.DEFAULT_BOLD
                    toggle("person_reg")
                }
            }
        }

        // Registers loadSummary with the loading view, then calls it once for the first load.
        mBinding.mLoadingView.registerRequest { loadSummary() }
        loadSummary()
    }

    private fun toRule() {
        redirectWebExcitation()
    }

    private fun initTitle() {
        mBinding.txtCardRangeTitle.text = "已复用"
        mBinding.vTitleItem.setTitle("完成任务领奖励")
    }

    private fun toGetBonus() {
        lifecycleScope.launch {
            // Disabled before the claim request, so this button can't start a second claim while
            // one is pending.
            mBinding.btnReceiveAll.isEnabled = false
            // filterNotNull means the collector only runs when the claim step emits a value.
            // Errors go to onGetBonusError together with the flow collector.
            flow { emitBonusTypeGet(this@AwardReUseRateFragment) }.filterNotNull()
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onGetBonusError(this, it) }
                .collect(BonusGetCollector(this@AwardReUseRateFragment))
        }
    }

    /**
     * Shrinks llView linearly from its current height to 0 over 700 ms. refreshResult is called
     * right after start(), so the reload runs while the animation plays.
     */
    fun onGetBonusOk() {
        // 手动创建属性动画
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // 获取llView的原始高度
        val originalHeight = mBinding.llView.height
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            // 计算缩小后的高度
            val newHeight = originalHeight * (1 - fraction)

            // 更新布局参数以改变view的高度
            val layoutParams = mBinding.llView.layoutParams
            (layoutParams as LinearLayout.LayoutParams).height = newHeight.toInt()
            mBinding.llView.layoutParams = layoutParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            // After hiding the view, restores its full height so a later showBonusToGet(true)
            // shows it at normal size.
            override fun onAnimationEnd(p0: Animator) {
                mBinding.llView.show(false)
                val layoutParams = mBinding.llView.layoutParams
                (layoutParams as LinearLayout.LayoutParams).height = originalHeight
                mBinding.llView.layoutParams = layoutParams
            }
        })
        animator.interpolator = LinearInterpolator()
        animator.duration = 700
        // 启动动画
        animator.start()

        refreshResult()
    }

    /**
     * Only the list size matters: each entry adds one gold icon, so three amounts show three
     * icons. An empty list hides the row.
     */
    fun showBonusToGet(result: List<Double>) {
        val show = result.isNotEmpty()
        Timber.d("==>show bonus: $show")

        mBinding.llView.show(show)
        if (show) {
            // Clears old icons first so repeated calls don't pile them up.
            mBinding.vReceiveContainer.removeAllViews()
            repeat(result.size) {
                val imageView = ImageView(requireContext())
                imageView.setImageResource(R.mipmap.ic_award_gold)
                mBinding.vReceiveContainer.addView(imageView)
            }
        }
    }

    /**
     * combine emits only after both the summary flow and the bonus flow have emitted, and then
     * passes their latest values to combineSummary. A failure in either one reaches
     * onSummaryError.
     */
    private fun loadSummary() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            flow { requestSummary(this@AwardReUseRateFragment) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .combine(
                    flow { emitBonusTypeToGet(this@AwardReUseRateFragment) }.filterNotNull()
                        .flowOn(Dispatchers.IO)
                        .composeDeny(true),
                    ::combineSummary
                )
                .catch { onSummaryError(it) }
                .collect(AwardReUseRateSummaryCollector(this@AwardReUseRateFragment))
        }
    }

    /**
     * checkedRadioButtonId is -1 when nothing is checked. That id is not a key in mTypeSA, so the
     * lookup yields null and "pub_reg" is used.
     */
    private fun refreshResult() {
        val index = mBinding.rg.checkedRadioButtonId
        toggle(mTypeSA[index] ?: "pub_reg")
        CoroutineBus.instance.send(PerformRewardFragment.SummaryRefreshEvent())
    }

    /**
     * The collector receives the type so the result can be rendered against it, as in
     * showBondInfo's description text.
     */
    private fun toggle(type: String) {
        lifecycleScope.launch {
            awardReuseSummaryFlow(type)
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onToggleError(it) }
                .collect(ToggleCollector(this@AwardReUseRateFragment, type))
        }
    }

    fun showTotalGoldCoins() {
        lifecycleScope.launch {
            flow { emitCumulativeAmount(this@AwardReUseRateFragment) }.filterNotNull()
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onTotalGoldCoinsError(it) }
                .collect(TotalGoldCoinsCollector(this@AwardReUseRateFragment))
        }
    }

    /**
     * The rule button, task list, title and claim button are wired only here, not in initView, so
     * none of them work until this is called.
     */
    fun showOtherInfo() {
        mBinding.vTitleItem.registerBtnListener {
            Timber.d("==>btn rule")
            toRule()
        }
        initAdapter()
        initTitle()
        mBinding.btnReceiveAll.setOnClickListener { toGetBonus() }
    }

    /**
     * A type other than the three known strings leaves txtCardDesc unchanged.
     */
    fun showBondInfo(info: AwardCoverReuseInfo?, type: String) {
        when (type) {
            "pub_reg" -> mBinding.txtCardDesc.text = "公域复用率奖金累计"
            "person_reg" -> mBinding.txtCardDesc.text = "人际复用率奖金累计"
            "private_reg" -> mBinding.txtCardDesc.text = "私域复用率奖金累计"
        }
        mBinding.txtCardTitle.text = info?.cumulativeBonus.defCurrency()
        val numStr = getNum(info = info).defString()
        val amountStr = getAmount(info = info).defString()

        // Example: num 12 and amount 40 give "12/40户". The span covers only "户", from the length
        // before the append to the end, and draws it at 70% size.
        mBinding.txtCardRange.text = buildSpannedString {
            append("$numStr/$amountStr")
            if (mQuotaType != "cfee") {
                val len = length
                append("户")
                setSpan(RelativeSizeSpan(0.7f), len, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        val percent = getPercent(info)
        mBinding.vAwardBag.setPercent(percent?.let { "${(it * 100).formatWithPrecision()}%" } ?: "--")

        // All three ratios must be non-null, otherwise every stage is 0. Each value is divided by
        // 100, so a baseMaxRatio of 30 becomes 0.3f.
        val stageRatios = if (info?.baseMaxRatio != null && info.tgtMaxRatio != null && info.clgMaxRatio != null) {
            floatArrayOf(
                (info.baseMaxRatio!! * 1.00 / 100).toFloat(),
                (info.tgtMaxRatio!! * 1.00 / 100).toFloat(),
                (info.clgMaxRatio!! * 1.00 / 100).toFloat(),
            )
        } else {
            floatArrayOf(0f, 0f, 0f)
        }

        mBinding.vRangeMedal.changeRangePercent(stageRatios)
        mBinding.vRangeMedal.changeValue(info?.progressRatio ?: 0f)

        // The hint is hidden only when both the current and the next stage codes are null.
        val hide = info?.currentStageCode == null && info?.nextStageCode == null
        mBinding.txtMedalDes.show(!hide)
        val desBuilder = StringBuilder()
        if (!hide) {
            // With no current stage, only the next-stage prompt is shown. At gold, only the
            // current stage is shown. Otherwise both are joined, for example "当前银牌阶段,
            // 再复用5户即可进入金牌阶段".
            if (info?.currentStageCode == null) {
                desBuilder.append(actionName(info))
            } else {
                if (info.currentStageCode == "gold_goal_type") {
                    desBuilder.append(currentStage(info))
                } else {
                    desBuilder.append(currentStage(info))
                    desBuilder.append(", ")
                    desBuilder.append(actionName(info))
                }
            }
            mBinding.txtMedalDes.text = desBuilder.toString()
        }
    }

    fun currentStage(info: AwardCoverReuseInfo?): String {
        return "当前${getMedalName(info?.currentStageCode)}"
    }

    fun actionName(info: AwardCoverReuseInfo?): String {
        return "再${actionDes(info)}即可进入${getMedalName(info?.nextStageCode)}"
    }

    /**
     * toInt truncates a fractional count, and a null info or count gives "复用0户".
     */
    fun actionDes(info: AwardCoverReuseInfo?): String = "复用${info?.nextNeedCount?.toInt() ?: 0}户"

    /**
     * Clicking a row passes that row's item to redirectDetail. The task list is filled by the
     * requestWoTask flow through a collector that holds the adapter.
     */
    open fun initAdapter() {
        val reUseTaskAdapter = AwardReUseRateAdapter(this)
        reUseTaskAdapter.defEmpty(requireContext())
        reUseTaskAdapter.setOnItemClickListener { _, _, position ->
            redirectDetail(reUseTaskAdapter.data[position])
        }
        mBinding.listRecyclerView.addVerticalLM(1)
        mBinding.listRecyclerView.adapter = reUseTaskAdapter

        lifecycleScope.launch {
            flow { requestWoTask(this@AwardReUseRateFragment) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { onAwardWoTaskError(it) }
                .collect(AwardWoTaskCollector(reUseTaskAdapter))
        }
    }

    /**
     * A null key becomes "", which is not in the map, so it also gets the "未知阶段" label.
     */
    private fun getMedalName(key: String?): String {
        return mMedalName[key ?: ""] ?: "未知阶段"
    }

    fun redirectDetail(item: AwardWOTaskInfo) {
        redirectWOHandle(item.toProcInfo(true))
    }
}
