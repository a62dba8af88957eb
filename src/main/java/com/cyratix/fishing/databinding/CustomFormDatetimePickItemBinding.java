/*
 * Exposes the two TextViews of custom_form_datetime_pick_item, title and value, together with its
 * FrameLayout root. The root comes from inflate or from the caller, and bind resolves both ids
 * against it in order before constructing. If either id is absent bind throws instead of
 * returning, so the public fields can be used without null checks.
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

public final class CustomFormDatetimePickItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customTitle;

    @NonNull
    public final TextView customValue;

    private CustomFormDatetimePickItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView customTitle, @NonNull TextView customValue) {
        this.rootView = rootView;
        this.customTitle = customTitle;
        this.customValue = customValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFormDatetimePickItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams
        // at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFormDatetimePickItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_form_datetime_pick_item, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the returned view the new root; parent must not be
            // null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFormDatetimePickItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_title;
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.custom_value;
            // If custom_title was found but this lookup is null, id already holds
            // R.id.custom_value, so that id is the one named in the message.
            TextView customValue = rootView.findViewById(id);
            if (customValue == null) {
                break missingId;
            }

            return new CustomFormDatetimePickItemBinding((FrameLayout) rootView, customTitle,
                    customValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
