/*
 * Shows a bonus page for one grid and one quota type: a summary card with a medal progress bar, a
 * row of unclaimed bonuses with a claim-all button, and a list of work-order tasks. Subclasses
 * supply the quota type and the numbers read from the summary. initView reads the grid from the
 * arguments and calls loadSummary, which requests the summary and the pending bonuses together.
 * Only when both succeed does it fill the card and the bonus row and call showOtherInfo, which
 * wires the buttons and loads the task list. Claiming bonuses collapses the bonus row and then
 * reloads only the summary card.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqAwardWOTask
import com.cyratix.fishing.bean.result.award.AwardCoverReuseDto
import com.cyratix.fishing.bean.result.award.AwardCoverReuseInfo
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.bean.result.award.GridSimpleInfo
import com.cyratix.fishing.bean.result.award.toProcInfo
import com.cyratix.fishing.databinding.FragmentAwardCoverRateBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.dateFmt
import com.cyratix.fishing.helper.ext.defCurrency
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.formatWithPrecision
import com.cyratix.fishing.helper.logicExt.redirectWebExcitation
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.perform.PerformRewardFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

abstract class BaseAwardCoverReuseFragment : BaseFragment<FragmentAwardCoverRateBinding>() {

    /**
     * Stays null until initView reads the "data" argument, so mGridId and mDivideId return ""
     * before then.
     */
    private var mGridInfo: GridSimpleInfo? = null

    val mGridId: String
        get() = mGridInfo?.gridId ?: ""
    val mDivideId: String
        get() = mGridInfo?.divideId ?: ""
    /**
     * Picks the titles in mTitleContent and the summary endpoint in getTypeSummary, and is sent
     * with the task, bonus and claim requests.
     */
    abstract val quotaType: String
    internal val mQuotaType: String
        get() = quotaType

    class TitleClass(val title1: String, val title2: String, val title3: String)

    /**
     * Keyed by quota type; a type with no entry leaves the card titles as the layout sets them,
     * and only the first two titles of each entry are used here.
     */
    private val mTitleContent: Map<String, TitleClass> = mapOf(
        "cvrg" to TitleClass("覆盖率奖金累计", "已覆盖", "覆盖"),
        "reu" to TitleClass("复用率奖金累计", "已复用", "复用"),
        "cfee" to TitleClass("收缴率奖金累计", "已收缴", "收缴"),
    )

    /**
     * Stage codes map to display names; getMedalName falls back for any other code.
     */
    private val mMedalName: Map<String, String> = mapOf(
        "copper_goal_type" to "铜牌阶段",
        "silver_goal_type" to "银牌阶段",
        "gold_goal_type" to "金牌阶段",
    )


    override fun initBinding(container: ViewGroup?): FragmentAwardCoverRateBinding {
        return FragmentAwardCoverRateBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing or not a GridSimpleInfo, the method returns before the retry
        // hook is set, and nothing is ever loaded.
        val dto = arguments?.getSerializable("data") as? GridSimpleInfo ?: return
        mGridInfo = dto

        // The loading view's retry action runs the same full load as the first call below.
        mBinding.mLoadingView.registerRequest {
            loadSummary()
        }

        loadSummary()
    }

    private fun toRule() {
        redirectWebExcitation()
    }

    private fun initTitle() {
        val pair = mTitleContent[mQuotaType]
        if (pair != null) {
            mBinding.txtCardDesc.text = pair.title1
            mBinding.txtCardRangeTitle.text = pair.title2
        }
        mBinding.vTitleItem.setTitle(getTaskTitle())
    }

    /**
     * Runs on every successful loadSummary, so each reload builds a new adapter and issues a new
     * task request. Tapping a row and tapping its finish button both open the same detail.
     */
    open fun initAdapter() {
        val adapter = object : BaseQuickAdapter<AwardWOTaskInfo, BaseViewHolder>(R.layout.item_award_task) {
            override fun convert(holder: BaseViewHolder, item: AwardWOTaskInfo) {
                holder.getView<TextView>(R.id.txt_title).text = item.procDefName
                holder.getView<TextView>(R.id.txt_time).text = item.workCreationDate.dateFmt()
                holder.getView<TextView>(R.id.txt_desc).text = item.pendingContent.defString()

                val btn = holder.getView<View>(R.id.btn_finish)
                btn.setOnClickListener {
                    redirectDetail(item)
                }
            }
        }
        adapter.defEmpty(requireContext())

        adapter.setOnItemClickListener { _, _, position ->
            val pos = adapter.data[position]
            redirectDetail(pos)
        }
        mBinding.listRecyclerView.apply {
            addVerticalLM(1)
            this.adapter = adapter
        }

        // A failed task request is only logged, and a response with state false leaves the list as
        // it was.
        lifecycleScope.launch {
            flow {
                val dto = ServiceFactory.apiService.awardWOTask(ReqAwardWOTask(mGridId, mQuotaType))
                if (dto.noAuth) {
                    throw AppNoAuthException(dto.message ?: "未授权受用")
                }
                emit(dto)
            }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    Timber.d("==>error")
                }
                .collect {
                    if (it.state) {
                        val list = it.value?.rows ?: emptyList()
                        adapter.setNewInstance(list.toMutableList())
                    }
                }
        }
    }

    /**
     * Each flow emits exactly once, so combine produces a single pair after both requests finish.
     * An exception from either one, including the no-auth case, goes to catch and puts the loading
     * view into its error state.
     */
    private fun loadSummary() {
        lifecycleScope.launch {
            val loading = mBinding.mLoadingView
            loading.onLoad()

            val flow1 = flow {
                val dto = getTypeSummary()
                if (dto.noAuth) {
                    throw AppNoAuthException(dto.message ?: "未授权受用")
                }
                emit(dto)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)

            val flow2 = flow {
                val dto = ServiceFactory.apiService.awardBonusTypeToGet(mGridId, mQuotaType)
                if (dto.noAuth) {
                    throw AppNoAuthException(dto.message ?: "未授权受用")
                }
                emit(dto)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)

            flow1.combine(flow2) { a, b ->
                Pair(a, b)
            }.catch {
                Timber.d("==>something error", it.message)
                loading.onError(it)
            }.collect {
                val r1 = it.first
                val r2 = it.second
                // Both responses must succeed; otherwise nothing on the page is filled in.
                if (r1.state && r2.state) {
                    loading.onOK()
                    showBonusToGet(r2.value ?: emptyList())
                    showBondInfo(r1.value)
                    showOtherInfo()
                } else {
                    // If both failed, the summary's message is the one shown.
                    val msg = if (!r1.state) r1.message else r2.message
                    loading.onError(AppException(msg ?: "数据异常"))
                }
            }
        }
    }

    /**
     * "cvrg" and "cfee" have their own endpoints; any other type, "reu" included, uses the reuse
     * summary with the fixed "pub_reg" argument.
     */
    internal suspend fun getTypeSummary(): AwardCoverReuseDto {
        return when (mQuotaType) {
            "cvrg" -> ServiceFactory.apiService.awardCoverSummary(mGridId)
            "cfee" -> ServiceFactory.apiService.awardFeeSummary(mGridId)
            else -> ServiceFactory.apiService.awardReuseSummary(mGridId, "pub_reg")
        }
    }

    /**
     * Reloads only the summary card, not the bonus row or the task list. The refresh event is sent
     * as soon as the request is launched, without waiting for its result.
     */
    private fun refreshResult() {
        lifecycleScope.launch {
            flow {
                val dto = getTypeSummary()
                if (dto.noAuth) {
                    throw AppNoAuthException(dto.message ?: "未授权受用")
                }
                emit(dto)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    Timber.e(it)
                }
                .collect {
                    if (it.state) {
                        showBondInfo(it.value)
                    }
                }
        }
        CoroutineBus.instance.send(PerformRewardFragment.SummaryRefreshEvent())
    }

    internal fun showOtherInfo() {
        mBinding.vTitleItem.registerBtnListener {
            Timber.d("==>btn rule")
            toRule()
        }
        initAdapter()
        initTitle()
        mBinding.btnReceiveAll.setOnClickListener {
            toGetBonus()
        }
    }

    /**
     * The range text is "now/target", for example getNum 12 and getAmount 40 give "12/40" plus a
     * suffix, unless the quota type is "cfee".
     */
    internal fun showBondInfo(data: AwardCoverReuseInfo?) {
        mBinding.txtCardTitle.text = data?.cumulativeBonus.defCurrency()

        val now = getNum(data).defString()
        val tgt = getAmount(data).defString()
        mBinding.txtCardRange.text = buildSpannedString {
            append("$now/$tgt")

            if (mQuotaType != "cfee") {
                // Length is read before the suffix is appended, so the 0.7 size span covers only
                // the suffix.
                length.let {
                    append("户")
                    setSpan(RelativeSizeSpan(0.7f), it, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // The percent is a fraction; for example 0.456 times 100 gives 45.6, which is formatted
        // and followed by "%". Null shows "--".
        val percent = getPercent(data)
        val str = if (percent != null) {
            percent.times(100).formatWithPrecision() + "%"
        } else {
            "--"
        }
        mBinding.vAwardBag.setPercent(str)

        // The three stage ratios come as percentages and become fractions, for example 30 becomes
        // 0.3. If any one is null, all three markers are set to 0.
        val progressLine = if (data?.baseMaxRatio == null || data.tgtMaxRatio == null || data.clgMaxRatio == null) {
            floatArrayOf(0f, 0f, 0f)
        } else {
            floatArrayOf(data.baseMaxRatio!!.times(1.0).div(100.0).toFloat(), data.tgtMaxRatio!!.times(1.0).div(100.0).toFloat(), data.clgMaxRatio!!.times(1.0).div(100.0).toFloat())
        }
        mBinding.vRangeMedal.changeRangePercent(progressLine)
        mBinding.vRangeMedal.changeValue(data?.progressRatio ?: 0.0f)

        // With neither a current nor a next stage, the medal description is hidden and left
        // unchanged.
        val isNone = data?.currentStageCode == null && data?.nextStageCode == null
        mBinding.txtMedalDes.show(!isNone)
        val builder = StringBuilder()
        if (!isNone) {
            // With no current stage, only the prompt for the next stage is shown. Otherwise, below
            // gold, the current stage is followed by ", " and that prompt.
            if (data?.currentStageCode == null) {
                builder.append(actionName(data))
            } else if (data.currentStageCode == "gold_goal_type") {
                // Highest stage reached: nothing left to advance to
                builder.append(currentStage(data))
            } else {
                builder.append(currentStage(data))
                builder.append(", ")
                builder.append(actionName(data))
            }
            mBinding.txtMedalDes.text = builder.toString()
        }
    }

    /**
     * Subclasses give the achieved count. The target defaults to gridCheckInNumber unless
     * getAmount is overridden.
     */
    abstract fun getNum(data: AwardCoverReuseInfo?): Int?
    open fun getAmount(data: AwardCoverReuseInfo?): Int? {
        return data?.gridCheckInNumber
    }

    abstract fun getPercent(data: AwardCoverReuseInfo?): Double?
    private fun getMedalName(code: String?): String {
        // A null code becomes "", which is not a key, so it also gets the fallback name.
        return mMedalName[code ?: ""] ?: "未知阶段"
    }

    /**
     * Builds the "current stage" text from currentStageCode.
     */
    fun currentStage(data: AwardCoverReuseInfo?): String {
        return "当前${getMedalName(data?.currentStageCode)}"
    }

    /**
     * Joins the subclass's action text with the name of the next stage.
     */
    fun actionName(data: AwardCoverReuseInfo?): String {
        return "再${actionDes(data)}即可进入${getMedalName(data?.nextStageCode)}"
    }

    abstract fun actionDes(data: AwardCoverReuseInfo?): String

    open fun getTaskTitle(): CharSequence {
        return "完成任务领奖励"
    }

    internal fun redirectDetail(item: AwardWOTaskInfo) {
        redirectWOHandle(item.toProcInfo(true))
    }

    /**
     * The button stays disabled while the request runs and is enabled again on an exception or on
     * any response. A response with state false is only logged.
     */
    private fun toGetBonus() {
        lifecycleScope.launch {
            mBinding.btnReceiveAll.isEnabled = false
            flow {
                val dto = ServiceFactory.apiService.awardBonusTypeGet(mGridId, mQuotaType)
                if (dto.noAuth) {
                    throw AppNoAuthException(dto.message ?: "未授权受用")
                }
                emit(dto)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    Timber.d("==>load error: ${it.message}")
                    mBinding.btnReceiveAll.isEnabled = true
                }
                .collect {
                    mBinding.btnReceiveAll.isEnabled = true
                    if (it.state) {
                        toastMessage("领取成功")
                        onGetBonusOk()
                    } else {
                        Timber.d("==>state error: ${it.message}")
                    }
                }
        }
    }

    /**
     * Collapses the bonus row from its present height to 0 over 700 ms, then hides it and restores
     * the height, so the next showBonusToGet displays it at full size.
     */
    internal fun onGetBonusOk() {
        val anim = ValueAnimator.ofFloat(0f, 1f)
        // Read once at the start; if the row has not been laid out yet this is 0, and the collapse
        // has no visible effect.
        val maxHeight = mBinding.containerBonus.height
        anim.addUpdateListener {
            // For example, with a height of 200 px, an animated value of 0.25 gives 150 px.
            val value = maxHeight * (1 - (it.animatedValue as Float))
            val p = mBinding.containerBonus.layoutParams as LinearLayout.LayoutParams
            p.height = value.toInt()
            mBinding.containerBonus.layoutParams = p
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.containerBonus.show(false)

                val p = mBinding.containerBonus.layoutParams as LinearLayout.LayoutParams
                p.height = maxHeight
                mBinding.containerBonus.layoutParams = p
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.interpolator = LinearInterpolator()
        anim.duration = 700
        anim.start()
        // Runs alongside the animation rather than after it.
        refreshResult()
    }

    /**
     * Draws one gold icon for each entry; the amounts themselves are not shown. An empty list
     * hides the row.
     */
    internal fun showBonusToGet(list: List<Double>) {
        val showBonus = list.isNotEmpty()
        Timber.d("==>show bonus: $showBonus")

        mBinding.containerBonus.show(showBonus)

        if (showBonus) {
            val container = mBinding.vReceiveContainer
            // Clearing first keeps icons from a previous load from piling up on a reload.
            container.removeAllViews()
            repeat(list.size) {
                val bonus = ImageView(requireContext())
                bonus.setImageResource(R.mipmap.ic_award_gold)
                container.addView(bonus)
            }
        }
    }
}
