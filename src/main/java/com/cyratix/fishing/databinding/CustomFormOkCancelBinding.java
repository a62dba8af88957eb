/*
 * Holds typed references to the two text views of the custom_form_ok_cancel layout, whose root is
 * a FrameLayout. Callers either inflate the layout through inflate, which passes the new root to
 * bind, or hand an already inflated view straight to bind. bind looks up each child by id and
 * builds the instance, so the public fields are set only once every child has been found.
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

public final class CustomFormOkCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customBtnDeny;

  @NonNull
  public final TextView customBtnSure;

  private CustomFormOkCancelBinding(@NonNull FrameLayout rootView, @NonNull TextView customBtnDeny,
      @NonNull TextView customBtnSure) {
    this.rootView = rootView;
    this.customBtnDeny = customBtnDeny;
    this.customBtnSure = customBtnSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root rather
    // than parent, which is the view bind needs. parent still supplies layout parameters, and when
    // attachToParent is true parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_form_ok_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormOkCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_btn_deny;
      TextView customBtnDeny = (TextView) rootView.findViewById(id);
      if (customBtnDeny == null) {
        break missingId;
      }

      id = R.id.custom_btn_sure;
      TextView customBtnSure = (TextView) rootView.findViewById(id);
      if (customBtnSure == null) {
        break missingId;
      }

      return new CustomFormOkCancelBinding((FrameLayout) rootView, customBtnDeny, customBtnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
