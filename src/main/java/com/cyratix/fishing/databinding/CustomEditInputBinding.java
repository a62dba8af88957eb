/*
 * Wraps custom_edit_input, whose root is a LinearLayout holding an ImageView and an EditText, both
 * exposed as fields. Either inflate overload inflates the layout and passes the root to bind; bind
 * accepts any tree with those two ids and a LinearLayout root. A missing id stops bind with a
 * NullPointerException before any instance exists.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomEditInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView customClear;

    @NonNull
    public final EditText customEdit;

    private CustomEditInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView customClear,
            @NonNull EditText customEdit) {
        this.rootView = rootView;
        this.customClear = customClear;
        this.customEdit = customEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout bind received, typed narrower than the View the interface
        // declares.
        return rootView;
    }

    @NonNull
    public static CustomEditInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEditInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; nothing is attached because attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.custom_edit_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomEditInputBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_clear;
            ImageView customClear = rootView.findViewById(id);
            if (customClear == null) {
                break missingId;
            }

            id = R.id.custom_edit;
            EditText customEdit = rootView.findViewById(id);
            if (customEdit == null) {
                break missingId;
            }

            // Unlike the FrameLayout bindings, the cast here is to LinearLayout, and a FrameLayout
            // root would fail with ClassCastException.
            return new CustomEditInputBinding((LinearLayout) rootView, customClear, customEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
