/*
 * Holds the four child views of a layout with two pressable actions, a text button and a linear
 * container, resolved by ID when the root is bound. Inflation always passes through bind, which
 * looks the children up in a fixed order and stops at the first absent one. The root must be a
 * FrameLayout, because bind casts it without checking.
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

public final class CustomFormSubmitDealingBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressTextView customBtnDealingClose;

  @NonNull
  public final PressTextView customBtnDealingForward;

  @NonNull
  public final TextView customDealingBtn;

  @NonNull
  public final LinearLayout vWoContainer;

  private CustomFormSubmitDealingBtnBinding(@NonNull FrameLayout rootView,
      @NonNull PressTextView customBtnDealingClose,
      @NonNull PressTextView customBtnDealingForward, @NonNull TextView customDealingBtn,
      @NonNull LinearLayout vWoContainer) {
    this.rootView = rootView;
    this.customBtnDealingClose = customBtnDealingClose;
    this.customBtnDealingForward = customBtnDealingForward;
    this.customDealingBtn = customDealingBtn;
    this.vWoContainer = vWoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormSubmitDealingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload calls this with a null parent and false, giving a detached view
   * that gets no parent-derived layout parameters.
   */
  @NonNull
  public static CustomFormSubmitDealingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_submit_dealing_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormSubmitDealingBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check, so the break leaves id on the view that was
    // missing; if close and forward exist but custom_dealing_btn does not, the exception names
    // custom_dealing_btn and the container is never searched.
    missingId: {
      id = R.id.custom_btn_dealing_close;
      PressTextView customBtnDealingClose = rootView.findViewById(id);
      if (customBtnDealingClose == null) {
        break missingId;
      }

      id = R.id.custom_btn_dealing_forward;
      PressTextView customBtnDealingForward = rootView.findViewById(id);
      if (customBtnDealingForward == null) {
        break missingId;
      }

      id = R.id.custom_dealing_btn;
      TextView customDealingBtn = rootView.findViewById(id);
      if (customDealingBtn == null) {
        break missingId;
      }

      id = R.id.v_wo_container;
      LinearLayout vWoContainer = rootView.findViewById(id);
      if (vWoContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new CustomFormSubmitDealingBtnBinding((FrameLayout) rootView, customBtnDealingClose,
          customBtnDealingForward, customDealingBtn, vWoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
