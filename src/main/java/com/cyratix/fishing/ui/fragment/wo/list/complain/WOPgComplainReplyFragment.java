/*
 * Configures the shared reply screen for complaints and submits the result. getArgs builds the
 * fragment arguments by copying an ApprovalDetailInfo into WOComplainBizData through a JSON round
 * trip and attaching a task id. layoutInit sets up two required text inputs with minimum lengths.
 * handleData writes the entered texts and fixed values into the data object, which submit then
 * sends to the SDK reply call.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.ui.fragment.wo.common.AWOReplyFragment;
import com.torravik.library.network.task.TaskException;

import java.io.Serializable;

public class WOPgComplainReplyFragment extends AWOReplyFragment {

	public static Bundle getArgs(ApprovalDetailInfo info, String taskId, String instId) {
		// Serializing and reparsing copies each field whose JSON key matches; keys that
		// WOComplainBizData lacks are dropped, and absent ones keep their defaults, such as score
		// 0 and isEdit true.
		WOComplainBizData bizData = JSON.parseObject(JSON.toJSONString(info), WOComplainBizData.class);
		WOComplainData data = new WOComplainData();
		data.setBizData(bizData);

		WOComplainParamData param = new WOComplainParamData();
		param.setTaskId(taskId);

		data.setDoNextParam(param);
		Bundle args = new Bundle();
		args.putSerializable("data", data);
		args.putString("instId", instId);
		return args;
	}


	@Override
	protected void layoutInit(LayoutInflater inflater, Bundle savedInstanceState) {
		// Runs the base setup first, so the settings below are applied after it.
		super.layoutInit(inflater, savedInstanceState);
		setFeedbackVisibity(View.VISIBLE);
		setFeedbackIsRequired(true);
		setEditkHit("该业主内容可见过程，请完整描述投诉处理处理结果等信息（字数不少于20字)");
		setFeedbackHit("该内容仅内部可见，请详细描述投诉处理经过，包含与业主反馈情况以及是否与业主达成共识等信息（字数不少于30字）");
		// The minimums of 20 and 30 match the counts stated in the two hint texts above.
		setEeditMinCount(20);
		setFeedbackMinCount(30);
	}

	/**
	 * Casts without a check, so the data must be a WOComplainData, as getArgs creates; the score
	 * is reset to 0 and the process mode is set to "1" whatever values were copied in.
	 */
	@Override
	protected void handleData(Serializable data, String edit, String feedback) {
		((WOComplainData)data).getBizData().setF_handle_result(edit);
		((WOComplainData)data).getBizData().setFeedback(feedback);
		((WOComplainData)data).getBizData().setF_return_score(0);
		((WOComplainData)data).getBizData().setTs_process_mode("1");
	}

	@Override
	protected JSONObject submit(Serializable data) throws TaskException {
		return FishingSDK.getInstance().workorderTaskRunReply((WOComplainData) data);
	}

	@Override
	protected String replyHind() {
		return "处理结果";
	}

	@Override
	protected String title() {
		return "投诉";
	}
}
