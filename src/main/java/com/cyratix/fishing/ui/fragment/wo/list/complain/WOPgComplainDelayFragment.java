/*
 * Supplies the complaint delay action for the shared delay screen; submit takes no task id
 * parameter, so it reads one through getTaskId() and passes it to the SDK's complaint-specific
 * delay call.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.ui.fragment.wo.common.AWODelayFragment;
import com.torravik.library.network.task.TaskException;

public class WOPgComplainDelayFragment extends AWODelayFragment {
	@Override
	protected JSONObject submit(String instId, String storeId, String anotherDispatchId, String remark, String date) throws TaskException {
		return FishingSDK.getInstance().complainDelay(instId, storeId, anotherDispatchId, getTaskId(), remark, date);
	}
}
