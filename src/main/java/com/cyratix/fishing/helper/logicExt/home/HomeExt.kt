/*
 * Configures and fills a home-screen quota banner, opens a quota detail screen when a banner
 * button is clicked, and fills a role list from the stored user info. It also builds two-line
 * error text and derives request and display values from the identity selected in AppInfo.
 * initHomeQuotaBanner sets the banner up and then issues the first load through reqNorthQuota,
 * which callers can invoke again to refresh it. Most helpers read AppInfo on every call, so their
 * results follow whichever identity is selected at that moment.
 */
package com.cyratix.fishing.helper.logicExt.home

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.SelectRoleInfo
import com.cyratix.fishing.bean.request.ReqAuthInfoBody
import com.cyratix.fishing.bean.request.ReqQuotaNorth
import com.cyratix.fishing.bean.result.quota.NorthQuota
import com.cyratix.fishing.bean.result.user.UserIdentityListItem
import com.cyratix.fishing.bean.transfer.TransQuotaDetail
import com.cyratix.fishing.helper.adapter.ItemChildListener
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defaultAvatar
import com.cyratix.fishing.helper.ext.getMatchOrFirst
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.ext.addItemDivider
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.home.adapter.HomeIndexAdapter
import com.cyratix.fishing.ui.fragment.home.quota.QuotaDetailFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.dp2px
import com.torravik.common.ext.show
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * The banner stays hidden until a request returns a non-empty list. All settings are applied
 * before create(), and the first request is only started after create().
 */
fun Fragment.initHomeQuotaBanner(bannerView: BannerViewPager<NorthQuota>) {
    bannerView.show(false)
    bannerView.setAdapter(
        HomeIndexAdapter().apply {
            onBtnClick(object : ItemChildListener<NorthQuota> {
                override fun onChildClick(data: NorthQuota, position: Int) {
                    onIndexChildClick(data, position)
                }
            })
        }
    )
    bannerView.setLifecycleRegistry(lifecycle)
    bannerView.setPageMargin(bannerView.resources.getDimensionPixelSize(R.dimen.home_lf))
    bannerView.setCanLoop(false)
    bannerView.setRevealWidth(0, requireContext().dp2px(65f))
    bannerView.setAutoPlay(false)
    bannerView.setIndicatorVisibility(View.GONE)
    bannerView.create()
    reqNorthQuota(bannerView)
}

/**
 * startCallback runs synchronously before the coroutine launches. On failure, completeCallback is
 * called from catch; otherwise it is called from collect for each emitted result. The returned Job
 * lets the caller cancel the request.
 */
