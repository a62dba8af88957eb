/*
 * Binds the dialog_date_picker layout. inflate builds the tree, and bind finds a confirm TextView,
 * a CustomDialogTitle and a DateWheelLayout from the wheelpicker library by id. A missing id in
 * any of the three lookups stops bind with a NullPointerException naming it, so no field is left
 * null.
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
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  /**
   * A wheel-based date widget from the wheelpicker library. This binding only holds the reference
   * and sets nothing on it.
   */
  @NonNull
  public final DateWheelLayout vDateView;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull CustomDialogTitle dialogTitle, @NonNull DateWheelLayout vDateView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.vDateView = vDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes can't become LayoutParams, so the returned
    // root has none until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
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

      id = R.id.v_date_view;
      // A view under v_date_view of another class throws ClassCastException at this assignment,
      // not the missing-view exception.
      DateWheelLayout vDateView = rootView.findViewById(id);
      if (vDateView == null) {
        break missingId;
      }

      return new DialogDatePickerBinding((LinearLayout) rootView, btnSure, dialogTitle, vDateView);
    }
    // For example, with dialog_title absent, id still holds R.id.dialog_title, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
