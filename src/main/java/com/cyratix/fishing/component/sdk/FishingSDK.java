/*
 * A singleton HTTP client for work-order actions: preventive-maintenance, complaint, repair and
 * enquiry orders, plus image upload, customer lookup and type lists. Most methods build a Setting
 * with newSetting, put together a JSON body or Params, and send it through doPost, doGet or
 * doPostFiles using the headers from configHttpConfig. Replies are then unwrapped by str2value,
 * which throws TaskException on a non-zero code. The token stored by setToken is the one piece of
 * shared state, and it is read on every request, so it should be set before any call that needs
 * authorization. getRepairTypes alone decodes into a typed bean and checks the code itself.
 */
package com.cyratix.fishing.component.sdk;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.bean.event.UserNoAuthEvent;
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularData;
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularInfo;
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularInfoSubJhgdgzjdb;
import com.cyratix.fishing.helper.bus.CoroutineBus;
import com.cyratix.fishing.helper.network.HostConfig;
import com.cyratix.fishing.ui.fragment.wo.common.WOReplyData;
import com.cyratix.fishing.ui.fragment.wo.list.complain.WOComplainData;
import com.cyratix.fishing.ui.fragment.wo.list.repair.RepairTypes;
import com.torravik.library.common.setting.Setting;
import com.torravik.library.network.biz.ABizLogic;
import com.torravik.library.network.http.HttpConfig;
import com.torravik.library.network.http.IHttpUtility;
import com.torravik.library.network.http.Params;
import com.torravik.library.network.task.TaskException;

import java.io.File;

public class FishingSDK extends ABizLogic {

    /**
     * Created eagerly when the class loads; together with the private constructor, this keeps
     * every caller on the same instance and therefore the same token.
     */
    private static final FishingSDK mInstance = new FishingSDK();
    private FishingSDK() {}
    public static FishingSDK getInstance() {
        return mInstance;
    }
    /**
     * Null until setToken is called, in which case the auth headers carry a null value.
     */
    private String mToken;
    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    /**
     * Builds a new HttpConfig on every request, so a new token or host takes effect on the very
     * next call without any rebuild step.
     */
    @Override
    public HttpConfig configHttpConfig() {
        HttpConfig config = new HttpConfig();
        config.baseUrl = HostConfig.INSTANCE.getHost();

        // Authorization and AuthToken both get the raw token with no scheme prefix, read through
        // getInstance(), which is this same singleton.
        config.addHeader("Authorization", FishingSDK.getInstance().mToken);
        config.addHeader("AuthToken", FishingSDK.getInstance().mToken);
        config.addHeader("x-req-source", "oula");
        config.addHeader("x-app-os", "android");
        config.addHeader("x-app-version", "1");
        config.addHeader("api-response-handler", "true");
        config.addHeader("Content-Type", "application/json; charset=UTF-8");

        return config;
    }

    /**
     * Parses the response envelope, where code 0 means success. isAll true returns the whole
     * envelope, and false returns only its "value" object. For example, {"code":401,"message":"m"}
     * sends UserNoAuthEvent and then throws TaskException("401","m"), while
     * {"code":0,"value":{...}} with isAll false returns the inner object.
     */
    private JSONObject str2value(String result, boolean isAll) throws TaskException {
        JSONObject obj = JSON.parseObject(result);
        if (0 != obj.getInteger("code")) {

            if (401 == obj.getInteger("code")) {
                // The event goes out before the throw, so listeners hear about the auth failure
                // even though the caller only sees the exception.
                CoroutineBus.Companion.getInstance().send(new UserNoAuthEvent());
            }

            throw new TaskException(String.valueOf(obj.getInteger("code")), obj.getString("message"));
        }

        if (isAll) {
            return obj;
        }
        return obj.getJSONObject("value");
    }


