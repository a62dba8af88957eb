/*
 * Binds the custom_dialog_title layout: a FrameLayout root with a LinearLayout, an ImageView and a
 * TextView reachable as fields. inflate builds the tree and defers to bind, and bind can also wrap
 * an already inflated tree. Three lookups run in a fixed order and the first failure aborts
 * construction with a NullPointerException naming that id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomDialogTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout customBtnBack;

    @NonNull
    public final ImageView customBtnClose;

    @NonNull
    public final TextView customTitle1;

    private CustomDialogTitleBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout customBtnBack, @NonNull ImageView customBtnClose,
            @NonNull TextView customTitle1) {
        this.rootView = rootView;
        this.customBtnBack = customBtnBack;
        this.customBtnClose = customBtnClose;
        this.customTitle1 = customTitle1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left detached; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog_title, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogTitleBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_btn_back;
            LinearLayout customBtnBack = rootView.findViewById(id);
            if (customBtnBack == null) {
                break missingId;
            }

            id = R.id.custom_btn_close;
            ImageView customBtnClose = rootView.findViewById(id);
            if (customBtnClose == null) {
                break missingId;
            }

            // Example: with custom_btn_back and custom_btn_close present but custom_title_1
            // absent, id is R.id.custom_title_1 at the break, so the message ends in
            // id/custom_title_1.
            id = R.id.custom_title_1;
            TextView customTitle1 = rootView.findViewById(id);
            if (customTitle1 == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new CustomDialogTitleBinding((FrameLayout) rootView, customBtnBack,
                    customBtnClose, customTitle1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
