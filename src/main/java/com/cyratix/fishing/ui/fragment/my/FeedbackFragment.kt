/*
 * Collects a feedback report made of a category from four fixed labels, a required text
 * description and selected images. Edits to the text re-run checkEnable, so the submit button is
 * only enabled while the description has visible characters. Image picking is handled by
 * imgSelect, which gets the activity results forwarded from this fragment. On submit,
 * submitWithFileLogic receives the selected images and hands a value back to a lambda. That lambda
 * builds a ReqFeedback and a flow that calls addFeedback on the IO dispatcher. On success it shows
 * a thanks message and finishes the host activity.
 */
package com.cyratix.fishing.ui.fragment.my

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.ReqFeedback
import com.cyratix.fishing.databinding.FragmentFeedbackBinding
import com.cyratix.fishing.databinding.ItemHomeFeedbackBinding
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.changeTxtRequired
import com.cyratix.fishing.helper.logicExt.wo.submitWithFileLogic
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FeedbackFragment: BaseFragment<FragmentFeedbackBinding>() {

    companion object {
        /**
         * Request code given to imgSelect.initImage; results carrying it come back through
         * onActivityResult below.
         */
        const val REQ_IMAGE = 1001
    }

    private val mTypeList = listOf("功能异常", "产品建议", "新版吐槽", "其它问题")
    private lateinit var mTitleAdapter : BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Indexes mTypeList, so it must stay within 0..3; the default 3 preselects the last label.
     */
    var mSelectIndex = 3

    override fun initBinding(container: ViewGroup?): FragmentFeedbackBinding {
        return FragmentFeedbackBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("意见反馈")

        mBinding.title1.changeTxtRequired()
        mBinding.title2.changeTxtRequired()

        mTitleAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_feedback, null) {

            override fun convert(holder: BaseViewHolder, item: String) {
                ItemHomeFeedbackBinding.bind(holder.itemView).apply {
                    // A row is highlighted only when its position equals mSelectIndex, so changing
                    // the selection requires rebinding the rows.
                    img.isSelected = (holder.adapterPosition == mSelectIndex)
                    txt.text = item
                }
            }
        }
        mTitleAdapter.setList(mTypeList)

        mBinding.recyclerTitle.adapter = mTitleAdapter
        mBinding.recyclerTitle.addVerticalLM(2)

        mTitleAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != mSelectIndex){
                mSelectIndex = position
                // Rebinds every row so the old row loses its highlight and the new one gains it.
                adapter.notifyDataSetChanged()
            }
        }

        mBinding.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { checkEnable() }
        })

        mBinding.imgSelect.showTitleContainer(false)
        mBinding.imgSelect.registerAfterSelect {
            mBinding.txtNum.text = it.toString()
        }
        mBinding.imgSelect.initImage(REQ_IMAGE, 9) { this }

        mBinding.btnSubmit.registerCallback {
            onSubmit()
        }

        // Initial call so the button starts disabled while the input is still empty.
        checkEnable()
    }

    private fun onSubmit() {
        // The text is read once at click time, before the asynchronous submit starts.
        val desc = mBinding.editInput.text.toString().trim()
        val userIdentity = AppInfo.getSelectUserIdentity()
        // The title sends the label text, and issueType sends the 1-based index as a string; with
        // the default index 3, the title is the fourth label and issueType is "4".
        val typeCode = mTypeList[mSelectIndex]

        submitWithFileLogic(mBinding.imgSelect.getSelectImage(),
            { imgs ->
                val typeTag = (mSelectIndex + 1).toString()
                val req = ReqFeedback(
                    projectId = userIdentity?.orgId ?: "",
                    projectName = userIdentity?.orgName ?: "",
                    content = desc,
                    title = typeCode,
                    issueType = typeTag,
                    attachment = imgs
                )
                flow {
                    val dto = ServiceFactory.apiService.addFeedback(req)
                    // A noAuth response is thrown instead of emitted, so it takes the flow's error
                    // path; a null message falls back to a fixed text.
                    if (dto.noAuth)
                        throw AppNoAuthException(dto.message ?: "未授权受用")
                    emit(dto)
                }.flowOn(Dispatchers.IO).composeDeny(true)
            },
            successMsg = "感谢您的反馈，我们会努力做得更好") {
            // Runs only after success and closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    private fun checkEnable() {
        // Input made only of whitespace counts as empty.
        val enable = !mBinding.editInput.text.toString().trim().isBlank()
        mBinding.btnSubmit.submitEnable(enable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded without checking requestCode; imgSelect decides which ones it
        // handles.
        mBinding.imgSelect.onActivityResult(requestCode, resultCode, data)
    }

    override fun needLayoutFix(): Boolean = false

}
