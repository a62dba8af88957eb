/*
 * Base screen for submitting a reply: it reads a Serializable payload and an instance id from its
 * arguments, collects a reply text and a feedback text, validates them, and submits in the
 * background. Subclasses supply title(), handleData() and submit(). On a button tap the inputs are
 * checked, then passed to handleData. After that, Task runs submit off the UI thread, shows a
 * loader while it runs and, on success, hands mInstId to CommonCompat.finishWOResponse.
 */
package com.cyratix.fishing.ui.fragment.wo.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.R;
import com.cyratix.fishing.helper.compat.AppToolbarCompat;
import com.cyratix.fishing.helper.compat.CommonCompat;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.torravik.common.helper.load.SimpleUiLoadAction;
import com.torravik.common.helper.load.UiLoadAction;
import com.torravik.library.network.task.TaskException;
import com.torravik.library.network.task.WorkTask;
import com.torravik.library.support.inject.ViewInject;
import com.torravik.library.ui.fragment.ABaseFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AWOReplyFragment extends ABaseFragment {
    @ViewInject(id = R.id.edit_input)
    FormMultiInput edit;
    @ViewInject(id = R.id.edit_feedback)
    FormMultiInput feedback;
    @ViewInject(id = R.id.btn_submit)
    FormSubmitBtn submitBtn;
    /**
     * Created in layoutInit and used by Task to show and hide a loading indicator, so Task must
     * not run before layoutInit.
     */
    private UiLoadAction loadAction;
    /**
     * Validation settings, read only when the submit button is tapped; a min count of 0 turns the
     * length check off.
     */
    private boolean editIsRequired = true;
    private boolean feedbackIsRequired = false;
    private int feedbackMinCount = 0;
    private int editkMinCount = 0;

    private String mInstId;
    /**
     * Payload from the "data" argument, null when there are no arguments or no such key; the same
     * object is passed to handleData and then to submit.
     */
    private Serializable mData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mData = getArguments().getSerializable("data");
            // Falls back to an empty string when arguments exist without instId, but stays null
            // when there are no arguments at all.
            mInstId = getArguments().getString("instId", "");
        }
    }

    /**
     * These setters act on the injected views, so they only work once those views are bound.
     */
    protected void setFeedbackVisibity(int visibility) {
        feedback.setVisibility(visibility);
    }

    protected void setFeedbackHit(String hit) {
        feedback.setHit(hit);
    }

    protected void setFeedbackAmount(int count) {
        feedback.setMaxCount(count);
    }

    protected void setEditkHit(String hit) {
        edit.setHit(hit);
    }

    protected void setEditAmount(int count) {
        edit.setMaxCount(count);
    }

    /**
     * Keeps the flag and the title marker in step; call it after layoutInit, because layoutInit
     * resets the reply title to required.
     */
    protected void setEeditIsRequired(boolean isRequired) {
        editIsRequired = isRequired;
        edit.setTitle(replyHind(), isRequired);
    }

    protected void setFeedbackIsRequired(boolean isRequired) {
        feedbackIsRequired = isRequired;
        feedback.setTitle(feedbackHint(), isRequired);
    }

    protected void setFeedbackMinCount(int count) {
        feedbackMinCount = count;
    }

    protected void setEeditMinCount(int count) {
        editkMinCount = count;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, Bundle savedInstanceState) {
        super.layoutInit(inflater, savedInstanceState);

        AppToolbarCompat.INSTANCE.showTitle(this, title());
        // Initial markers match the field defaults: reply required, feedback optional.
        edit.setTitle(replyHind(), true);
        feedback.setTitle(feedbackHint(), false);
        loadAction = new SimpleUiLoadAction(getCompatActivity());
        submitBtn.registerCallback(() -> {
            //判断校验
            if (editIsRequired) {
                String value = edit.getInputValue();
                // TextUtils.isEmpty treats null and "" alike, so a blank field and an unset one
                // both stop submission here.
                if (TextUtils.isEmpty(value)) {
                    showMessage("请输入" + replyHind());
                    return null;
                }

                // Example: with editkMinCount 10 and input "abc", 3 < 10, so a message is shown
                // and nothing is submitted; length counts UTF-16 chars.
                if (editkMinCount != 0 && value.length() < editkMinCount) {
                    showMessage("输入" + replyHind() + "最少" + editkMinCount + "字");
                    return null;
                }
            }
            // Optional feedback is not checked at all, even if it is shorter than
            // feedbackMinCount.
            if (feedbackIsRequired) {
                String value = feedback.getInputValue();
                if (TextUtils.isEmpty(value)) {
                    showMessage("请输入" + feedbackHint());
                    return null;
                }

                if (feedbackMinCount != 0 && value.length() < feedbackMinCount) {
                    showMessage("输入" + feedbackHint() + "最少" + feedbackMinCount + "字");
                    return null;
                }
            }
            // handleData runs on the UI thread before the task so it can write the inputs into
            // mData, which submit then reads in the background.
            handleData(mData, edit.getInputValue(), feedback.getInputValue());
            new Task().execute();
            // Returning null ends the callback; each earlier return means nothing is submitted.
            return null;
        });
    }

    protected abstract String title();

    protected abstract void handleData(Serializable data, String value, String value2);

    /**
     * Runs on the background thread through Task; a TaskException thrown here reaches onFailure
     * and its message is shown.
     */
    protected abstract JSONObject submit(Serializable data) throws TaskException;

    /**
     * Used both as the reply field title and inside the validation messages, so overriding it
     * renames both.
     */
    protected String replyHind() {
        return "回复";
    }

    protected String feedbackHint() {
        return "反馈意见";
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_wo_reply;
    }

    class Task extends WorkTask<String, Void, JSONObject> {

        @Override
        public JSONObject workInBackground(String... params) throws TaskException {
            return submit(mData);
        }

        @Override
        protected void onPrepare() {
            super.onPrepare();
            loadAction.show("");
        }

        @Override
        protected void onFailure(TaskException taskException) {
            super.onFailure(taskException);
            showMessage(taskException.getMessage());
        }

        @Override
        protected void onSuccess(JSONObject data) {
            super.onSuccess(data);
            // The fragment may have lost its activity while the request ran; in that case no
            // message is shown and the screen is not finished.
            if (getActivity() != null) {
                showMessage("操作成功");
                CommonCompat.INSTANCE.finishWOResponse(AWOReplyFragment.this, mInstId);
            }
        }

        @Override
        protected void onFinished() {
            super.onFinished();
            // Hides the loader shown in onPrepare.
            loadAction.hide();
        }

    }

}
