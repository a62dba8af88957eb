/*
 * Collects a customer complaint about a workplace and submits it together with picked images. The
 * project can be prefilled from the "data" argument, and confirming a project clears the workplace
 * list so that the next workplace dialog fetches names for the new project id. Complaint methods
 * are loaded once at start through net. Category picks are kept in four private fields that submit
 * later reads. submit checks the required inputs in a fixed order, stops at the first missing one
 * with a toast, and then passes the image list and a request-building lambda to
 * submitWithFileLogic.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.request.wo.RePgWorkPlace
import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.bean.result.wo.ComplainWorkplaceSubmit
import com.cyratix.fishing.bean.result.wo.ComplainWorkplaceSubmitDetail
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.bean.transfer.TransferCustomerVisit
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.FragmentWoWorkplaceCustomerComplaintEditBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.logicExt.wo.loadRequestLogic
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.wo.list.complain.WOPgComplainTypesDialog
import com.cyratix.fishing.widget.form.FormPickItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WoWorkPlaceCustomerComplaintEditFragment : BaseFragment<FragmentWoWorkplaceCustomerComplaintEditBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentWoWorkplaceCustomerComplaintEditBinding {
        return FragmentWoWorkplaceCustomerComplaintEditBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Null when the argument is absent or is not a TransferCustomerVisit, in which case initView
     * leaves the project picker empty.
     */
    private val mVisitInfo: TransferCustomerVisit? by lazy { arguments?.getSerializable("data") as? TransferCustomerVisit }
    override fun initView(savedInstanceState: Bundle?) {
        showTitle("客户投诉")
        mVisitInfo?.let {
            mBinding.vProject.resetSelectOrg(SelectItem(it.projectName, it.projectId), false)
        }
        // loadWorkplace only fetches when the workplace list is empty, so clearing it here forces
        // a reload scoped to the newly confirmed project.
        mBinding.vProject.registerConfirmCallback {
            mBinding.vWorkplace.resetDataList(emptyList())
        }
        mBinding.vWorkplace.registerDialogCallback {
            loadWorkplace()
        }
        mBinding.vMethod.apply {
            registerDialogCallback {
                this@apply.showDialog(0)
            }
        }
        mBinding.vCategory.registerDialogCallback {
            WOPgComplainTypesDialog(requireActivity()).apply {
                setCallback {
                    // Builds the display text by putting a space before each level's name, so
                    // picking levels A then B gives " A B".
                    var text = ""
                    it.forEach {
                        text += " ${it.dataName}"
                    }
                    // The four category fields take the first two picked levels. With one level
                    // the sub-category fields are set to empty strings.
                    if (it.size > 1) {
                        F_ts_cate = it[0].dataName
                        F_ts_cate_id = it[0].dataKey
                        F_ts_cate_cc = it[1].dataName
                        F_ts_cate_cc_id = it[1].dataKey
                    } else {
                        F_ts_cate = it.getOrNull(0)?.dataName ?: ""
                        F_ts_cate_id = it.getOrNull(0)?.dataKey ?: ""
                        F_ts_cate_cc = ""
                        F_ts_cate_cc_id = ""
                    }
                    // The shown item pairs the joined names with the key of the deepest picked
                    // level, while the F_ts_cate fields keep the first two levels separately.
                    val bean = it.last()
                    if (bean != null) {
                        val temp = SelectItem(text, bean.dataKey)
                        mBinding.vCategory.setDefaultValue(temp)
                    }
                }
                show()
            }
        }

        mBinding.btnSubmit.registerCallback {
            submit()
        }

        mBinding.vProblemDesc.registerCallback {
            // Input over 400 characters is cut back to its first 400, so a 405-character paste
            // keeps 400 and toasts a warning.
            val max = 400
            if (it.length > max) {
                mBinding.vProblemDesc.setInputValue(it.substring(0, max))
                toastMessage("输入的字数超过${max}个")
            }
        }

        // REQ_IMG is the request code that onActivityResult later forwards to the same view.
        mBinding.vImageSelect.initImage(REQ_IMG, 9) {
            this@WoWorkPlaceCustomerComplaintEditFragment
        }
        initData()

    }

    private fun initData(){
        // The empty errorMsg makes net toast the error's own message, and only the entry whose
        // keyName is "complaint_method" fills the method picker.
        net("", { ServiceFactory.woApiService.getComplaintInfo("complaint_method") }) { dataDTO ->
            dataDTO.value?.forEach {
                if (it.keyName == "complaint_method") {
                    setComplain(mBinding.vMethod, it)
                }
            }
        }
    }

    private fun setComplain(defView: FormPickItem, value: ComplaintInfo) {
        value.keyList?.let { keyList ->
            val dataList = ArrayList<SelectItem>()
            keyList.forEach {
                // A null key becomes an empty value, while the name is passed as is.
                dataList.add(SelectItem(it.name, it?.key ?: ""))
            }
            defView.resetDataList(dataList)
        }
    }

    /**
     * Re-read on every access, giving the current project's value or "" when no project is
     * selected.
     */
    private val mOrgId get() = mBinding.vProject.getSelectValue()?.value?.let { it } ?: ""


    private fun loadWorkplace() {
        // A non-empty list is reused without a request, so workplaces are fetched at most once per
        // selected project.
        if (mBinding.vWorkplace.mNotEmpty) {
            mBinding.vWorkplace.showDialog()
        } else {
            val place = RePgWorkPlace(mOrgId)
            loadRequestLogic({
                ServiceFactory.woApiService.pgWorkplaceName(place)
            }) { dataDTO ->
                val bean = dataDTO.value?.rows ?: arrayListOf()
                if (bean.isNullOrEmpty()) {
                    toastMessage("职场名称为空")
                } else {
                    val dataList = ArrayList<SelectItem>()
                    bean.forEach {
                        dataList.add(SelectItem(it.jobMarketName ?: "", it.id ?: ""))
                    }
                    mBinding.vWorkplace.resetDataList(dataList)
                    mBinding.vWorkplace.showDialog()
                }
            }
        }
    }


    /**
     * Written only by the category dialog callback and read only by submit, so they stay "" until
     * a category is picked.
     */
    private var F_ts_cate = ""
    private var F_ts_cate_id = ""
    private var F_ts_cate_cc = ""
    private var F_ts_cate_cc_id = ""
    /**
     * Shows the loading view, then hides it on both success and failure. On failure errorMsg, or
     * the error's message when errorMsg is empty, is toasted. result only runs when state is true.
     */
    private fun <T : BaseStateBean> net(
        errorMsg: String,
        request: suspend () -> T,
        result: (T) -> Unit
    ) {
        lifecycleScope.launch {
            mLoadAction.show()
            flow {
                val dataDTO = request()
                // Converts a noAuth reply into an exception so that it takes the catch path and
                // its message is toasted.
                if (dataDTO?.noAuth == true) throw AppNoAuthException(dataDTO.message ?: "未授权受用")
                emit(dataDTO)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { err ->
                    mLoadAction.hide()
                    // The loader is hidden on both the catch path and the collect path, so every
                    // completed request clears it.
                    toastMessage(errorMsg.ifEmpty { err.message.orEmpty() })
                }
                .collect {
                    mLoadAction.hide()
                    // A reply with state false skips result and shows its error through
                    // toastErrMessage.
                    if (it.state) {
                        result(it)
                    } else it.toastErrMessage()
                }
        }
    }

    companion object {
        const val REQ_IMG = 1001
    }

    fun submit() {
        // Each check returns early with a toast, so only the first missing field is reported.
        val project = mBinding.vProject.getSelectValue() ?: return toastMessage("请选择项目名称")
        val workPlace = mBinding.vWorkplace.getSelectValue() ?: return toastMessage("请选择职场名称")
        val people = mBinding.vPeople.getInputValue().ifEmpty { return toastMessage("请输入投诉人姓名") }
        val phone = mBinding.vPhone.getInputValue().ifEmpty { return toastMessage("请输入投诉人联系方式") }
        val method = mBinding.vMethod.getSelectValue() ?: return toastMessage("请选择投诉方式")
        // Only the presence of a category is checked here, because the submitted category data
        // comes from the F_ts_cate fields, not from this selection.
        mBinding.vCategory.getSelectValue() ?: return toastMessage("请选择投诉类别")
        val desc = mBinding.vProblemDesc.getInputValue().ifEmpty { return toastMessage("请输入投诉内容") }
        submitWithFileLogic(mBinding.vImageSelect.getSelectImage(), {
            // The arguments are positional, so their order must follow the
            // ComplainWorkplaceSubmitDetail constructor, which takes the sub-category name and id
            // before the top-level category id.
            val detail = ComplainWorkplaceSubmitDetail(
                it,
                workPlace.value,
                workPlace.name,
                F_ts_cate,
                F_ts_cate_cc,
                F_ts_cate_cc_id,
                F_ts_cate_id,
                desc,
                project.name,
                project.value,
                phone,
                people,
                method.name,
                method.value,
                "1",
                "0",
                "0")
            flow {
                val req =  ServiceFactory.woApiService.complainSubmit(
                    ComplainWorkplaceSubmit(detail)
                )
                // Same noAuth conversion as in net, so the submit flow reports unauthorized
                // replies as errors.
                if(req?.noAuth == true)  throw AppNoAuthException(req.message ?: "未授权受用")
                emit(req)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
        }) {
            // Runs with the submit reply: its message is toasted if present, then finishWOAction
            // is sent WOActionEvent(true).
            it.message?.let {
                toastMessage(it)
            }
            finishWOAction(WOActionEvent(true))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is handed to the image selector without checking requestCode here.
        mBinding.vImageSelect.onActivityResult(requestCode, resultCode, data)

    }
}
