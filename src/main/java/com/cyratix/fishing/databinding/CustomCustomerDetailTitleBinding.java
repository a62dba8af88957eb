/*
 * Binds the custom_customer_detail_title layout, a FrameLayout root with a required PressTextView
 * and TextView. inflate builds the tree and calls bind, which finds customActionTitle then
 * customTitle and returns an immutable instance only if both exist.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

public final class CustomCustomerDetailTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressTextView customActionTitle;

  @NonNull
  public final TextView customTitle;

  private CustomCustomerDetailTitleBinding(@NonNull FrameLayout rootView,
      @NonNull PressTextView customActionTitle, @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.customActionTitle = customActionTitle;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCustomerDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCustomerDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent, so bind gets the right view.
    // Parent still supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_customer_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCustomerDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // custom_action_title is checked first, so when both views are missing the error names it.
      id = R.id.custom_action_title;
      PressTextView customActionTitle = (PressTextView) rootView.findViewById(id);
      if (customActionTitle == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = (TextView) rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      return new CustomCustomerDetailTitleBinding((FrameLayout) rootView, customActionTitle,
          customTitle);
    }
    // getResourceName maps the stored id back to its package:type/entry form, giving a message
    // that ends in id/custom_title when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
