/*
 * Wraps the checked-style option row for a customer detail view, pairing a LinearLayout root with
 * one text view found by the id txt. inflate expands the checked layout and passes the root to
 * bind. bind returns the holder, or throws naming the missing id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * 客户详情选项（已选中）
 */
public final class ItemCustomerInfoCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  private ItemCustomerInfoCheckedBinding(@NonNull LinearLayout rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInfoCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInfoCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The constructor is private and bind is its only caller, so every instance has passed the
    // lookup check.
    View root = inflater.inflate(R.layout.item_customer_info_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInfoCheckedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt;
      // The cast assumes the view with id txt is a TextView; a different widget type under that id
      // raises ClassCastException.
      TextView txt = (TextView) rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ItemCustomerInfoCheckedBinding((LinearLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