fun Fragment.reqNorthQuota(
    bannerView: BannerViewPager<NorthQuota>,
    startCallback: () -> Unit = {},
    completeCallback: () -> Unit = {}
): Job {
    startCallback()
    return lifecycleScope.launch {
        // A missing identity or grid sends empty strings for orgId, jobCode and the grid id.
        val selectUserIdentity = AppInfo.getSelectUserIdentity()
        val selectUserGrid = AppInfo.getSelectUserGrid()
        val body = ReqQuotaNorth(
            selectUserIdentity?.orgId ?: "",
            selectUserIdentity?.jobCode ?: "",
            selectUserGrid?.id ?: ""
        )
        flow {
            val bean = ServiceFactory.apiService.quotaNorth(body)
            // Missing authorization is surfaced as an exception for the flow's error handling
            if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
            emit(bean)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { e ->
                Timber.i("==>req error: ${e.message}")
                completeCallback()
            }
            .collect {
                completeCallback()
                // When state is false the banner keeps its current data and visibility. A null
                // value becomes an empty list, which hides the banner.
                if (it.state) {
                    val value = it.value ?: emptyList()
                    bannerView.show(value.isNotEmpty())
                    bannerView.refreshData(value)
                } else Timber.d("==>something error: ${it.message}")
            }
    }
}

/**
 * serverType falls back to "1" when null, and a missing identity yields empty orgId and orgName.
 * The detail screen receives these under the key "data".
 */
private fun Fragment.onIndexChildClick(data: NorthQuota, position: Int) {
    val selectUserIdentity = AppInfo.getSelectUserIdentity()
    startAct(
        FragmentContainerActivity::class.java,
        QuotaDetailFragment::class.java,
        this,
        bundleOf(
            "data" to TransQuotaDetail(selectUserIdentity?.orgId ?: "", selectUserIdentity?.orgName ?: "", (data.serverType ?: "1"))
        )
    )
}


/**
 * The list shows at most one row. Its content comes from the identity captured once by
 * getMatchOrFirst on chooseFlag, not from the row item. With no identities, no row is set and the
 * list stays empty.
 */
fun Context.initRoleList(recyclerView: RecyclerView, itemListener: () -> Unit) {
    val holdingResourceList = AppInfo.getUserInfo()?.userIdentityList ?: emptyList()
    val index =
        if (holdingResourceList.isNotEmpty()) holdingResourceList.getMatchOrFirst { it.chooseFlag } else null
    val b = object : BaseQuickAdapter<SelectRoleInfo, BaseViewHolder>(R.layout.item_home_role) {
        override fun convert(holder: BaseViewHolder, item: SelectRoleInfo) {
            // With no captured identity, the row is left unbound.
            val role = index ?: return
            holder.getView<TextView>(R.id.txt1).text = role.posName
            Glide.with(this@initRoleList)
                .load(AppInfo.getUserBaseInfo()?.photo.getPhotoPath())
                .defaultAvatar()
                .into(holder.getView<ImageView>(R.id.img))
        }
    }
    // A click on any row calls itemListener without arguments.
    b.setOnItemClickListener { _, _, _ -> itemListener.invoke() }
    // A single placeholder row shows the selected identity
    if (holdingResourceList.isNotEmpty()) b.setList(listOf(SelectRoleInfo("", "")))
    recyclerView.addVerticalLM(1)
    recyclerView.adapter = b
}

fun RecyclerView.commMenuDivider() = addItemDivider(context.dp2px(8f))

/**
 * The second line is tinted with txtRegular, starting after the newline. For example, "A" and "B"
 * give "A\nB" with the span covering indices 2 to 3. An immutable copy is returned.
 */
fun Context.buildErrorDesc(firstLine: String, secondLine: String): CharSequence {
    val builder = SpannableStringBuilder()
    builder.append(firstLine)
    builder.append("\n")
    val ssc = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.txtRegular, null))
    val startIndex = builder.length
    builder.append(secondLine)
    builder.setSpan(ssc, startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(builder)
}

/**
 * Elvis binds tighter than ||, so each side defaults to false on its own. The result is true for
 * any selected identity except one that is a house keeper and not high-level. It is false when
 * none is selected.
 */
fun isHomeShowRank(): Boolean =
    AppInfo.getSelectUserIdentity()?.isHighLevel() ?: false || AppInfo.getSelectUserIdentity()?.let { !it.isHighLevel() && !it.isHouseKeeper() } ?: false

/**
 * Returns "default" when there is no identity or its orgSpecifType is null.
 */
fun orgSpecifType(): String = AppInfo.getSelectUserIdentity()?.orgSpecifType?.toString() ?: "default"

/**
 * With no identity or a null jobCode, toString() on the null yields the text "null".
 */
fun jobCode(): String = AppInfo.getSelectUserIdentity()?.jobCode.toString()

/**
 * Keeps identities whose isAdministration is "YES" or whose chooseFlag is true, and maps null
 * fields to empty strings.
 */
fun getAppAuthReq(userIdentityList: List<UserIdentityListItem>) = userIdentityList.filter { it?.isAdministration == "YES" || it?.chooseFlag == true }
    .map {
        ReqAuthInfoBody(
            orgId = it?.orgId ?: "",
            jobCode =  it?.jobCode ?: "",
            orgSpecifType =  it?.orgSpecifType ?: "",
            isAdministration =  it?.isAdministration ?: "",
        )
    }

/**
 * Same fallback as the parameterless overload, but it takes the value as given.
 */
fun orgSpecifType(orgSpecifType: String?): String = orgSpecifType ?: "default"
