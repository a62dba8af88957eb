/*
 * Wraps the dialog_time_picker layout: a LinearLayout root holding a confirm TextView, a
 * CustomDialogTitle and a TimeWheelLayout from the wheelpicker library. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds the three children by id and builds the
 * binding only when none is missing; otherwise it throws with the resource name of the first
 * missing id.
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
import com.cyratix.fishing.widget.biz.CustomDialogTitle;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  @NonNull
  public final TimeWheelLayout vTimeView;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull CustomDialogTitle dialogTitle, @NonNull TimeWheelLayout vTimeView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.vTimeView = vTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the result is a
    // detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so parent only shapes
    // the root's layout params and addView does the attaching; a null parent with true makes that
    // call throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order btn_sure, dialog_title, v_time_view; the first null breaks to the
    // throw, and the remaining ids are not checked.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomDialogTitle dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.v_time_view;
      // Because findViewById is generic, a view under v_time_view of another type throws
      // ClassCastException at this assignment instead of being reported as missing.
      TimeWheelLayout vTimeView = rootView.findViewById(id);
      if (vTimeView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other view type throws ClassCastException here.
      return new DialogTimePickerBinding((LinearLayout) rootView, btnSure, dialogTitle, vTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
