/*
 * Binds a layout holding a plain text button and a pressable one, exposing both as final fields
 * after bind has confirmed each exists under the supplied root. The inflate overloads create the
 * view tree and then defer to bind, so a layout lacking either ID fails at creation rather than at
 * first use.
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

public final class CustomFormSubmitTransferBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customBtn;

  @NonNull
  public final PressTextView customBtnDirectly;

  private CustomFormSubmitTransferBtnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customBtn, @NonNull PressTextView customBtnDirectly) {
    this.rootView = rootView;
    this.customBtn = customBtn;
    this.customBtnDirectly = customBtnDirectly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormSubmitTransferBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormSubmitTransferBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that the returned view is the inflated root rather than
    // the parent, which bind needs; attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.custom_form_submit_transfer_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormSubmitTransferBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_btn;
      TextView customBtn = rootView.findViewById(id);
      if (customBtn == null) {
        break missingId;
      }

      id = R.id.custom_btn_directly;
      PressTextView customBtnDirectly = rootView.findViewById(id);
      if (customBtnDirectly == null) {
        break missingId;
      }

      return new CustomFormSubmitTransferBtnBinding((FrameLayout) rootView, customBtn,
          customBtnDirectly);
    }
    // Converts the numeric ID into its resource name so the message carries a readable entry such
    // as custom_btn_directly rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
