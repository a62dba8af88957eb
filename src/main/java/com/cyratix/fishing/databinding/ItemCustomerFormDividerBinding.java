/*
 * Wraps a form divider row that has no child views with ids. bind therefore only checks the root
 * for null and casts it to LinearLayout. inflate expands the divider layout and passes its root to
 * bind.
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

/**
 * 表单-信息项分隔线
 */
public final class ItemCustomerFormDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCustomerFormDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFormDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFormDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_form_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFormDividerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root raises a
    // NullPointerException that names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCustomerFormDividerBinding((LinearLayout) rootView);
  }
}
