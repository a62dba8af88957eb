/*
 * Shows one patrol node's sign-in record as read-only screens: a form with sign status, time, node
 * name, location and both images, and a list of patrol items parsed from JSON. initView loads the
 * serialized "data" argument into mData before calling showSignInfo and showSignPoint, which both
 * depend on it. A missing argument closes the activity instead. Patrol items that are blank or
 * fail to parse show as an empty list.
 */
package com.cyratix.fishing.ui.fragment.wo.property.op

import android.os.Bundle
import android.view.ViewGroup
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.form.FormEntity
import com.cyratix.fishing.bean.result.wo.WOPropertyOPDetailNodeInfo
import com.cyratix.fishing.bean.result.wo.WOPropertyOPDetailNodePatrolItem
import com.cyratix.fishing.databinding.FragmentWoPropertyOpSignBinding
import com.cyratix.fishing.databinding.ItemWoPropertyWoSignBinding
import com.cyratix.fishing.helper.M_GSON
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.form.initReadOnlyForm
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class WOPropertyOPSignFragment : BaseFragment<FragmentWoPropertyOpSignBinding>() {

    private lateinit var mData: WOPropertyOPDetailNodeInfo

    override fun initBinding(container: ViewGroup?): FragmentWoPropertyOpSignBinding {
        return FragmentWoPropertyOpSignBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("巡更签到")
        val data = arguments?.getSerializable("data") as? WOPropertyOPDetailNodeInfo
        if (data == null) {
            requireActivity().finish()
            return
        }
        mData = data

        showSignInfo()
        showSignPoint()
    }

    private fun showSignPoint() {
        // A null from parsing, for blank or malformed JSON, becomes an empty list, so the adapter
        // always gets a list.
        val patrolItems = getPatrolItems(mData.patrol_items)
            ?: emptyList()

        val adapter = object :
            BaseQuickAdapter<WOPropertyOPDetailNodePatrolItem, BaseViewHolder>(R.layout.item_wo_property_wo_sign) {
            override fun convert(
                holder: BaseViewHolder,
                item: WOPropertyOPDetailNodePatrolItem
            ) {
                // The recycled item view is bound again on each call to reach its name and content
                // rows; null fields fall back to defString's default.
                ItemWoPropertyWoSignBinding.bind(holder.itemView).apply {
                    tName.setValue(item.patrolItemName.defString())
                    tContent.setValue(item.patrolItemContent.defString())
                }
            }
        }
        adapter.setList(patrolItems)

        mBinding.recyclerPosition.apply {
            addVerticalLM(1)
            this.adapter = adapter
        }
    }

    private fun getPatrolItems(patrolItems: String?): List<WOPropertyOPDetailNodePatrolItem>? {
        // Null input falls back to "[]", which parses to an empty list. A value that is still
        // blank after defString returns null.
        val patrolItems = patrolItems.defString("[]")
        if (patrolItems.isNullOrBlank())
            return null
        return try {
            // Gson needs the full generic type from the TypeToken so that elements become
            // WOPropertyOPDetailNodePatrolItem objects rather than generic maps.
            val type = object :
                TypeToken<List<WOPropertyOPDetailNodePatrolItem>>() {}.type
            M_GSON.fromJson(patrolItems, type)
        } catch (e: Exception) {
            // A parse failure is only logged at debug level and yields null, which the caller
            // turns into an empty list.
            Timber.d("==>convert error", e.message)
            null
        }
    }

    private fun showSignInfo() {
        // Rows appear in list order. The sign-result text is chosen from isSign, and both image
        // rows get the raw URL strings with no "[]" fallback.
        mBinding.recyclerSign.initReadOnlyForm(
            listOf(
                FormEntity("签到结果", if (mData.isSign) "已签到" else "未签到", "item_tag"),
                FormEntity("签到时间", mData.sign_time.defString()),
                FormEntity("巡更点名称", mData.F_WK_NODE),
                FormEntity("巡更点位置", mData.F_WK_CONTENT),
                FormEntity("参考标准图片", mData.pic_example_url, "item_image"),
                FormEntity("现场拍照对比", mData.pic_url, "item_image")
            )
        )
    }
}
