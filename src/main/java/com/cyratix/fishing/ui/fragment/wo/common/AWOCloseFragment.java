/*
 * Base screen for requesting that a work order be closed: arguments supply the order, task and
 * instance ids, layoutInit wires an image picker and a submit button, and submitting checks the
 * reason, uploads the chosen images, then runs Task in the background to call the subclass's
 * submit. On success the fragment shows a message and finishes through CommonCompat with the
 * instance id; the loader shown before upload is hidden when upload fails or when Task finishes.
 */
package com.cyratix.fishing.ui.fragment.wo.common;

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
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.torravik.common.helper.load.SimpleUiLoadAction;
import com.torravik.common.helper.load.UiLoadAction;
import com.torravik.library.network.task.TaskException;
import com.torravik.library.network.task.WorkTask;
import com.torravik.library.support.inject.ViewInject;
import com.torravik.library.ui.fragment.ABaseFragment;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AWOCloseFragment extends ABaseFragment {
    @ViewInject(id = R.id.edit_reason)
    FormMultiInput edit;
    @ViewInject(id = R.id.btn_submit)
    FormSubmitBtn submitBtn;
    @ViewInject(id = R.id.edit_img)
    FormImageSelect select;
    private UiLoadAction loadAction;

    /**
     * Read from the fragment arguments in onCreate, left null if no arguments were given, and
     * passed unchanged to submit.
     */
    private String taskId;
    private String id;
    private String instId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
            taskId = getArguments().getString("taskId");
            instId = getArguments().getString("instId");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the image selector, which was initialised with 1111 in
        // layoutInit.
        select.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, Bundle savedInstanceState) {
        super.layoutInit(inflater, savedInstanceState);

        AppToolbarCompat.INSTANCE.showTitle(this, "申请闭单");

        loadAction = new SimpleUiLoadAction(getCompatActivity());

        // The selector gets the fragment back through a callback, and its second argument comes
        // from imageMaxSize so subclasses can change it from the default 9.
        select.initImage(1111, imageMaxSize(), new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return AWOCloseFragment.this;
            }
        });

        submitBtn.registerCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final String reason = edit.getInputValue();
                // A null or empty reason only shows a prompt; nothing is uploaded or sent.
                if (TextUtils.isEmpty(reason)) {
                    showMessage("请填写关闭原因");
                } else {
                    List<String> images = select.getSelectImage();
                    // The loader stays up across both the upload and Task, and is hidden by the
                    // upload failure callback or by Task.onFinished.
                    loadAction.show("");
                    uploadImages(images, new UploadImageCallback() {
                        @Override
                        public void onSuccess(String pics) {
                            // Skips the request when the fragment is no longer attached to an
                            // activity.
                            if (getActivity() != null) {
                                // Argument order must match the index use in
                                // Task.workInBackground; the fifth value is the fixed type "1".
                                new Task().execute(
                                        id,
                                        pics,
                                        reason,
                                        instId,
                                        "1",
                                        taskId
                                );
                            }
                        }

                        @Override
                        public String uploadPics(File file) throws TaskException {
                            return FishingSDK.getInstance().uploadPics(file);
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            // Upload failures show the message and clear the loader here, because
                            // Task never starts.
                            showMessage(message);
                            loadAction.hide();
                        }
                    });
                }
                return null;
            }
        });
    }

    class Task extends WorkTask<String, Void, JSONObject> {
        @Override
        public JSONObject workInBackground(String... params) throws TaskException {
            // Unpacks the six strings in the order execute passed them: id, pics, reason, instId,
            // type, taskId.
            return submit(
                    params[0],
                    params[1],
                    params[2],
                    params[3],
                    params[4],
                    params[5]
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
            // The finish step needs the fragment attached, so a result arriving after the activity
            // is gone is dropped.
            if (getActivity() != null) {
                showMessage("操作成功");
                CommonCompat.INSTANCE.finishWOApproveAction(AWOCloseFragment.this, instId);
            }
        }

        @Override
        protected void onFinished() {
            super.onFinished();
            loadAction.hide();
        }
    }

    @Override
    protected boolean checkImages() {
        return false;
    }

    /**
     * Passed to the image selector in layoutInit; subclasses may override it.
     */
    protected int imageMaxSize() {
        return 9;
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_wo_close;
    }

    /**
     * Runs on Task's background thread and may throw TaskException, which Task reports through
     * onFailure with the exception message.
     */
    protected abstract JSONObject submit(
            String id,
            String images,
            String reason,
            String instId,
            String type,
            String taskId
    ) throws TaskException;

}
