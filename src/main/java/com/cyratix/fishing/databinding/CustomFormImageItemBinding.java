/*
 * Binds custom_form_image_item: a FrameLayout root containing a RecyclerView and a TextView,
 * exposed as fields. inflate produces the tree and hands it to bind, which checks the RecyclerView
 * before the title and builds the instance only when both exist. The binding sets no adapter or
 * layout manager on the RecyclerView.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomFormImageItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView customRecycler;

    @NonNull
    public final TextView customTitle;

    private CustomFormImageItemBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView customRecycler, @NonNull TextView customTitle) {
        this.rootView = rootView;
        this.customRecycler = customRecycler;
        this.customTitle = customTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFormImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; getRoot() must be added to a container before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFormImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_form_image_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFormImageItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_recycler;
            // Checked first: if both views are missing, the error names custom_recycler, not
            // custom_title.
            RecyclerView customRecycler = rootView.findViewById(id);
            if (customRecycler == null) {
                break missingId;
            }

            id = R.id.custom_title;
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            return new CustomFormImageItemBinding((FrameLayout) rootView, customRecycler,
                    customTitle);
        }
        // Runs only after a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
