/*
 * Wraps the custom_form_submit_btn_fclose layout: a FrameLayout root with two PressTextView
 * buttons, a TextView button and a LinearLayout container. The inflate overloads build the tree
 * and pass it to bind. bind resolves the four children in a fixed order and builds the binding
 * only when none is missing, so each public field is non-null on a returned instance.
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

public final class CustomFormSubmitBtnFcloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressTextView customBtnApply;

  @NonNull
  public final PressTextView customBtnFclose;

  @NonNull
  public final TextView customFBtn;

  @NonNull
  public final LinearLayout vWoContainer;

  /**
   * Private, so instances come only from bind, which has already checked every child.
   */
  private CustomFormSubmitBtnFcloseBinding(@NonNull FrameLayout rootView,
      @NonNull PressTextView customBtnApply, @NonNull PressTextView customBtnFclose,
      @NonNull TextView customFBtn, @NonNull LinearLayout vWoContainer) {
    this.rootView = rootView;
    this.customBtnApply = customBtnApply;
    this.customBtnFclose = customBtnFclose;
    this.customFBtn = customFBtn;
    this.vWoContainer = vWoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormSubmitBtnFcloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormSubmitBtnFcloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_submit_btn_fclose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormSubmitBtnFcloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two PressTextView lookups come first. A view with the right id but a different class
      // fails the cast with ClassCastException rather than reaching the missing-id exception
      // below.
      id = R.id.custom_btn_apply;
      PressTextView customBtnApply = (PressTextView) rootView.findViewById(id);
      if (customBtnApply == null) {
        break missingId;
      }

      id = R.id.custom_btn_fclose;
      PressTextView customBtnFclose = (PressTextView) rootView.findViewById(id);
      if (customBtnFclose == null) {
        break missingId;
      }

      id = R.id.custom_f_btn;
      TextView customFBtn = (TextView) rootView.findViewById(id);
      if (customFBtn == null) {
        break missingId;
      }

      id = R.id.v_wo_container;
      LinearLayout vWoContainer = (LinearLayout) rootView.findViewById(id);
      if (vWoContainer == null) {
        break missingId;
      }

      return new CustomFormSubmitBtnFcloseBinding((FrameLayout) rootView, customBtnApply,
          customBtnFclose, customFBtn, vWoContainer);
    }
    // For example, if custom_f_btn is absent, id holds R.id.custom_f_btn, and the message is the
    // fixed prefix followed by that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
