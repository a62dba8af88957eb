/*
 * A base fragment that links a FormPickItem to selection LiveData. Tapping the item opens its
 * dialog when mNotEmpty is true; otherwise it runs dialogCallback so the caller can load choices.
 * A confirmed choice is written to selectedItemLiveData.
 */
package com.cyratix.fishing.ui.fragment.wo.property.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding

import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.ui.base.BaseViewModelFragment
import com.cyratix.fishing.widget.form.FormPickItem

/**
 * 处事指定
 */
abstract class BaseHandleSpecifyFragment<B : ViewBinding> : BaseViewModelFragment<B>() {

	override fun initModel() {
	}

	protected fun initItem(
		pickItem: FormPickItem,
		selectedItemLiveData: MutableLiveData<SelectItem>,
		mChoiceList: LiveData<List<SelectItem>>,
		dialogCallback: () -> Unit
	) {
		pickItem.registerDialogCallback {
			// 已有数据时直接展示弹窗，否则交由回调处理
			if (pickItem.mNotEmpty) {
				pickItem.showDialog()
			} else {
				dialogCallback()
			}
		}
		pickItem.registerConfirmCallback { item ->
			selectedItemLiveData.value = item
		}
		// The fragment is the lifecycle owner here, so every emission of mChoiceList reopens the
		// dialog while the fragment is active, including a value already held when observing
		// starts.
		mChoiceList.observe(this) {
			pickItem.showDialog()
		}

	}

}
