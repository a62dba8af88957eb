/*
 * Binds the customer_tab_info_row_divider layout, which exposes only its LinearLayout root and no
 * child views. inflate builds the view and hands it to bind. bind needs no id lookups, so its only
 * checks are the null test and the cast.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomerTabInfoRowDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomerTabInfoRowDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTabInfoRowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTabInfoRowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which fails if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.customer_tab_info_row_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTabInfoRowDividerBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null test is the only check, and it gives a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new CustomerTabInfoRowDividerBinding((LinearLayout) rootView);
  }
}
