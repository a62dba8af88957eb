/*
 * Prepares and sends an inquiry reply. getArgs turns approval details and a task id into a
 * fragment Bundle holding a WOReplyData, handleData writes the user's reply into that same object
 * in place, and submit sends it through the SDK. The WOReplyData built here is the state the three
 * methods share.
 */
package com.cyratix.fishing.ui.fragment.wo.list.inquiry;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.bean.result.wo.ApprovalDetailInfo;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.ui.fragment.wo.common.AWOReplyFragment;
import com.cyratix.fishing.ui.fragment.wo.common.WOReplyBizData;
import com.cyratix.fishing.ui.fragment.wo.common.WOReplyData;
import com.cyratix.fishing.ui.fragment.wo.common.WOReplyParamData;
import com.torravik.library.network.task.TaskException;

import java.io.Serializable;

public class WOInquiryReplyFragment extends AWOReplyFragment {

    public static Bundle getArgs(ApprovalDetailInfo args, String taskId, String instId) {
        // Copies the detail into WOReplyBizData by a JSON round trip, so only fields whose JSON
        // names match in both classes carry over and the rest stay at their defaults.
        WOReplyBizData bizData = JSON.parseObject(JSON.toJSONString(args), WOReplyBizData.class);
        WOReplyData doParamData = new WOReplyData();
        doParamData.setBizData(bizData);
        WOReplyParamData doNextParamData = new WOReplyParamData();
        doNextParamData.setTaskId(taskId);
        doParamData.setDoNextParam(doNextParamData);

        Bundle fragmentArgs = new Bundle();
        // Stored as a Serializable under "data"; handleData and submit both cast their data back
        // to WOReplyData, so any other type here would fail that cast.
        fragmentArgs.putSerializable("data", doParamData);
        fragmentArgs.putString("instId", instId);
        return fragmentArgs;
    }

    @Override
    protected void handleData(Serializable data, String reply, String url) {
        WOReplyData replyData = (WOReplyData) data;
        // Changes the bizData held inside the passed object rather than a copy, so whatever
        // submits this object sends the reply, a return score fixed at 0 and process mode "1".
        replyData.getBizData().setWx_direct_reply(reply);
        replyData.getBizData().setReturn_score(0);
        replyData.getBizData().setWx_process_mode("1");
    }

    @Override
    protected String title() {
        return "问询";
    }

    @Override
    protected JSONObject submit(Serializable data) throws TaskException {
        // Sends the whole reply object, bizData and doNextParam with its task id, as one SDK
        // request.
        return FishingSDK.getInstance().workorderInquiryReply((WOReplyData) data);
    }
}
