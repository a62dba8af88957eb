/*
 * Supplies the regular (plan) work-order forward action to the shared forward screen. The task id,
 * opinion and target user id go unchanged to the SDK's plan forward call, whose JSON result is
 * returned.
 */
package com.cyratix.fishing.ui.fragment.wo.list.regular;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.ui.fragment.wo.common.AWOForwardFragment;
import com.torravik.library.network.task.TaskException;

public class WoPropertyRegularForwardFragment extends AWOForwardFragment {

    @Override
    protected JSONObject submit(String argOne, String argTwo, String taskId, String opinion, String userId) throws TaskException {
        return FishingSDK.getInstance().workorderPlanForward(argOne, argTwo, taskId,
                opinion, userId);
    }
}
