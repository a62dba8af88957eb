/*
 * Gathers three action text views, close, delay and forward, from a layout whose root is a
 * LinearLayout, unlike the FrameLayout roots of the other bindings in this package. bind checks
 * each ID in that order and returns the holder only when all three are present; otherwise it
 * throws with the name of the absent ID.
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

public final class CustomFormWoActionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns that type without a cast; bind casts the view passed
   * in, so binding a differently rooted tree throws ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customBtnClose;

  @NonNull
  public final TextView customBtnDelay;

  @NonNull
  public final TextView customBtnForward;

  private CustomFormWoActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customBtnClose, @NonNull TextView customBtnDelay,
      @NonNull TextView customBtnForward) {
    this.rootView = rootView;
    this.customBtnClose = customBtnClose;
    this.customBtnDelay = customBtnDelay;
    this.customBtnForward = customBtnForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormWoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormWoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching separately lets the inflater use the parent's layout
    // parameters for the root even when the caller adds it elsewhere or not at all.
    View root = inflater.inflate(R.layout.custom_form_wo_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormWoActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_btn_close;
      TextView customBtnClose = rootView.findViewById(id);
      if (customBtnClose == null) {
        break missingId;
      }

      id = R.id.custom_btn_delay;
      TextView customBtnDelay = rootView.findViewById(id);
      if (customBtnDelay == null) {
        break missingId;
      }

      id = R.id.custom_btn_forward;
      TextView customBtnForward = rootView.findViewById(id);
      if (customBtnForward == null) {
        break missingId;
      }

      return new CustomFormWoActionBinding((LinearLayout) rootView, customBtnClose, customBtnDelay,
          customBtnForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
