/*
 * Builds a search screen for list fragments by storing each keyword from the search view, pushing
 * it into a state flow, debouncing it by 300 ms and then asking for a reset load. Subclasses
 * implement handleLoadData, which runs only through loadData and only when the keyword is not
 * blank. Subclasses read the current keyword through mImmutableKey. The empty view is shown while
 * the keyword is blank.
 */
package com.cyratix.fishing.ui.fragment.common

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.databinding.FragmentBaseSearchBinding
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.torravik.common.ext.show
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseSearchFragment<T> : BaseListFragment<FragmentBaseSearchBinding, T>() {

    override fun initBinding(container: ViewGroup?): FragmentBaseSearchBinding =
        FragmentBaseSearchBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        hideToolBar(true)

        super.initView(savedInstanceState)

        // The keyword is stored before it is emitted, so the load that follows the debounce sees
        // the same value in mKeyWord.
        mBinding.searchView.registerChangeListener { keyword ->
            mKeyWord = keyword
            showEmptyView()
            // A StateFlow drops a value equal to its current one, so emitting the same keyword
            // twice does not start a second load.
            lifecycleScope.launch { mStateFlow.emit(keyword) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mStateFlow
                .asStateFlow()
                .debounce(300)
                .collect { str ->
                    Timber.d("==>debounce collect: $str")
                    loadData(true)
                }
        }

        showEmptyView()
        mBinding.searchView.setHintString(getHintString())
    }

    override fun loadData(reset: Boolean) {
        // This guard keeps subclasses from ever searching with an empty or whitespace-only
        // keyword.
        if (mKeyWord.isBlank()) return
        handleLoadData(reset)
    }

    abstract fun handleLoadData(reset: Boolean)

    override fun needLayoutFix(): Boolean = false

    override val recyclerView: RecyclerView get() = mBinding.recyclerView

    private fun showEmptyView() {
        mBinding.emptyView.show(mKeyWord.isBlank())
    }

    //提示语
    open fun getHintString(): String = "请输入"

    /**
     * Gives subclasses read-only access to the keyword, which only the change listener writes.
     */
    val mImmutableKey get() = mKeyWord

    private var mKeyWord: String = ""

    private val mStateFlow: MutableStateFlow<String> = MutableStateFlow("")
}
