/*
 * Wraps a layout whose root is a FrameLayout holding a TextView and an EditText, and exposes those
 * two views as final fields next to the root. Both inflate methods build the view tree and hand it
 * to bind, which can also be called on a tree inflated elsewhere. bind finds each child by id and
 * constructs the object only once both are found, so any instance it returns has no null view.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomCustomerInputItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customTitle;

    @NonNull
    public final EditText customValue;

    private CustomCustomerInputItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView customTitle, @NonNull EditText customValue) {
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
    public static CustomCustomerInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCustomerInputItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root, which bind needs, while a
        // non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.custom_customer_input_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCustomerInputItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_title;
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.custom_value;
            EditText customValue = rootView.findViewById(id);
            if (customValue == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type fails here
            // with a ClassCastException instead of the missing-view error.
            return new CustomCustomerInputItemBinding((FrameLayout) rootView, customTitle,
                    customValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
