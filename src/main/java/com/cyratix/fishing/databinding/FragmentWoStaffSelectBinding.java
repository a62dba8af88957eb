/*
 * Binds the fragment_wo_staff_select layout, a LinearLayout root with an ExpandableListView and a
 * DefLoadingView, to typed fields. inflate creates the view tree and forwards it to bind. bind
 * resolves both children by id and builds the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentWoStaffSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableListView expandListView;

    @NonNull
    public final DefLoadingView mLoadingView;

    private FragmentWoStaffSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandableListView expandListView, @NonNull DefLoadingView mLoadingView) {
        this.rootView = rootView;
        this.expandListView = expandListView;
        this.mLoadingView = mLoadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWoStaffSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWoStaffSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent is used only for LayoutParams, and the manual addView
        // below requires it to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wo_staff_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWoStaffSelectBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // expand_list_view is searched first, so a layout missing both views reports
            // expand_list_view and never looks for m_loading_view.
            id = R.id.expand_list_view;
            ExpandableListView expandListView = rootView.findViewById(id);
            if (expandListView == null) {
                break missingId;
            }

            id = R.id.m_loading_view;
            DefLoadingView mLoadingView = rootView.findViewById(id);
            if (mLoadingView == null) {
                break missingId;
            }

            // Reached only after both checks pass; the root cast to LinearLayout happens here,
            // after the lookups.
            return new FragmentWoStaffSelectBinding((LinearLayout) rootView, expandListView,
                    mLoadingView);
        }
        // Resolves the failed id to its full resource name, so the message points at the layout
        // entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
