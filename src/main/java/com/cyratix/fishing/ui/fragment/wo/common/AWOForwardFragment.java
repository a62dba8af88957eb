/*
 * Base screen for forwarding a work order to another staff member: arguments supply the order,
 * task, instance and division ids, the staff selector is set up with the division id, and
 * submitting checks that a person is picked and a reason given before Task calls the subclass's
 * submit off the main thread. Unlike the close and delay screens there is no image upload, so the
 * loader is shown by Task itself, and success finishes through CommonCompat.finishWOResponse.
 */
package com.cyratix.fishing.ui.fragment.wo.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.R;
import com.cyratix.fishing.bean.widget.SelectItem;
import com.cyratix.fishing.helper.compat.AppToolbarCompat;
import com.cyratix.fishing.helper.compat.CommonCompat;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormStaffSelectView;
import com.torravik.common.helper.load.SimpleUiLoadAction;
import com.torravik.common.helper.load.UiLoadAction;
import com.torravik.library.network.task.TaskException;
import com.torravik.library.network.task.WorkTask;
import com.torravik.library.support.inject.ViewInject;
import com.torravik.library.ui.fragment.ABaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AWOForwardFragment extends ABaseFragment {
    @ViewInject(id = R.id.edit_people)
    WOFormStaffSelectView select;
    @ViewInject(id = R.id.btn_submit)
    FormSubmitBtn submitBtn;
    @ViewInject(id = R.id.edit_reason)
    FormMultiInput input;

    private String taskId;
    private String id;
    private String instId;
    private UiLoadAction loadAction;
    /**
     * Starts as empty text, but onCreate overwrites it with whatever the arguments hold, which is
     * null if the key is absent.
     */
    private String divideId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
            taskId = getArguments().getString("taskId");
            instId = getArguments().getString("instId");
            divideId = getArguments().getString("divideId");
        }
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, Bundle savedInstanceState) {
        super.layoutInit(inflater, savedInstanceState);

        AppToolbarCompat.INSTANCE.showTitle(this, "转派工单");

        loadAction = new SimpleUiLoadAction(getCompatActivity());

        // Gives the selector this fragment and the division id read in onCreate.
        select.initEvent(this, divideId);

        submitBtn.registerCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SelectItem selectItem = select.getSelectValue();
                String reason = input.getInputValue();
                // A missing selection is checked before an empty reason; either one shows a prompt
                // and sends nothing.
                if (selectItem == null) {
                    showMessage("请选择转派人");
                } else if (TextUtils.isEmpty(reason)) {
                    showMessage("请填写转派原因");
                } else {
                    String value = selectItem.getValue();
                    String name = selectItem.getName();
                    // The selected item's value and name become transPerson and transName; order
                    // must match workInBackground.
                    new Task().execute(
                            id,
                            taskId,
                            value,
                            name,
                            reason
                    );
                }
                return null;
            }
        });
    }

    class Task extends WorkTask<String, Void, JSONObject> {
        @Override
        protected void onPrepare() {
            super.onPrepare();
            // Shown here rather than in the click handler because no upload precedes the request.
            loadAction.show("");
        }

        @Override
        public JSONObject workInBackground(String... params) throws TaskException {
            return submit(
                    params[0],
                    params[1],
                    params[2],
                    params[3],
                    params[4]
            );
        }

        @Override
        protected void onFailure(TaskException e) {
            super.onFailure(e);
            showMessage(e.getMessage());
        }

        @Override
        protected void onSuccess(JSONObject jsonObject) {
            super.onSuccess(jsonObject);
            if (getActivity() != null) {
                showMessage("操作成功");
                // A null instance id is sent as empty text so finishWOResponse never receives null
                // from here.
                String responseInstId = instId == null ? "" : instId;
                CommonCompat.INSTANCE.finishWOResponse(AWOForwardFragment.this, responseInstId);
            }
        }

        @Override
        protected void onFinished() {
            super.onFinished();
            // Hides the loader opened in onPrepare.
            loadAction.hide();
        }
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_wo_forward;
    }

    /**
     * Called on Task's background thread with the arguments in the order execute supplied; a
     * TaskException is reported by onFailure.
     */
    protected abstract JSONObject submit(
            String id,
            String taskId,
            String transPerson,
            String transName,
            String transReason
            ) throws TaskException;

}
