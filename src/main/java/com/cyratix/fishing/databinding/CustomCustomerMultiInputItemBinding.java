/*
 * Gives typed access to a view tree with a FrameLayout root, a TextView and an EditText, in the
 * same shape as CustomCustomerInputItemBinding but over its own layout resource. Callers get an
 * instance from either inflate overload, which inflates custom_customer_multi_input_item and
 * passes the root to bind, or from bind on an existing tree. bind returns only after both child
 * lookups succeed; otherwise it throws.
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

public final class CustomCustomerMultiInputItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customTitle;

    @NonNull
    public final EditText customValue;

    private CustomCustomerMultiInputItemBinding(@NonNull FrameLayout rootView,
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
    public static CustomCustomerMultiInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCustomerMultiInputItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_customer_multi_input_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCustomerMultiInputItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.custom_title;
            // findViewById searches rootView itself and all its descendants, so the first view
            // carrying this id is the one bound.
            TextView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.custom_value;
            EditText customValue = rootView.findViewById(id);
            if (customValue == null) {
                break missingId;
            }

            // A root of any type other than FrameLayout ends here with a ClassCastException, not
            // the missing-view error below.
            return new CustomCustomerMultiInputItemBinding((FrameLayout) rootView, customTitle,
                    customValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
