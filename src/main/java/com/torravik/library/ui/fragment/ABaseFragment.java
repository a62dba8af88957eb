package com.torravik.library.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torravik.library.common.utils.ViewUtils;
import com.torravik.library.network.task.TaskException;
import com.torravik.library.network.task.WorkTask;
import com.torravik.library.support.inject.InjectUtility;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the legacy screens: inflates inflateContentView, fills the @ViewInject fields, then
 * calls layoutInit once the view exists.
 */
public abstract class ABaseFragment extends Fragment {

    /**
     * Running ABaseTasks by task id; a new task with the same id cancels the older one.
     */
    private final Map<String, WorkTask<?, ?, ?>> mTaskMap = new HashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(inflateContentView(), container, false);
        InjectUtility.initInjectedView(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutInit(getLayoutInflater(), savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (WorkTask<?, ?, ?> task : mTaskMap.values()) {
            task.cancel();
        }
        mTaskMap.clear();
    }

    public abstract int inflateContentView();

    protected void layoutInit(LayoutInflater inflater, Bundle savedInstanceState) {
    }

    public AppCompatActivity getCompatActivity() {
        return getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
    }

    protected void showMessage(String message) {
        ViewUtils.showMessage(getActivity(), message);
    }

    /**
     * Whether uploadImages requires at least one image.
     */
    protected boolean checkImages() {
        return true;
    }

    /**
     * Uploads the images one by one through callback.uploadPics, then hands the server values to
     * onSuccess joined as "[a,b]". No images give "" (or a failure when checkImages is true).
     */
    protected void uploadImages(List<String> images, UploadImageCallback callback) {
        if (images == null || images.isEmpty()) {
            if (checkImages()) {
                callback.onFailure(null, "请选择图片");
            } else {
                callback.onSuccess("");
            }
            return;
        }
        new WorkTask<String, Void, String>() {
            @Override
            public String workInBackground(String... paths) throws TaskException {
                StringBuilder pics = new StringBuilder("[");
                for (int i = 0; i < paths.length; i++) {
                    if (i > 0) pics.append(",");
                    pics.append(callback.uploadPics(new File(paths[i])));
                }
                return pics.append("]").toString();
            }

            @Override
            protected void onSuccess(String pics) {
                callback.onSuccess(pics);
            }

            @Override
            protected void onFailure(TaskException exception) {
                callback.onFailure(exception.getCode(), exception.getMessage());
            }
        }.execute(images.toArray(new String[0]));
    }

    public interface UploadImageCallback {

        /**
         * Main thread.
         */
        void onSuccess(String pics);

        /**
         * Background thread: uploads one file and returns its server value.
         */
        String uploadPics(File file) throws TaskException;

        /**
         * Main thread.
         */
        void onFailure(String code, String message);
    }

    /**
     * A task bound to this fragment: cancelled when the fragment is destroyed or when another
     * task with the same id starts.
     */
    public abstract class ABaseTask<Params, Progress, Result> extends WorkTask<Params, Progress, Result> {

        public ABaseTask(String taskId) {
            super(taskId);
        }

        @Override
        protected void onPrepare() {
            super.onPrepare();
            WorkTask<?, ?, ?> old = mTaskMap.put(getTaskId(), this);
            if (old != null && old != this) {
                old.cancel();
            }
        }

        @Override
        protected void onFinished() {
            super.onFinished();
            if (mTaskMap.get(getTaskId()) == this) {
                mTaskMap.remove(getTaskId());
            }
        }
    }
}
