/*
 * Instances come only from bind, reached directly or through either inflate overload, since the
 * constructor is private. bind resolves custom_title, custom_value and custom_value_click in that
 * order against a FrameLayout root, throws a NullPointerException naming the first one that is
 * missing, and otherwise builds the instance, so no field is ever null.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

/**
 * Typed references to the title, value and clickable value views of R.layout.custom_form_item.
 * customValueClick is a PressTextView from com.torravik.common.widget.
 */
public final class CustomFormItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customTitle;

    @NonNull
    public final TextView customValue;

    @NonNull
    public final PressTextView customValueClick;

    private CustomFormItemBinding(@NonNull FrameLayout rootView, @NonNull TextView customTitle,
            @NonNull TextView customValue, @NonNull PressTextView customValueClick) {
        this.rootView = rootView;
        this.customTitle = customTitle;
        this.customValue = customValue;
        this.customValueClick = customValueClick;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFormItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFormItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so bind receives the inflated root instead of the parent.
        View root = inflater.inflate(R.layout.custom_form_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFormItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_title;
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.custom_value;
            TextView customValue = rootView.findViewById(id);
            if (customValue == null) {
                break missingId;
            }

            id = R.id.custom_value_click;
            // The assignment narrows findViewById to PressTextView, so a view of another type
            // under this id throws ClassCastException here rather than the missing-view error.
            PressTextView customValueClick = rootView.findViewById(id);
            if (customValueClick == null) {
                break missingId;
            }

            return new CustomFormItemBinding((FrameLayout) rootView, customTitle, customValue,
                    customValueClick);
        }
        // Only reached after a break, so id is the first of the three ids whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
