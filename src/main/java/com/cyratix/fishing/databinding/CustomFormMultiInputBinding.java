/*
 * Wraps custom_form_multi_input, a FrameLayout root with an EditText and a TextView exposed as
 * fields. Both inflate overloads end in bind, which looks up the EditText before the title and
 * constructs the object only if both exist. A missing id leads to a NullPointerException whose
 * message carries the resource name of that id.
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

public final class CustomFormMultiInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText customEdit;

    @NonNull
    public final TextView customTitle;

    private CustomFormMultiInputBinding(@NonNull FrameLayout rootView,
            @NonNull EditText customEdit, @NonNull TextView customTitle) {
        this.rootView = rootView;
        this.customEdit = customEdit;
        this.customTitle = customTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFormMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller attaches getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFormMultiInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new root because attachToRoot is false; attaching, if
        // requested, happens next.
        View root = inflater.inflate(R.layout.custom_form_multi_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFormMultiInputBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // Checked first, so if both children are missing only custom_edit is named in the
            // error.
            id = R.id.custom_edit;
            EditText customEdit = rootView.findViewById(id);
            if (customEdit == null) {
                break missingId;
            }

            id = R.id.custom_title;
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new CustomFormMultiInputBinding((FrameLayout) rootView, customEdit, customTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