    // 预防性维修工单详情
    public WOPropertyRegularData workorderPlanDoenDetail(String proInsId,  String taskNodeId) throws TaskException {
        Setting setting = newSetting("workorderPlanDoenDetail", "resource-workorder/res-order/plan/doneDetail", "");
        // Unlike the other POSTs, this one sends form-style Params rather than a JSON body.
        Params string = new Params();
        string.addParameter("proInsId", proInsId);
        string.addParameter("taskNodeId", taskNodeId);

        String result = doPost(configHttpConfig(), setting, null, null, string, String.class);
        // The envelope is unwrapped twice. First the "value" object is mapped onto
        // WOPropertyRegularData, then value.data.zyjhgd is mapped separately to
        // WOPropertyRegularInfo and replaces the data field with that typed object.
        WOPropertyRegularData data = JSON.parseObject(str2value(result, false).toJSONString(), WOPropertyRegularData.class);
        data.setData(JSON.parseObject(str2value(result, false).getJSONObject("data").getJSONObject("zyjhgd").toJSONString(), WOPropertyRegularInfo.class));
        return data;
    }


    //预防性维修工单处理
    public JSONObject processDetail(WOPropertyRegularInfo data, String picUrl, String hint) throws TaskException {
        Setting setting = newSetting("processDetail", "/resource-workorder/res-order/plan/processForApp", "处理定期工作");
        JSONObject obj = new JSONObject();
        obj.put("attachment", picUrl);
        obj.put("content", hint);
        obj.put("id", data.getId_());

        JSONArray arr = new JSONArray();
        // Produces one entry per sub item, pairing each item's id with its work result, in the
        // list's own order.
        for (WOPropertyRegularInfoSubJhgdgzjdb d : data.getSub_jhgdgzjdb()) {
            JSONObject objSub = new JSONObject();
            objSub.put("planOrderFlowNodeId", d.getId_());
            objSub.put("planOrderFlowNodeResult", d.getF_WK_RESULT());
            arr.add(objSub);
        }
        obj.put("planOrderFlowNodeList", arr);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        // Returns the whole envelope rather than its "value", so the caller reads code, message
        // and value itself.
        return str2value(result, true);
    }

    //预防性维修工单转单
    public JSONObject workorderPlanForward(String id, String taskId, String userId, String userName, String content) throws TaskException {
        // The body shape (id, taskId, userId, userName, opinion) is the same one the complaint,
        // repair and enquiry forward methods send to their own delegate paths.
        Setting setting = newSetting("processDetail", "/resource-workorder/res-order/plan/direct", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("taskId", taskId);
        obj.put("userId", userId);
        obj.put("userName", userName);
        obj.put("opinion", content);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, true);
    }

