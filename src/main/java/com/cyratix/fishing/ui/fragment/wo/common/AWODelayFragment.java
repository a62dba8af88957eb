/*
 * Base screen for requesting that a work order's deadline be extended, plus a static pre-check.
 * check runs checkDistributeIsClosed off the main thread and calls the given callback only when
 * the reply holds a true value. The fragment reads ids from its arguments, validates delay and
 * reason, uploads chosen images, then runs Task to call the subclass's submit; success shows a
 * message and finishes through CommonCompat with the instance id.
 */
package com.cyratix.fishing.ui.fragment.wo.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.R;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.helper.compat.AppToolbarCompat;
import com.cyratix.fishing.helper.compat.CommonCompat;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.torravik.common.helper.load.SimpleUiLoadAction;
import com.torravik.common.helper.load.UiLoadAction;
import com.torravik.library.common.utils.ViewUtils;
import com.torravik.library.network.task.TaskException;
import com.torravik.library.network.task.WorkTask;
import com.torravik.library.support.inject.ViewInject;
import com.torravik.library.ui.fragment.ABaseFragment;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AWODelayFragment extends ABaseFragment {
    /**
     * Called by check only when the reply's "value" is true.
     */
    public interface DelayCheckCallback {
        void onChecked();
    }

    /**
     * Checks status for the given id and type in the background; the loader is shown in onPrepare
     * and hidden on both failure and success, and context is only used for messages.
     */
    public static void check(final Context context, final UiLoadAction loadAction, final String id , final String type, final DelayCheckCallback callback) {
        new WorkTask<Void, Void, JSONObject>() {
            @Override
            protected void onPrepare() {
                super.onPrepare();
                loadAction.show("");
            }

            @Override
            public JSONObject workInBackground(Void... params) throws TaskException {
                return FishingSDK.getInstance().checkDistributeIsClosed(
                        id,
                        type
                );
            }

            @Override
            protected void onFailure(TaskException e) {
                super.onFailure(e);
                ViewUtils.showMessage(context, e.getMessage());
                loadAction.hide();
            }

            @Override
            protected void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                loadAction.hide();
                // A null reply hides the loader and does nothing else; a reply without "value" or
                // with false shows the waiting message instead of calling back. Example:
                // {"value":true} calls onChecked.
                if (jsonObject != null) {
                    if (jsonObject.containsKey("value") && jsonObject.getBooleanValue("value")) {
                        callback.onChecked();
                    } else {
                        ViewUtils.showMessage(context, "审批中，请等待");
                    }
                }
            }
        }.execute();
    }

    @ViewInject(id = R.id.edit_delay)
    FormInputItem edit_delay;
    @ViewInject(id = R.id.edit_reason)
    FormMultiInput edit_reason;
    @ViewInject(id = R.id.btn_submit)
    FormSubmitBtn submitBtn;
    @ViewInject(id = R.id.edit_img)
    FormImageSelect select;
    private UiLoadAction loadAction;

    /**
     * taskId is not passed to submit; subclasses read it through getTaskId.
     */
    private String taskId;

    private String id;
    private String instId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three ids stay null when no arguments were given.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            instId = getArguments().getString("instId");
            taskId = getArguments().getString("taskId");
        }
    }

    protected String getTaskId() {
        return taskId;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, Bundle savedInstanceState) {
        super.layoutInit(inflater, savedInstanceState);

        AppToolbarCompat.INSTANCE.showTitle(this, "申请延期");

        loadAction = new SimpleUiLoadAction(getCompatActivity());

        // Unlike the close screen, the second argument here is a fixed 9 rather than an
        // overridable method.
        select.initImage(1111, 9, new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return AWODelayFragment.this;
            }
        });

        submitBtn.registerCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final String delay = edit_delay.getInputValue();
                final String reason = edit_reason.getInputValue();
                // Delay is checked before reason; either one empty shows a prompt and stops
                // without uploading.
                if (TextUtils.isEmpty(delay)) {
                    showMessage("请填写延期天数");
                } else if (TextUtils.isEmpty(reason)) {
                    showMessage("请填写关闭原因");
                } else {
                    List<String> images = select.getSelectImage();
                    // The loader stays up through upload and Task and is hidden by the upload
                    // failure callback or Task.onFinished.
                    loadAction.show("");
                    uploadImages(images, new UploadImageCallback() {
                        @Override
                        public void onSuccess(String pics) {
                            // No request is sent if the fragment has left its activity by the time
                            // the upload completes.
                            if (getActivity() != null) {
                                // Order must match Task.workInBackground: id, pics, reason, delay,
                                // instId.
                                new Task().execute(
                                        id,
                                        pics,
                                        reason,
                                        delay,
                                        instId
                                );
                            }
                        }

                        @Override
                        public String uploadPics(File file) throws TaskException {
                            return FishingSDK.getInstance().uploadPics(file);
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            // Upload failure clears the loader here because Task never runs.
                            showMessage(message);
                            loadAction.hide();
                        }
                    });
                }
                return null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to the image selector, which was initialised with 1111 in layoutInit.
        select.onActivityResult(requestCode, resultCode, data);
    }

    class Task extends ABaseTask<String, Void, JSONObject> {
        public Task() {
            super("Task");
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
            // The finish step needs an attached fragment, so a late result is dropped.
            if (getActivity() != null) {
                showMessage("操作成功");
                CommonCompat.INSTANCE.finishWOApproveAction(AWODelayFragment.this, instId);
            }
        }

        @Override
        protected void onFinished() {
            super.onFinished();
            // Closes the loader opened before the upload.
            loadAction.hide();
        }
    }

    @Override
    protected boolean checkImages() {
        return false;
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_wo_delay;
    }

    /**
     * Runs on Task's background thread; a thrown TaskException is shown through onFailure with its
     * message.
     */
    abstract protected JSONObject submit(
            String id,
            String images,
            String reason,
            String delay,
            String instId
            ) throws TaskException;

}
