/*
 * Shows a customer repair-request form, fills its dictionaries and pickers, checks the input and
 * sends the request with any chosen images. loadData fetches the complaint dictionary list and
 * then onGetBaseInfo wires every field. When a visit is passed in, project, building and house are
 * fixed; otherwise the user picks project, then building, then house, and each change clears what
 * depended on the earlier choice. The area tag (public or indoor) and the division code set by
 * getYgDivide decide which extra fields show and which ones submit requires. The fields isShow,
 * code, repairTime and mDialog carry state from these callbacks to submit.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.result.wo.ComplaintProperty
import com.cyratix.fishing.bean.result.wo.LinkageWheelData
import com.cyratix.fishing.bean.transfer.TransferCustomerVisit
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoCustomerRepairEditBinding
import com.cyratix.fishing.helper.toJsonString
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.const_.WebCommonUrl
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defFmt
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.loadViewLogicList
import com.cyratix.fishing.helper.logicExt.redirectWeb
import com.cyratix.fishing.helper.logicExt.wo.onRepairSelect
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.script.WebAction
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.dialog.CustomSlideDialog
import com.cyratix.fishing.ui.fragment.wo.list.repair.RepairType
import com.cyratix.fishing.widget.form.FormPickItem
import com.torravik.common.ext.show
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WoCustomerRepairEditFragment :
    BaseFragment<FragmentWoCustomerRepairEditBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentWoCustomerRepairEditBinding {
        return FragmentWoCustomerRepairEditBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Built only once, in initWithWithRepairTime, as a two-level day/period wheel; the repair-time
     * field opens it and its callback fills repairTime.
     */
    private var mDialog: CustomSlideDialog? = null

    private var mVisitInfo: TransferCustomerVisit? = null

    /**
     * 是否是室内
     */
    var isShow = false

    /**
     * Stays null until the user confirms a day and period in the wheel dialog; submit blocks an
     * indoor request while it is null.
     */
    internal var repairTime: RepairTime? = null


    /**
     * Holds the chosen day text, the period's display name and the period's dictionary key, taken
     * from the two wheel levels.
     */
    class RepairTime(
        var bx_appoint_time: String,
        var bx_appoint_time_period: String,
        var bx_appoint_time_period_id: String
    )


    override fun initView(savedInstanceState: Bundle?) {
        showTitle("客户报修")

        /**
         * The loading view's retry runs the same loadData, so a failed first load can be repeated
         * from the page.
         */
        mBinding.mLoadingView.registerRequest {
            loadData()
        }

        loadData()
    }

    /**
     * A null dictionary result is treated as an empty list, so every lookup by key name then finds
     * no entries instead of failing.
     */
    private fun loadData() {

        loadViewLogicList(
            { requestComplaintInfoList() },
            mBinding.mLoadingView,
            false
        ) { data ->
            onGetBaseInfo(data ?: emptyList())
        }
    }

    private fun onGetBaseInfo(infoList: List<ComplaintInfo>) {

        // The safe cast gives null for a missing or wrongly typed argument, and a null visit
        // switches every picker below to manual selection.
        val visit = arguments?.getSerializable("data") as? TransferCustomerVisit
        mVisitInfo = visit

        mBinding.vFloor.run {
            if (visit == null) {
                registerDialogCallback {

                    // The building list loads only on demand and only once a project is chosen;
                    // after that the dialog reuses the loaded list.
                    selectPickItem(
                        mBinding.vFloor,
                        { mBinding.vProject.getSelectValue() != null },
                        "请选择物业项目",
                        "楼栋数据为空",
                        { requestProjectFloors(this@WoCustomerRepairEditFragment) },
                        FloorListLoaded(this@WoCustomerRepairEditFragment))
                }

                // The house, reporter name and phone all belong to the old building, so they are
                // cleared when the building changes.
                registerConfirmCallback {
                    mBinding.vRealEstate.changeSelectValue("")
                    mBinding.vRepair.setInputValue("")
                    mBinding.vPhone.setInputValue("")
                }
            } else {
                // With a visit, the building comes fixed from it and no picker callbacks are
                // registered.
                selectItem(
                    SelectItem(visit.buildingName, visit.buildingId)
                )
            }
        }

        visit?.apply {
            // 物业项目
            mBinding.vProject.resetSelectOrg(
                SelectItem(this.projectName, this.projectId), false
            )
        }

        // A new project makes the loaded building list stale, and it may belong to another service
        // division, so both are refreshed.
        mBinding.vProject.registerConfirmCallback {
            // 切换项目 楼栋需要重置
            mBinding.vFloor.resetDataList(ArrayList())
            getYgDivide()
        }

        mBinding.vRealEstate.run {

            if (visit == null) {
                // The house picker asks for the current building id each time and gets an empty
                // string when no building is chosen.
                registerBuildingCallback {
                    mBinding.vFloor.getSelectValue()?.value ?: ""
                }

                // Choosing a house looks up its reporter and fills the name and phone fields.
                registerConfirmCallback {
                    getComplaintInfo(it.value)
                }

                initEvent(this@WoCustomerRepairEditFragment)
            } else {
                resetItem(
                    SelectItem(visit.houseName, visit.houseId), false
                )
                // With a visit the house is already known, so its reporter details are fetched
                // right away.
                getComplaintInfo(visit.houseId)
            }
        }

        mBinding.vRepairMethod.let {
            // 报修上门方式
            it.show(false)
        }

        mBinding.vRepairOrea.let {
            // 报修区域：公区 / 户内
            it.setTagList(mOreaTag.map { it.first })

            // The tapped index points into mOreaTag. For example, index 1 gives "indoor", which
            // shows the category and time fields, passes true with the building and house titles,
            // and re-queries the division.
            it.registerConfirmCallback { index ->
                isShow = mOreaTag[index].second == "indoor"
                // 室内需要楼栋和房产信息，同时需要选择维修分类
                mBinding.vRepairCategory.show(isShow)
                mBinding.vRepairTime.show(isShow)
                if (isShow) {
                    mBinding.vFloor.setTitle("楼栋", true)
                    mBinding.vRealEstate.setTitle("房产", true)

                    getYgDivide()
                } else {
                    // Public-area requests never use the repair-service picker, so it is hidden
                    // whatever the last division result was.
                    mBinding.vWxfw.show(false) // 维修服务

                    mBinding.vFloor.setTitle("楼栋", false)
                    mBinding.vRealEstate.setTitle("房产", false)
                }
            }
        }

        mBinding.vRepairTime.let {
            // 预约上门时段，字典：appoint_time_period
            initWithWithRepairTime(infoList, REPAIR_TIME)

            mDialog?.registerCallback { first, second, _ ->
                val day = first as? ComplaintProperty
                val period = second as? ComplaintProperty
                // The label joins the day text and period name with a space, while the stored
                // value is the period key; a missing level gives empty strings.
                repairTime = RepairTime(day?.name ?: "", period?.name ?: "", period?.key ?: "")
                it.selectItem(
                    SelectItem("${day?.name ?: ""} ${period?.name ?: ""}", period?.key ?: "")
                )
            }

            it.registerDialogCallback {
                mDialog?.show()
            }
        }

        lifecycleScope.launch {
            // The first value the bus delivers is skipped. Only SelectedDataEvent items reach the
            // collector, which is tied to this fragment's lifecycle scope.
            CoroutineBus.instance.mBus
                .drop(1)
                .filter { it is WebAction.SelectedDataEvent }
                .map { it as WebAction.SelectedDataEvent }
                .collect(ServiceProductCollector(this@WoCustomerRepairEditFragment))
        }

        mBinding.vWxfw.let {
            it.registerDialogCallback {
                // Without a division code there is no service page to open, so the tap does
                // nothing.
                if (code.isEmpty()) return@registerDialogCallback

                // The service-selection web page gets the division code and a fixed source as a
                // JSON parameter.
                redirectWeb(
                    TransferWebInfo(
                        WebCommonUrl.URL_FWXZ,
                        otherParam = mapOf(
                            "communityCode" to code,
                            "source" to "oula"
                        ).toJsonString()
                    )
                )
            }
        }

        mBinding.vRepairCategory.let {
            // 维修种类
            it.onRepairSelect(mTypeSA, "请选择报修区域", parentIdAction = BaseInfoIdProvider)
        }

        mBinding.vRepairEva.let {
            it.show(false)
        }

        mBinding.vRepairService.let {

            it.setTagList(mSelectTag.map { it.first })
        }


        mBinding.btnSubmit.registerCallback {
            submit()
        }

        // Image results come back through onActivityResult, which passes them on to this widget.
        mBinding.vImageSelect.initImage(1001, 9) { this }

    }

    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    /**
     * 请求维修服务-根据项目code
     */
    private fun getYgDivide() {
        // The code and service list are cleared before the request, so if it fails or returns no
        // value, no code from the previous project survives.
        code = ""
        mBinding.vWxfw.resetDataList(ArrayList())

        net("异常", {
            ServiceFactory.woApiService.GetYgDivideDto(mBinding.vProject.getSelectValue()?.value ?: "")
        }) {
            // When state is set, a returned value turns on the service picker and a missing value
            // falls back to the category picker. The same choice decides which of the two fields
            // submit requires.
            if (it.state) {
                if (it.value != null) {
                    code = it.value?.divideCode.toString()

                    mBinding.vWxfw.visibility = View.VISIBLE
                    mBinding.vRepairCategory.visibility = View.GONE
                } else {
                    mBinding.vWxfw.visibility = View.GONE
                    mBinding.vRepairCategory.visibility = View.VISIBLE
                }
            } else {
                toastMessage(it.message.toString())
            }
        }
    }

    /**
     * Empty means the project has no service division, so indoor requests need a repair category;
     * non-empty means they need a repair service.
     */
    var code = ""

    /**
     * Builds ten day entries starting today, each holding the period list for that day; only
     * today's list is filtered.
     */
    private fun initWithWithRepairTime(
        it: List<ComplaintInfo>,
        keyName: String
    ) {
        val list = it.firstOrNull {
            it.keyName == keyName
        }?.keyList ?: emptyList()


        val dayList = mutableListOf<ComplaintProperty>()
        val instance = Calendar.getInstance()
        for (j in 0 until 10) {
            // 从今天起逐日往后
            instance.add(Calendar.DATE, if (j == 0) 0 else 1)
            val timestamp = instance.timeInMillis

            val dayText =
                timestamp.defFmt(defVal = "", fmtPattern = "yyyy-MM-dd")

            if (j == 0) {
                // 今天只保留尚未开始的时段
                val newList = mutableListOf<ComplaintProperty>()
                list.forEach {
                    val currentHour = LocalTime.now().hour
                    try {
                        // The start hour is the text before "~" and then before ":". For example,
                        // "08:00~12:00" gives 8, so at 09:30 that period is dropped and
                        // "14:00~18:00" (14) is kept. A period starting in the current hour is
                        // dropped as well.
                        val startHour = it.name?.let {

                            Integer.parseInt(it.split("~")[0]
                                .split(":")[0])
                                .also {
                                    Log.d("taggg", it.toString())
                                }
                        } ?: 0

                        if (startHour > currentHour) {
                            newList.add(it)
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                Log.d("taggg", newList.toString())
                dayList.add(
                    ComplaintProperty(
                        name = dayText,
                        keyList = newList
                    )
                )
                continue
            }

            dayList.add(
                ComplaintProperty(name = dayText, keyList = list.toMutableList())
            )

        }


        // The dialog is made only once, so a later call does not replace the wheel data.
        if (null == mDialog) {
            mDialog = CustomSlideDialog(requireActivity()).apply {
                setThirdVisible(false)
            }

            mDialog?.initData(LinkageWheelData(dayList))
        }
    }

    /**
     * Turns one dictionary's entries into picker items, using "" for a missing key, and preselects
     * the entry whose key equals defKey.
     */
    private fun initWithWithDefault(
        item: FormPickItem, it: List<ComplaintInfo>,

        keyName: String,
        defKey: String = ""
    ) {
        val list = it.firstOrNull {
            it.keyName == keyName
        }?.keyList ?: emptyList()

        item.resetDataListDefValue(
            list.map {
                SelectItem(
                    it.name,
                    it.key ?: ""
                )
            },
            defKey
        )
    }


    /**
     * Checks run in form order and stop at the first problem with a toast. Building and house are
     * checked only for indoor requests and are sent as null otherwise.
     */
    private fun submit() {

        val mCurrent = mBinding.vProject.getSelectValue() ?: run {
            toastMessage("请选择物业项目")
            return
        }

        val mCurrentBuilding = mBinding.vFloor.getSelectValue() ?: run {
            if (isShow) {
                toastMessage("请选择楼栋")
                return
            }
            null
        }

        val mCurrentRepair = mBinding.vRealEstate.getSelectValue() ?: run {
            if (isShow) {
                toastMessage("请选择房产")
                return
            }
            null
        }
        val mRepairName = mBinding.vRepair.getInputValue().takeIf {
            it.isNotEmpty()
        } ?: run {
            toastMessage("请输入报修人姓名")
            return
        }
        val mPhoneText = mBinding.vPhone.getInputValue().takeIf {
            it.isNotEmpty()
        } ?: run {
            toastMessage("请输入联系方式")
            return
        }

        // 报修上门方式
        val repairMethod =
            mBinding.vRepairMethod.getSelectValue()

        val selectValue =
            mBinding.vRepairEva.getSelectValue()

        // The index points into mSelectTag, so the first tag sends "1" and the second sends "0".
        val selectIndex = mBinding.vRepairService.getSelectIndex()

        val service = mSelectTag[selectIndex].second
        val wx =
            mBinding.vWxfw.getSelectValue()

        // 是否公区
        val selectIn = mBinding.vRepairOrea.getSelectIndex()

        val isOutdoor = mOreaTag[selectIn]

        // 户内
        if (isOutdoor.second == "indoor") {

            val category = mBinding.vRepairCategory.getSelectValue()
            // 没有维修服务时需选择报修类别
            if (code.isEmpty()) {
                if (category == null) {
                    toastMessage("请选择报修类别")
                    return
                }
            } else if (wx == null) {
                toastMessage("请选择维修服务")
                return
            }

            repairTime ?: run {
                toastMessage("请选择预约上门时间")
                return
            }
        }

        val desc = mBinding.vProblemDesc.getInputValue().takeIf {

            it.isNotEmpty()
        } ?: run {
            toastMessage("请输入报修内容")
            return
        }

        val imgList = mBinding.vImageSelect.getSelectImage()

        // The lambda gets the image result that submitWithFileLogic hands back and sends the
        // request on the IO dispatcher.
        submitWithFileLogic(
            imgList,
            { imgs ->
                flow {
                    emitRepairSubmit(
                        this@WoCustomerRepairEditFragment, isOutdoor, mCurrent, mCurrentBuilding, mCurrentRepair,
                        repairMethod, selectValue, wx, imgs, desc, mPhoneText, mRepairName, service
                    )
                }.flowOn(Dispatchers.IO).composeDeny(true)
            }
        ) {
            // On success the page closes through finishWOAction with a positive WOActionEvent.
            toastMessage("操作成功")
            finishWOAction(WOActionEvent(true))
        }
    }

    /**
     * Pairs each yes/no tag label with the code sent as the service flag.
     */
    private val mSelectTag = listOf(
        "是".run { Pair(this, "1") },
        "否".run { Pair(this, "0") }
    )

    /**
     * An already loaded list opens at once. An empty one is requested only when its parent is
     * chosen; otherwise the user gets the parent prompt, for example "请选择物业项目" when the building
     * is tapped before any project.
     */
    private fun <T : BaseStateBean> selectPickItem(
        pickItem: FormPickItem, parentSelected: () -> Boolean,
        selectParentMsg: String, errorMsg: String,
        request: suspend () -> T,
        result: ((T) -> Unit)
    ) {
        when {
            pickItem.mNotEmpty -> pickItem.showDialog()

            parentSelected() -> net(errorMsg, request, result)

            else -> toastMessage(selectParentMsg)
        }
    }

    /**
     * Shows the loader, runs the request on the IO dispatcher and hides the loader on both
     * outcomes. Only a thrown error toasts errorMsg, and a response with state false still reaches
     * result, so callers check state themselves.
     */
    private fun <T : BaseStateBean> net(
        errorMsg: String, request: suspend () -> T, result: (T) -> Unit
    ) {
        lifecycleScope.launch {
            mLoadAction.show()
            flow { emit(request()) }
                .flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch {
                    mLoadAction.hide()
                    toastMessage(errorMsg)
                }
                .collect {
                    mLoadAction.hide()
                    result(it)
                }
        }
    }

    /**
     * Pairs each area tag label with the value that the area callback and submit compare against
     * "indoor".
     */
    private val mOreaTag = listOf(
        "公区".run { Pair(this, "outdoor") },
        "户内".run { Pair(this, "indoor") }
    )

    private fun getComplaintInfo(houseId: String) {
        net(
            "未获取到报修人信息",
            { requestComplaintInfo(houseId) }
        ) {

            // Only the first contact is used. With none, the user is told, and both fields are set
            // to empty strings so no values from an earlier house remain.
            val info = it.value?.firstOrNull()

            val name = info?.name ?: ""

            val cellphone = info?.cellphone ?: ""

            if (info == null) toastMessage("未获取到报修人信息")

            mBinding.vRepair.setInputValue(name)
            mBinding.vPhone.setInputValue(cellphone)
        }
    }

    /**
     * Repair types cached by onRepairSelect for the category picker.
     */
    internal val mTypeSA = SparseArray<RepairType>()

    /**
     * Only the image widget uses activity results on this page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        mBinding.vImageSelect.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REPAIR_ARE = "repair_area"
        const val REPAIR_METHOD = "complaint_method"
        const val REPAIR_PRO = "repair_nature_assessment"
        /**
         * Key name used to find the appointment-period dictionary in the loaded complaint info
         * list.
         */
        const val REPAIR_TIME = "appoint_time_period"
    }
}
