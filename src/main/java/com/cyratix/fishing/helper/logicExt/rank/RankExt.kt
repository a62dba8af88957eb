/*
 * Helpers for the ranking screens. Positions 0 to 2 map to decoration drawables, colors and arrow
 * icons, and any other index falls back to 0 or the primary text color. showRank turns the sign of
 * a rank change into one of those arrow indices. requestRankInfo loads rank data on the fragment's
 * lifecycle scope and drives the loading view through load, OK and error states. It hands the org
 * list to the caller and posts the whole result on the bus for the tab at index.
 */
package com.cyratix.fishing.helper.logicExt.rank

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqRankInfo
import com.cyratix.fishing.bean.result.rank.RankChartDetail
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.perform.PerformRankFragment
import com.cyratix.fishing.widget.load.DefLoadingView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

private val mDecorateResource = intArrayOf(
    R.drawable.layer_rank_decorate1,
    R.drawable.layer_rank_decorate2,
    R.drawable.layer_rank_decorate3
)
private val mStateColor = intArrayOf(
    R.color.colorRankPosition1,
    R.color.colorRankPosition2,
    R.color.colorRankPosition3
)
/**
 * Order must match showRank's types: 0 up, 1 down, 2 same.
 */
private val mArrowDrawable = intArrayOf(
    R.mipmap.ic_rank_up,
    R.mipmap.ic_rank_down,
    R.mipmap.ic_rank_same
)

fun getRankDecorateImageRes(index: Int): Int =
    if (index in 0..2) mDecorateResource[index] else 0

/**
 * Indices outside 0..2, such as 3, resolve to R.color.txtPrimary instead of indexing past the
 * array.
 */
fun Context.getRankOrderColor(index: Int): Int =
    if (index in 0..2) ContextCompat.getColor(this, mStateColor[index])
    else ContextCompat.getColor(this, R.color.txtPrimary)

fun getRankArrowRes(index: Int): Int =
    if (index in 0..2) mArrowDrawable[index] else 0

fun TextView.showRank(compareRank: Int) {
    // Examples: compareRank 3 gives type 0 (up arrow), -1 gives type 1 (down), 0 gives type 2
    // (same).
    val type = when {
        compareRank > 0 -> 0
        compareRank < 0 -> 1
        else -> 2
    }
    // Arrow sits at the end of the text; the other three drawable slots are cleared.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, getRankArrowRes(type), 0)
}

fun BaseFragment<*>.requestRankInfo(
    loadingView: DefLoadingView,
    type: String,
    index: Int,
    isGrid: Boolean = false,
    successFn: (List<RankChartDetail>) -> Unit
) {
    loadingView.onLoad()
    lifecycleScope.launch {
        val user = AppInfo.getSelectUserIdentity()
        // Grid mode sends a null org id plus the selected grid id; a missing user or grid becomes
        // an empty string.
        val reqBody = if (isGrid) {
            ReqRankInfo(type, user?.jobCode ?: "", null, AppInfo.getSelectUserGrid()?.id ?: "")
        } else {
            ReqRankInfo(type, user?.jobCode ?: "", user?.orgId ?: "")
        }
        flow {
            val data = ServiceFactory.apiService.rankInfo(reqBody)
            // Throwing routes no-auth responses into catch, so the loading view shows the error.
            if (data.noAuth)
                throw AppNoAuthException(data.message ?: "未授权受用")
            emit(data)
        }
            .flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { loadingView.onError(it) }
            .collect {
                if (it.state) {
                    loadingView.onOK()
                    val info = it.value
                    // A null value still counts as success with an empty list, but no bus event is
                    // sent.
                    successFn(info?.rankChartsOrgList ?: emptyList())
                    if (info != null) {
                        CoroutineBus
                            .instance
                            .send(PerformRankFragment.PerformRankTabEvent(index, info))
                    }
                } else
                    loadingView.onError(AppException(it.message ?: "异常"))
            }
    }
}
