/*
 * Gives typed access to the custom_form_submit_btn layout: a FrameLayout root holding a TextView
 * button, three PressTextView buttons and a LinearLayout container. inflate produces the tree and
 * hands it to bind, which finds the five children by id in order and only then calls the private
 * constructor. The binding only exposes the views and sets no listeners or visibility itself.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

public final class CustomFormSubmitBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customBtn;

  /**
   * Typed as PressTextView, so the view under custom_btn_close must be that class or a subclass;
   * otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PressTextView customBtnClose;

  @NonNull
  public final PressTextView customBtnDelay;

  @NonNull
  public final PressTextView customBtnForward;

  @NonNull
  public final LinearLayout vWoContainer;

  private CustomFormSubmitBtnBinding(@NonNull FrameLayout rootView, @NonNull TextView customBtn,
      @NonNull PressTextView customBtnClose, @NonNull PressTextView customBtnDelay,
      @NonNull PressTextView customBtnForward, @NonNull LinearLayout vWoContainer) {
    this.rootView = rootView;
    this.customBtn = customBtn;
    this.customBtnClose = customBtnClose;
    this.customBtnDelay = customBtnDelay;
    this.customBtnForward = customBtnForward;
    this.vWoContainer = vWoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormSubmitBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormSubmitBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root. With attachToParent
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.custom_form_submit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormSubmitBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_btn;
      TextView customBtn = (TextView) rootView.findViewById(id);
      if (customBtn == null) {
        break missingId;
      }

      id = R.id.custom_btn_close;
      PressTextView customBtnClose = (PressTextView) rootView.findViewById(id);
      if (customBtnClose == null) {
        break missingId;
      }

      id = R.id.custom_btn_delay;
      PressTextView customBtnDelay = (PressTextView) rootView.findViewById(id);
      if (customBtnDelay == null) {
        break missingId;
      }

      id = R.id.custom_btn_forward;
      PressTextView customBtnForward = (PressTextView) rootView.findViewById(id);
      if (customBtnForward == null) {
        break missingId;
      }

      // Last of the five lookups. Because checks stop at the first null, a missing v_wo_container
      // is reported only when all four buttons were found.
      id = R.id.v_wo_container;
      LinearLayout vWoContainer = (LinearLayout) rootView.findViewById(id);
      if (vWoContainer == null) {
        break missingId;
      }

      return new CustomFormSubmitBtnBinding((FrameLayout) rootView, customBtn, customBtnClose,
          customBtnDelay, customBtnForward, vWoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
