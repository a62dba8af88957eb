/*
 * Wraps custom_form_house_choose, a FrameLayout root with a title TextView and a value TextView
 * exposed as fields. Both inflate overloads end in bind, and bind returns an instance only after
 * both lookups succeed. The class keeps no state beyond the three view references set in the
 * constructor.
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

public final class CustomFormHouseChooseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customTitle;

    @NonNull
    public final TextView customValue;

    private CustomFormHouseChooseBinding(@NonNull FrameLayout rootView,
            @NonNull TextView customTitle, @NonNull TextView customValue) {
        this.rootView = rootView;
        this.customTitle = customTitle;
        this.customValue = customValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root bind was given, which is also the view added to parent by inflate when
        // attachToParent is true.
        return rootView;
    }

    @NonNull
    public static CustomFormHouseChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFormHouseChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the new root; the parent's LayoutParams
        // still apply.
        View root = inflater.inflate(R.layout.custom_form_house_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFormHouseChooseBinding bind(@NonNull View rootView) {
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

            // Both children are non-null here; a root that is not a FrameLayout throws
            // ClassCastException instead.
            return new CustomFormHouseChooseBinding((FrameLayout) rootView, customTitle, customValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
