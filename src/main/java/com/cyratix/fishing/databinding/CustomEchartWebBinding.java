/*
 * Holds typed references into custom_echart_web, whose FrameLayout root contains a TextView and a
 * WebView. inflate creates that tree and calls bind; bind verifies both children exist before
 * constructing, so the fields are never null. The instance only stores the views and keeps no
 * other state.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomEchartWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customTxt;

    @NonNull
    public final WebView customWebView;

    private CustomEchartWebBinding(@NonNull FrameLayout rootView, @NonNull TextView customTxt,
            @NonNull WebView customWebView) {
        this.rootView = rootView;
        this.customTxt = customTxt;
        this.customWebView = customWebView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomEchartWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEchartWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created without attaching so that bind receives it rather than the parent;
        // attaching happens on the next line when asked.
        View root = inflater.inflate(R.layout.custom_echart_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomEchartWebBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // Checked first, so when both children are missing the error names custom_txt only.
            id = R.id.custom_txt;
            TextView customTxt = rootView.findViewById(id);
            if (customTxt == null) {
                break missingId;
            }

            id = R.id.custom_web_view;
            WebView customWebView = rootView.findViewById(id);
            if (customWebView == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; another root type throws ClassCastException here.
            return new CustomEchartWebBinding((FrameLayout) rootView, customTxt, customWebView);
        }
        // getResourceName yields the package:type/entry form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
