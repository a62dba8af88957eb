/*
 * Holds a form info row made of a title text and a value text. inflate expands the layout and
 * sends its root to bind, which resolves txt_title and then txt_value before building the holder.
 * The first view found missing is named in a NullPointerException.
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
 * 表单-信息项目，包含标题及值
 */
public final class ItemCustomerFormInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both texts are found by findViewById on the root, which also matches nested descendants, so
   * they need not be direct children.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  private ItemCustomerFormInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_form_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFormInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error: if both ids are absent, only txt_title is reported,
    // because the search stops there.
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = (TextView) rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ItemCustomerFormInfoBinding((LinearLayout) rootView, txtTitle, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
