/*
 * Exposes the TextView title and EditText value of custom_form_input_item along with its
 * FrameLayout root. Instances are created only through bind, directly or via either inflate
 * overload, because the constructor is private. bind verifies both ids first and throws if one is
 * missing, so no caller ever sees a half-filled binding.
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

public final class CustomFormInputItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customTitle;

    @NonNull
    public final EditText customValue;

    private CustomFormInputItemBinding(@NonNull FrameLayout rootView,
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
    public static CustomFormInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFormInputItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_form_input_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFormInputItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_title;
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.custom_value;
            // Typed by the assignment, so a view with this id that is not an EditText fails with
            // ClassCastException.
            EditText customValue = rootView.findViewById(id);
            if (customValue == null) {
                break missingId;
            }

            return new CustomFormInputItemBinding((FrameLayout) rootView, customTitle, customValue);
        }
        // Example: with custom_title present and custom_value absent, id holds R.id.custom_value
        // and the message ends in id/custom_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
