/*
 * Binds the fragment_wo_staff_select2 layout, a LinearLayout root holding a DefLoadingView and a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind. bind finds both
 * children by id and either returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentWoStaffSelect2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike in the proposal detail binding, the loading view here is a child found by the
     * m_loading_view id, not the root itself.
     */
    @NonNull
    public final DefLoadingView mLoadingView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentWoStaffSelect2Binding(@NonNull LinearLayout rootView,
            @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.mLoadingView = mLoadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWoStaffSelect2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWoStaffSelect2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's LayoutParams; attaching is a separate step below, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wo_staff_select2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWoStaffSelect2Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // m_loading_view is checked before recyclerView, so if both are absent the error names
            // m_loading_view.
            id = R.id.m_loading_view;
            DefLoadingView mLoadingView = rootView.findViewById(id);
            if (mLoadingView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a wrong root type surfaces as
            // ClassCastException only when both children exist.
            return new FragmentWoStaffSelect2Binding((LinearLayout) rootView, mLoadingView,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
