/*
 * Wraps a visit preview item whose root is a FrameLayout holding a ShadowLayout and a title text.
 * inflate expands the layout and forwards the root to bind, which finds both views by id and
 * returns the holder. If a view is missing, bind throws a NullPointerException naming the first
 * missing id.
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
import com.lihang.ShadowLayout;

/**
 * 预览走访
 */
public final class ItemCustomerVisitBinding implements ViewBinding {
  /**
   * getRoot is declared to return FrameLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView txtTitle;

  private ItemCustomerVisitBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // shadow_layout and txt_title are also used by other item bindings here. findViewById
      // searches only under this root, so the same ids in other inflated items do not clash.
      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemCustomerVisitBinding((FrameLayout) rootView, shadowLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
