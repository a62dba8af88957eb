/*
 * Binds a FrameLayout-rooted layout with two TextViews, a title and a value, so callers read them
 * as fields instead of repeating lookups. Both inflate overloads inflate
 * custom_customer_select_item and end in bind, which checks the title first and the value second.
 * The first id that cannot be found stops the check and is reported in the thrown
 * NullPointerException; no partial instance is ever built.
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

public final class CustomCustomerSelectItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customTitle;

    @NonNull
    public final TextView customValue;

    private CustomCustomerSelectItemBinding(@NonNull FrameLayout rootView,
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
    public static CustomCustomerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCustomerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent's LayoutParams apply to the root while
        // still returning the root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.custom_customer_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCustomerSelectItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_title;
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.custom_value;
            // The lookup is typed by the assignment, so a view with this id that is not a TextView
            // causes a ClassCastException here.
            TextView customValue = rootView.findViewById(id);
            if (customValue == null) {
                break missingId;
            }

            return new CustomCustomerSelectItemBinding((FrameLayout) rootView, customTitle,
                    customValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
