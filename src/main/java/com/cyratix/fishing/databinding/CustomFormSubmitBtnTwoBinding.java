/*
 * Wraps a layout with a left and a right button, looking both children up once by ID so callers
 * reach them through final fields instead of repeated searches. Either inflate overload funnels
 * into bind, which checks each required child and either builds the holder or throws naming the
 * first ID it could not find.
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

public final class CustomFormSubmitBtnTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child found under R.id.custom_btn_left; it is never null once construction succeeds, since
   * bind refuses to build the holder without it.
   */
  @NonNull
  public final PressTextView customBtnLeft;

  @NonNull
  public final TextView customBtnRight;

  private CustomFormSubmitBtnTwoBinding(@NonNull FrameLayout rootView,
      @NonNull PressTextView customBtnLeft, @NonNull TextView customBtnRight) {
    this.rootView = rootView;
    this.customBtnLeft = customBtnLeft;
    this.customBtnRight = customBtnRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormSubmitBtnTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormSubmitBtnTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_submit_btn_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormSubmitBtnTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_btn_left;
      PressTextView customBtnLeft = rootView.findViewById(id);
      if (customBtnLeft == null) {
        break missingId;
      }

      id = R.id.custom_btn_right;
      TextView customBtnRight = rootView.findViewById(id);
      if (customBtnRight == null) {
        break missingId;
      }

      return new CustomFormSubmitBtnTwoBinding((FrameLayout) rootView, customBtnLeft,
          customBtnRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
