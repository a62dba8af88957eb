/*
 * Supplies the regular (plan) work-order delay action to the shared delay screen. Its submit maps
 * the task id, reason and delay date onto the SDK's plan delay call and returns that call's JSON
 * result.
 */
package com.cyratix.fishing.ui.fragment.wo.list.regular;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.ui.fragment.wo.common.AWODelayFragment;
import com.torravik.library.network.task.TaskException;

public class WoPropertyRegularDelayFragment extends AWODelayFragment {

    @Override
    protected JSONObject submit(String argOne, String argTwo, String taskId, String reason, String delayDate) throws TaskException {
        return FishingSDK.getInstance().workorderPlanDelay(argOne, argTwo, taskId,
                delayDate, argOne, reason, delayDate);
    }
}
