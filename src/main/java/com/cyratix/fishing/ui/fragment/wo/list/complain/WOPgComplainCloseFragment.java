/*
 * Supplies the complaint close action for the shared close screen: submit passes every argument
 * unchanged to the SDK singleton's close call and returns its JSON response, letting TaskException
 * propagate.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.ui.fragment.wo.common.AWOCloseFragment;
import com.torravik.library.network.task.TaskException;

public class WOPgComplainCloseFragment extends AWOCloseFragment {
	@Override
	protected JSONObject submit(String instId, String storeId, String taskId, String dispatchId, String remark, String remarkMarkId) throws TaskException {
		return FishingSDK.getInstance().workorderTaskRunClose(instId, storeId, taskId, dispatchId, remark, remarkMarkId);
	}
}
