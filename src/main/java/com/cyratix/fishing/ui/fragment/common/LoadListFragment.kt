/*
 * Base for list screens: a subclass supplies the item layout, how each item is bound and a loader.
 * initView wires these into one adapter on the recycler view, links the loading view's retry to
 * loadData and runs the first load. Loaded items come back through resetData.
 */
package com.cyratix.fishing.ui.fragment.common

import android.os.Bundle
import android.view.ViewGroup
import com.cyratix.fishing.databinding.FragmentLoadListBinding
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadListFragment<T>: BaseFragment<FragmentLoadListBinding>() {

    /**
     * Assigned only in initView, so calling resetData before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    abstract fun getItemLayoutId(): Int
    abstract fun convertChildItem(holder: BaseViewHolder, item: T)
    abstract fun loadData()

    override fun initBinding(container: ViewGroup?): FragmentLoadListBinding {
        return FragmentLoadListBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The item layout id is read once, when the adapter is built.
        mAdapter = object : BaseQuickAdapter<T, BaseViewHolder>(getItemLayoutId()) {
            override fun convert(holder: BaseViewHolder, item: T) {
                convertChildItem(holder, item)
            }
        }
        mAdapter.defEmpty(requireContext())

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addVerticalLM(1)
        // Retry from the loading view reloads the list
        mBinding.mLoadingView.registerRequest{
            loadData()
        }

        // Runs after mAdapter is assigned, so a loader that answers at once can already call
        // resetData.
        loadData()
    }

    fun resetData(list: List<T>){
        mAdapter.setList(list)
    }

}
