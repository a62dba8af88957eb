/*
 * Supplies the complaint forward action for the shared forward screen, passing the instance,
 * store, task and dispatch ids and the remark unchanged to the SDK forward call and returning its
 * JSON result.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.ui.fragment.wo.common.AWOForwardFragment;
import com.torravik.library.network.task.TaskException;

public class WOPgComplainForwardFragment extends AWOForwardFragment {
	@Override
	protected JSONObject submit(String instId, String storeId, String taskId, String dispatchId, String remark) throws TaskException {
		return FishingSDK.getInstance().workorderTaskRunForward(instId, storeId, taskId, dispatchId, remark);
	}
}