    //预防性维修工单申请结单
    public JSONObject workorderPlanClose(String id, String picUrl, String hint, String applyInsId, String bizId, String taskId) throws TaskException {
        Setting setting = newSetting("workorderPlanClose", "/resource-workorder/res-order/plan/close", "");
        JSONObject obj = new JSONObject();
        obj.put("ID_", id);
        // A null or empty picUrl is sent as the literal string "[]"; otherwise the caller's string
        // is passed through unchanged, so applyFiles is always a string.
        obj.put("applyFiles", TextUtils.isEmpty(picUrl) ? "[]" : picUrl);
        obj.put("endReason", hint);
        obj.put("instId", applyInsId);
        obj.put("messageType", bizId);
        obj.put("taskId", taskId);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, false);
    }

    //预防性维修工单申请延期
    public JSONObject workorderPlanDelay(String id, String picUrl, String hint, String applyInsId, String bizId, String day, String taskId) throws TaskException {
        Setting setting = newSetting("workorderPlanClose", "/resource-workorder/res-order/plan/exten", "");
        JSONObject obj = new JSONObject();
        // Several values go out under two keys: the id as both ID_ and id, the description and the
        // day count in both camelCase and snake_case. Meanwhile instId is filled from taskId, not
        // from applyInsId.
        obj.put("ID_", id);
        obj.put("applyFiles", TextUtils.isEmpty(picUrl) ? "[]" : picUrl);
        obj.put("applicationDescription", hint);
        obj.put("application_description", hint);
        obj.put("applyInsId", applyInsId);
        obj.put("bizId", bizId);
        obj.put("extensionDays", day);
        obj.put("extension_days", day);
        obj.put("id", id);
        obj.put("instId", taskId);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, false);
    }

    //投诉工单申请延期
    public JSONObject complainDelay(String id, String picUrl, String hint, String applyInsId, String bizId, String taskId) throws TaskException {
        // Posts the complaint delay keys to the complaint delay path.
        Setting setting = newSetting("workorderPlanClose", "/workOrder/workOrder/taskRun/v1/applyComplainExten", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("applicationDescription", hint);
        obj.put("applyFiles", TextUtils.isEmpty(picUrl) ? "[]" : picUrl);
        // applyTaskId takes applyInsId, delayDays takes bizId and procInstId takes taskId. The
        // close methods below map applyInsId and taskId the other way round.
        obj.put("applyTaskId", applyInsId);
        obj.put("delayDays", bizId);
        obj.put("procInstId", taskId);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, false);
    }

    //投诉工单转单
    public JSONObject workorderTaskRunForward(String id, String taskId, String userId, String userName, String content) throws TaskException {
        Setting setting = newSetting("workorderPlanForward", "/workOrder/workOrder/taskRun/v1/delegate", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("taskId", taskId);
        obj.put("userId", userId);
        obj.put("userName", userName);
        obj.put("opinion", content);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, true);
    }


    //投诉工单申请结单
    public JSONObject workorderTaskRunClose(String id, String picUrl, String hint, String applyInsId, String bizId, String taskId) throws TaskException {
        Setting setting = newSetting("workorderInquiryClose", "/workOrder/workOrder/taskRun/v1/applyComplainFclose", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("applyFiles", TextUtils.isEmpty(picUrl) ? "[]" : picUrl);
        obj.put("applicationDescription", hint);
        // procInstId is filled from applyInsId and applyTaskId from taskId; the repair and enquiry
        // close methods use the same mapping.
        obj.put("procInstId", applyInsId);
        obj.put("messageType", bizId);
        obj.put("applyTaskId", taskId);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, false);
    }

    //投诉工单回复用户
    public JSONObject workorderTaskRunReply(WOComplainData data) throws TaskException {
        Setting setting = newSetting("workorderInquiryReply", "/workOrder/workOrder/taskRun/v1/complete", "");
        // The bean is passed as the body as it is, with no JSON built here, so its serialization
        // is left to doPost.
        String result = doPost(configHttpConfig(), setting, null, null, data, String.class);
        return str2value(result, true);
    }

    //报修工单转单
    public JSONObject workorderCustomerRepairForward(String id, String taskId, String userId, String userName, String content) throws TaskException {
        Setting setting = newSetting("workorderCustomerRepairForward", "/workOrder/workOrder/customerRepair/v1/delegate", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("taskId", taskId);
        obj.put("userId", userId);
        obj.put("userName", userName);
        obj.put("opinion", content);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, true);
    }

    //报修工单申请结单
    public JSONObject workorderCustomerRepairClose(String id, String picUrl, String hint, String applyInsId, String bizId, String taskId) throws TaskException {
        Setting setting = newSetting("workorderCustomerRepairClose", "/workOrder/workOrder/customerRepair/v1/applyRepairFclose", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("applyFiles", TextUtils.isEmpty(picUrl) ? "[]" : picUrl);
        obj.put("applicationDescription", hint);
        obj.put("procInstId", applyInsId);
        obj.put("messageType", bizId);
        obj.put("applyTaskId", taskId);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, false);
    }

    //咨询工单转单
    public JSONObject workorderInquiryForward(String id, String taskId, String userId, String userName, String content) throws TaskException {
        Setting setting = newSetting("workorderCustomerRepairForward", "/workOrder/workOrder/customerEnquiry/v1/delegate", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("taskId", taskId);
        obj.put("userId", userId);
        obj.put("userName", userName);
        obj.put("opinion", content);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, true);
    }

    //咨询工单回复用户
    public JSONObject workorderInquiryReply(WOReplyData data) throws TaskException {
        Setting setting = newSetting("workorderInquiryReply", "/workOrder/workOrder/customerEnquiry/v1/complete", "");
        // Same pattern as the complaint reply: the bean is the body and the full envelope is
        // returned.
        String result = doPost(configHttpConfig(), setting, null, null, data, String.class);
        return str2value(result, true);
    }

    //咨询工单申请结单
    public JSONObject workorderInquiryClose(String id, String picUrl, String hint, String applyInsId, String bizId, String taskId) throws TaskException {
        Setting setting = newSetting("workorderInquiryClose", "/workOrder/workOrder/customerEnquiry/v1/applyEnquiryFclose", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("applyFiles", TextUtils.isEmpty(picUrl) ? "[]" : picUrl);
        obj.put("applicationDescription", hint);
        obj.put("procInstId", applyInsId);
        obj.put("messageType", bizId);
        obj.put("applyTaskId", taskId);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, false);
    }

    //验证工单是否已经被其他人处理
    public JSONObject checkDistributeIsClosed(String id, String bizType)  throws TaskException {
        // The path has no leading slash, like the detail request; how it joins baseUrl depends on
        // doPost. The whole envelope is returned so the caller can inspect "value" directly.
        Setting setting = newSetting("checkDistributeIsClosed", "resource-workorder/res-order/distribute/isClosed", "");
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("type", bizType);

        String result = doPost(configHttpConfig(), setting, null, null, obj, String.class);
        return str2value(result, true);
    }

    public String uploadPics(File file) throws TaskException {
        Setting setting = newSetting("uploadPics", "/portal/system/file/v1/uploadForApp", "上传图片");

        // A null file leaves the array null and the request is still sent without a file part. A
        // non-null file is sent as a single JPEG part named "pic".
        IHttpUtility.MultipartFile[] ff = null;
        if (file != null) {
            ff = new IHttpUtility.MultipartFile[1];
            ff[0] = new IHttpUtility.MultipartFile("image/jpeg", "pic", file);
        }
        String result = doPostFiles(configHttpConfig(), setting, null, null, ff, String.class);
        // The upload's "value" is read as a string, so the whole envelope is taken and the string
        // pulled out, rather than asking str2value for a "value" object.
        JSONObject json = str2value(result, true);
        return json.getString("value");
    }



    //客户信息
    public JSONObject customerInfo(String key) throws TaskException {
        // The key is appended to the path as it is, with no URL encoding.
        Setting setting = newSetting("customerInfo", "/mdm-center/api/mdm/v1/owner/get/" + key, "");
        String result = doGet(configHttpConfig(), setting, null, String.class);
        return str2value(result, false);
    }

    //投诉类型
    public JSONObject getComplainTypes() throws TaskException {
        // The query string is built into the path, so this GET passes no separate parameters.
        Setting setting = newSetting("getComplainTypes", "/workOrder/workOrder/bizData/v1/getBizDataTree?categoryKey=workorder_type_and_line", "");
        String result = doGet(configHttpConfig(), setting, null, String.class);
        return str2value(result, false);
    }

    //报修故障类型
    public RepairTypes getRepairTypes(String typeId, String type) throws TaskException {
        // Picks the endpoint by input. typeId "12" gives getBizDataByParentId?parentId=12. An
        // empty or null typeId with type null gives areaKey=outdoor, and type "indoor" gives
        // areaKey=indoor. type is only consulted when typeId is empty.
        String url = "/workOrder/workOrder/bizData/v1/getBizDataByAreaKey?areaKey=";
        if (!TextUtils.isEmpty(typeId)) {
            url = "/workOrder/workOrder/bizData/v1/getBizDataByParentId?parentId=";
            url += typeId;
        } else {
            if (null == type) {
                url += "outdoor";
            } else {
                url += type;
            }
        }
        Setting setting = newSetting("getRepairTypes", url, "");
        // The reply is decoded straight into RepairTypes, so str2value is bypassed. A non-zero
        // code still throws TaskException, but a 401 here sends no UserNoAuthEvent.
        RepairTypes s = doGet(configHttpConfig(), setting, null, RepairTypes.class);
        if (0 != s.getCode()) {
            throw new TaskException(String.valueOf(s.getCode()), s.getMessage());
        }
        return s;
    }
}
