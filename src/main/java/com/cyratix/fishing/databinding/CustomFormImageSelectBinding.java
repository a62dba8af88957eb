/*
 * Wraps custom_form_image_select, whose LinearLayout root contains two TextViews, a FrameLayout
 * and a RecyclerView, all exposed as fields. inflate builds the tree and calls bind, or bind wraps
 * a tree the caller already has. bind performs four lookups in a fixed order, each overwriting id
 * before it runs, and the first null result ends the block and is reported in a
 * NullPointerException. Only when all four views exist is an instance constructed.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomFormImageSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView customNum;

    @NonNull
    public final TextView customTitle;

    @NonNull
    public final FrameLayout customTitleContainer;

    @NonNull
    public final RecyclerView imgRecycler;

    private CustomFormImageSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView customNum, @NonNull TextView customTitle,
            @NonNull FrameLayout customTitleContainer, @NonNull RecyclerView imgRecycler) {
        this.rootView = rootView;
        this.customNum = customNum;
        this.customTitle = customTitle;
        this.customTitleContainer = customTitleContainer;
        this.imgRecycler = imgRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFormImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFormImageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new LinearLayout root, which bind
        // needs.
        View root = inflater.inflate(R.layout.custom_form_image_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFormImageSelectBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_num;
            TextView customNum = rootView.findViewById(id);
            if (customNum == null) {
                break missingId;
            }

            id = R.id.custom_title;
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            // Example: if custom_num and custom_title exist but this container is missing, id is
            // R.id.custom_title_container at the break and the img_recycler lookup is never
            // attempted.
            id = R.id.custom_title_container;
            FrameLayout customTitleContainer = rootView.findViewById(id);
            if (customTitleContainer == null) {
                break missingId;
            }

            id = R.id.img_recycler;
            RecyclerView imgRecycler = rootView.findViewById(id);
            if (imgRecycler == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a FrameLayout root would fail here even though all
            // four children were found.
            return new CustomFormImageSelectBinding((LinearLayout) rootView, customNum, customTitle,
                    customTitleContainer, imgRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
