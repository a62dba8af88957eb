/*
 * Supplies the customer repair work-order close action to the shared close screen. Its submit
 * passes the six values it receives, unchanged and in order, to the SDK's customer repair close
 * call and returns that call's JSON result.
 */
package com.cyratix.fishing.ui.fragment.wo.list.repair;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.ui.fragment.wo.common.AWOCloseFragment;
import com.torravik.library.network.task.TaskException;

public class WOPgCustomerRepairCloseFragment extends AWOCloseFragment {
    @Override
    protected JSONObject submit(String argOne, String argTwo, String taskId,
                                String opinion, String argFive, String note) throws TaskException {
        return FishingSDK.getInstance().workorderCustomerRepairClose(
                argOne, argTwo, taskId, opinion, argFive, note);
    }
}
