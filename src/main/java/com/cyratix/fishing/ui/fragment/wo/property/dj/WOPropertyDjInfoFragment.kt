/*
 * Shows the detail of one inspection record. The TransProcInfo in the "data" argument gives the
 * procInstId, and loadViewLogicInfo requests the detail while the loading view shows its state.
 * The result fills the header fields and a vertical list of check items. The loading view's retry
 * runs the same load path again.
 */
package com.cyratix.fishing.ui.fragment.wo.property.dj

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.WoPropertyDjDetailInfo
import com.cyratix.fishing.bean.result.wo.WoPropertyDjDetailItem
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.databinding.FragmentWoPropertyDjInfoBinding
import com.cyratix.fishing.databinding.ItemWoPropertyDjInfoBinding
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.loadViewLogicInfo
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.form.FormImageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show

class WOPropertyDjInfoFragment : BaseFragment<FragmentWoPropertyDjInfoBinding>() {

	/**
	 * Set only in initView before the first loadData call, so the retry and the request can rely
	 * on it.
	 */
	private lateinit var mData: TransProcInfo
	override fun initBinding(container: ViewGroup?): FragmentWoPropertyDjInfoBinding {
		return FragmentWoPropertyDjInfoBinding.inflate(layoutInflater, container, false)
	}

	override fun initView(savedInstanceState: Bundle?) {
		showTitle("点检详情")
		(arguments?.getSerializable("data") as? TransProcInfo)?.let {
			mData = it
		} ?: run {
			requireActivity().finish()
			return
		}

		mBinding.mLoadingView.registerRequest {
			loadData()
		}

		loadData()
	}


	private fun loadData() {
		this.loadViewLogicInfo({
			ServiceFactory.woApiService.propertyECDetail(mData.procInstId)
		}, mBinding.mLoadingView, false) {
			showContent(it)
		}
	}

	private fun showContent(info: WoPropertyDjDetailInfo?) {
		// A null result leaves every view as it was.
		info ?: return
		mBinding.vInfoName.setValue(info.checkName.defString())
		mBinding.vInfoNum.setValue(info.checkRecordCode.defString())
		mBinding.vInfoProject.setValue(info.massifName.defString())
		mBinding.vInfoTarget.setValue(info.resourceName.defString())
		mBinding.vInfoAddr.setValue(info.specificLocation.defString())
		mBinding.vInfoPeople.setValue(info.createName.defString())
		mBinding.vInfoTime.setValue(info.createTime.defString())
		mBinding.vProjectRemark.setValue(info.remark.defString())
		// Unlike the fields above, picUrl falls back to "[]" instead of the plain default.
		mBinding.vProjectImg.initImage(info.picUrl.defString("[]"))

		initItem(info)
	}

	private fun initItem(info: WoPropertyDjDetailInfo) {
		val itemAdapter = object :
			BaseQuickAdapter<WoPropertyDjDetailItem, BaseViewHolder>(R.layout.item_wo_property_dj_info) {
			override fun convert(holder: BaseViewHolder, item: WoPropertyDjDetailItem) {
				val binding = ItemWoPropertyDjInfoBinding.bind(holder.itemView)
				binding.txtTitle.setValue(item.checkContent.defString())
				// Range items show vRange with the bounds and txtResult1 with the recorded value.
				// Other items show only txtResult2.
				val range = item.isRange()
				binding.txtType.setValue(item.getTypeName())
				binding.vRange.show(range)
				binding.txtResult2.show(!range)
				val pass = item.isPass()
				// The isPass result picks both the tag text, qualified or unqualified, and the tag
				// style passed as the second argument.
				val resultStr = if (pass) "合格" else "不合格"
				if (range) {
					// For example, minValue 5 and maxVal 10 give "5-10". A missing bound falls
					// back to "", so the text could read "5-".
					binding.txtRange.setValue(item.minValue.defString("") + "-" + item.maxVal.defString(""))
					binding.txtResult1.setTagValue(resultStr, pass, item.checkResult.defString())
				} else {
					binding.txtResult2.setTagValue(resultStr, pass)
				}
			}
		}
		// A null contentList gives an empty list instead of leaving stale rows.
		itemAdapter.setList(info.contentList ?: emptyList())
		// A new adapter is built and attached on every successful load, including retries, so it
		// replaces the earlier list.
		mBinding.recyclerProject.apply {
			addVerticalLM(RecyclerView.VERTICAL)
			adapter = itemAdapter
		}
	}

}
