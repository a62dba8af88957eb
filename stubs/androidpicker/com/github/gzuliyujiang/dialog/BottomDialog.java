// Stands in for AndroidPicker's BottomDialog (com.github.gzuliyujiang.dialog.BottomDialog): a Dialog shown at the
// bottom of the screen, full width. The constructor builds the content from createContentView and calls initView,
// so subclasses can use their views right after construction; initData runs each time the dialog is shown.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BottomDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final View mContentView;

    public BottomDialog(Activity activity) {
        this(activity, 0);
    }

    public BottomDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setOwnerActivity(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        mContentView = createContentView();
        setContentView(mContentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.setOnDismissListener(this);
        initView();
    }

    protected abstract View createContentView();

    protected void initView() {
    }

    protected void initData() {
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
