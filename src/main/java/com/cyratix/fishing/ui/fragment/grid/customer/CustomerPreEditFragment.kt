/*
 * Shows a form for editing one customer's preferences and saves it. When the fragment starts, it
 * loads two things in parallel: a dictionary of option lists and the customer's current record.
 * Once both have arrived, it fills the select, time, text and check-list widgets from that data.
 * The submit button is wired up only after that fill, so onSubmit can rely on mKeyDictMap and
 * mCheckAdapter being ready. Submitting builds a ReqCustomerEdit from the widgets. On success it
 * broadcasts a CustomerEditEvent and finishes the activity.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.SingleEntity
import com.cyratix.fishing.bean.biz.customer.CustomerCheckPref
import com.cyratix.fishing.bean.event.CustomerEditEvent
import com.cyratix.fishing.bean.request.ReqCustomerEdit
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.result.wo.ComplaintProperty
import com.cyratix.fishing.bean.transfer.TransCustomerAction
import com.cyratix.fishing.databinding.FragmentCustomerPreEditBinding
import com.cyratix.fishing.databinding.ItemCustomerInfoCheckBinding
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.dateParse9
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.fixKeyBoardScroll
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.customer.CustomerFormFactory
import com.cyratix.fishing.helper.logicExt.customer.selectCustomerDefItem
import com.cyratix.fishing.helper.logicExt.wo.submitLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.customer.CustomerSelectItem
import com.cyratix.fishing.widget.customer.CustomerTimeItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CustomerPreEditFragment : BaseFragment<FragmentCustomerPreEditBinding>() {

    /**
     * These keys are used twice: joined into the dictionary request, and matched against each
     * returned ComplaintInfo.keyName. The same strings are passed to selectDefItem, so all three
     * must stay in sync.
     */
    private val mQueryDict = arrayOf("TrafficTool", "HealthState", "SocialActivity", "OwnerBusinessType")
    /**
     * Filled by onGetResult with one entry per mQueryDict key. A key the server did not return
     * maps to an empty list.
     */
    private val mKeyDictMap = mutableMapOf<String, List<ComplaintProperty>>()
    private lateinit var mCheckAdapter: BaseQuickAdapter<CustomerCheckPref, BaseViewHolder>
    private lateinit var mData: TransCustomerAction

    override fun initBinding(container: ViewGroup?): FragmentCustomerPreEditBinding {
        return FragmentCustomerPreEditBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a TransCustomerAction argument the activity is finished and mData stays unset.
        // The early return keeps loadData, which reads mData.customerId, from running.
        val action = arguments?.getSerializable("data") as? TransCustomerAction
        if(action == null){
            requireActivity().finish()
            return
        }
        mData = action
        showTitle("设置客户偏好")
        mBinding.mScrollView.fixKeyBoardScroll()
        // The loading view's retry reruns the whole load, so both requests are made again.
        mBinding.mLoadingView.registerRequest { loadData() }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            mBinding.mLoadingView.onLoad()
            // With the four keys above this gives
            // "TrafficTool,HealthState,SocialActivity,OwnerBusinessType".
            val typeKeys = mQueryDict.joinToString(",")
            val dictFlow = flow {
                val bean = ServiceFactory.woApiService.getComplaintInfo(typeKeys)
                // Throwing here, instead of emitting, sends the no-auth case to the catch in
                // loadData, which shows it on the loading view.
                if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
                emit(bean)
            }.flowOn(Dispatchers.IO).composeDeny(true)
            // dictionary and customer info are both required before the form can be filled
            dictFlow.combine(getUserInfoFlow()) { dict, info -> Pair(dict, info) }
                .catch { mBinding.mLoadingView.onError(it) }
                .collect {
                    // Each source flow emits once, so combine yields a single pair per load. An
                    // exception from either flow skips collect and reaches catch instead.
                    val (dict, info) = it
                    if (dict.state) {
                        mBinding.mLoadingView.onOK()
                        // info was built by getUserInfoFlow's map, which only creates a
                        // SingleEntity after checking that the value is non-null.
                        onGetResult(dict.value ?: emptyList(), info.entity!!)
                    }else {
                        mBinding.mLoadingView.onError(AppException(dict.message ?: "数据字典有误"))
                    }
                }
        }
    }

    private fun onGetResult(dictList: List<ComplaintInfo>, entity: CustomerInfo){
        // Each key takes the key list of the first dictionary entry whose keyName matches it. For
        // example, with no "HealthState" entry, vItem22 receives an empty option list.
        mQueryDict.forEach { key ->
            mKeyDictMap[key] = dictList.find { it.keyName == key }?.keyList ?: emptyList()
        }
        initPref(entity)
        selectDefItem(mBinding.vItem21, "TrafficTool", entity.trafficTool)
        selectDefItem(mBinding.vItem22, "HealthState", entity.healthState)
        selectDefItem(mBinding.vItem23, "SocialActivity", entity.socialActivity)
        selectDefItem(mBinding.vItem24, "OwnerBusinessType", entity.ownerBusinessType)
        // The target times are passed to initDate as defaults: 09:00:00 for leaving and 19:00:00
        // for returning.
        parseInitDate(mBinding.vItem31, entity.leaveTime, TimeEntity.target(9,0,0))
        parseInitDate(mBinding.vItem32, entity.returnTime, TimeEntity.target(19,0,0))
        mBinding.vItem41.setInputValue(entity.school.defString(""))
        mBinding.vItem42.setInputValue(entity.specialty.defString(""))
        mBinding.vItem43.setInputValue(entity.hobby.defString(""))
        // The submit handler is registered only once the form has been filled, so onSubmit never
        // sees an uninitialised mCheckAdapter.
        mBinding.btnSubmit.registerCallback { onSubmit() }
    }

    private fun initPref(entity: CustomerInfo){
        val datas = CustomerFormFactory.getRelatePref(entity)
        mCheckAdapter = object : BaseQuickAdapter<CustomerCheckPref, BaseViewHolder>(R.layout.item_customer_info_check){
            override fun convert(holder: BaseViewHolder, item: CustomerCheckPref) {
                val binding = ItemCustomerInfoCheckBinding.bind(holder.itemView)
                binding.txt.text = item.name
                // The view's selected state mirrors the item. A tap flips both together, so
                // mCheckAdapter.data always holds the current choices that onSubmit sends.
                binding.txt.isSelected = item.isChecked()
                binding.txt.setOnClickListener {
                    it.isSelected = !it.isSelected
                    item.inverseSelect()
                }
            }
        }.apply {
            setList(datas)
        }
        mBinding.recyclerCheck.apply {
            addVerticalLM(2)
            adapter = mCheckAdapter
        }
    }

    private fun onSubmit(){
        // The first lambda builds and sends the edit request. The trailing lambda runs after
        // submitLogic treats that request as successful.
        submitLogic(
            {
                val cusId = mData.customerId
                // A selector with nothing chosen yields null for its field in the request.
                val traffic = mBinding.vItem21.getSelectValue()?.value
                val health = mBinding.vItem22.getSelectValue()?.value
                val social = mBinding.vItem23.getSelectValue()?.value
                val owner = mBinding.vItem24.getSelectValue()?.value
                val leaveTime = mBinding.vItem31.getSelectDateString()
                val returnTime = mBinding.vItem32.getSelectDateString()
                val school = mBinding.vItem41.getInputValue()
                val specialty = mBinding.vItem42.getInputValue()
                val hobby = mBinding.vItem43.getInputValue()
                ReqCustomerEdit(id = cusId, trafficTool = traffic, healthState = health, socialActivity = social, ownerBusinessType = owner, leaveTime = leaveTime, returnTime = returnTime, school = school, specialty = specialty, hobby = hobby).apply {
                    // The preference flags are taken from the adapter's list after the user's
                    // taps, not from the original customer record.
                    this.setPref(mCheckAdapter.data)
                }.let { ServiceFactory.apiService.customerEdit(it) }
            }
        ) {
            // The event is sent before finishing, so other listeners on CoroutineBus can refresh
            // the customer.
            CoroutineBus.instance.send(CustomerEditEvent())
            requireActivity().finish()
        }
    }

    /**
     * Every caller in this class passes at most defKey, so elseKey is always null here.
     */
    private fun selectDefItem(item: CustomerSelectItem, key: String, defKey: String? = null, elseKey: String? = null){
        item.selectCustomerDefItem(mKeyDictMap, key, defKey, elseKey)
    }

    /**
     * dateParse9 is applied to a nullable string. The parsed result and defTime are both handed to
     * the widget's initDate.
     */
    private fun parseInitDate(item: CustomerTimeItem, dateString: String?, defTime: TimeEntity = TimeEntity.now()){
        item.initDate(dateString.dateParse9(), defTime)
    }

    /**
     * Nothing is requested until loadData collects the flow through combine. The map runs after
     * flowOn, on the collector's context. A false state or null value throws AppException, which
     * loadData's catch displays.
     */
    private suspend fun getUserInfoFlow() = flow {
        val bean = ServiceFactory.apiService.customerInfo(mData.customerId)
        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
        emit(bean)
    }.flowOn(Dispatchers.IO).composeDeny(true)
        .map { result ->
            val info = result.value
            if (!result.state || info == null) throw AppException(result.message ?: "用户数据异常")
            SingleEntity(info)
        }
}
