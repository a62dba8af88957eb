/*
 * Shows the houses of one building as a list that the user can filter by typing and pick from.
 * initView reads the TransWOHouseChoose argument, and loadData fetches the houses on the IO
 * dispatcher and passes them to onGetResult. onGetResult builds the adapter, keeps the full list
 * in mDataList and wires up the search box. Each keystroke stores the keyword in mKeyWord and
 * emits it into mStateFlow, and a debounced collector then calls resetChildList. Tapping a row
 * sends a WOHouseChooseEvent on CoroutineBus and closes the activity.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import android.os.Bundle
import android.text.SpannableString
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.grid.HouseInfo
import com.cyratix.fishing.bean.transfer.TransWOHouseChoose
import com.cyratix.fishing.databinding.FragmentWoHouseChooseBinding
import com.cyratix.fishing.databinding.ItemWoHouseChooseBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defEmpty
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.handleResultList
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.getResColor
import com.torravik.common.ext.keyColorSpan
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class WOHouseChooseFragment : BaseFragment<FragmentWoHouseChooseBinding>() {

    /**
     * Payload sent on the bus when a house is picked; sourceId is copied from the incoming
     * arguments.
     */
    class WOHouseChooseEvent(val info: HouseInfo, val sourceId: String = "") : Serializable

    /**
     * Current search text, read both by resetChildList for filtering and by convert for
     * highlighting, so the shown rows and the highlight use the same keyword.
     */
    private var mKeyWord = ""
    /**
     * Holds the full unfiltered result; the adapter only ever receives filtered copies of it.
     */
    private val mDataList: MutableList<HouseInfo> = mutableListOf()
    private lateinit var mAdapter: BaseQuickAdapter<HouseInfo, BaseViewHolder>

    lateinit var mData: TransWOHouseChoose
    /**
     * Starts with the empty keyword; as a StateFlow it ignores an emit equal to its current value,
     * so the same text does not trigger another refilter.
     */
    val mStateFlow = MutableStateFlow(mKeyWord)

    override fun initBinding(container: ViewGroup?): FragmentWoHouseChooseBinding {
        return FragmentWoHouseChooseBinding.inflate(layoutInflater, container, false)
    }

    override fun needLayoutFix(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Nothing can be loaded without this argument, so the activity is closed and initView
        // returns before any request starts.
        mData = (arguments?.getSerializable("data") as? TransWOHouseChoose) ?: run {
            requireActivity().finish()
            return
        }

        showTitle("选择房产")

        // A retry from the loading view runs the same request again.
        mBinding.mLoadingView.registerRequest { loadData() }

        loadData()
    }

    private fun loadData() {
        mBinding.mLoadingView.onLoad()

        lifecycleScope.launch {

            flow {
                val dto = ServiceFactory.woApiService.getProjectHouseById(mData.buildingId)
                // A noAuth response is turned into an exception so that it reaches catch and shows
                // as the loading view's error state.
                if (dto.noAuth) {
                    throw AppNoAuthException(dto.message ?: "未授权受用")
                }
                emit(dto)
            }.flowOn(Dispatchers.IO).composeDeny(true)
                .catch {
                    mBinding.mLoadingView.onError(it)
                }.collect {
                    // A null list is treated as empty.
                    mBinding.mLoadingView.handleResultList(it) { list ->
                        onGetResult(list ?: listOf())
                    }
                }
        }
    }

    private fun onGetResult(result: List<HouseInfo>) {
        val themeColor = requireContext().getResColor(R.color.colorMainTheme)
        mAdapter = object : BaseQuickAdapter<HouseInfo, BaseViewHolder>(R.layout.item_wo_house_choose) {
            override fun convert(holder: BaseViewHolder, item: HouseInfo) {
                val mBinding = ItemWoHouseChooseBinding.bind(holder.itemView)
                mBinding.txt.apply {
                    // Colors the parts of the house code that match the keyword with the theme
                    // color.
                    text = SpannableString(item.houseCode).keyColorSpan(mKeyWord, themeColor)
                    setOnClickListener {
                        Timber.d("==>on click")
                        CoroutineBus.instance.send(WOHouseChooseEvent(item, mData.sourceId))
                        requireActivity().finish()
                    }
                }
            }
        }
        mAdapter.defEmpty(requireContext())

        //init data list
        mDataList.clear()
        mDataList.addAll(result)

        mBinding.recyclerView.apply {
            addVerticalLM(4)
            adapter = mAdapter
        }

        // Fills the list before any typing; an empty keyword matches every code because
        // indexOf("") returns 0.
        resetChildList()

        mBinding.searchView.registerChangeListener {
            mKeyWord = it
            lifecycleScope.launch {
                mStateFlow.emit(it)
            }
        }

        //监听关键字 刷新列表
        lifecycleScope.launch {
            // debounce(100) waits for 100 ms without a new keyword, so typing "1" and then "12"
            // quickly filters only once, for "12".
            mStateFlow.asStateFlow().debounce(100).collect {
                resetChildList()
            }
        }

    }


    private fun resetChildList() {
        mAdapter.setList(mDataList.filter {
            // Matching is a case-sensitive substring test; for example, the keyword "02" matches
            // the code "A-1023".
            it.houseCode.defString("").indexOf(mKeyWord) > -1
        })
    }

}
