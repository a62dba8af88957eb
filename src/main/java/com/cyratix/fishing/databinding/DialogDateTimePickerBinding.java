/*
 * Binds the dialog_date_time_picker layout. An inflate method creates the view tree, then bind
 * looks up a confirm TextView, a CustomDialogTitle and a DatimeWheelLayout by id and stores them
 * with the LinearLayout root. The first id not found ends bind with a NullPointerException
 * carrying its resource name.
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
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public final class DialogDateTimePickerBinding implements ViewBinding {
  /**
   * The root view. Every lookup in bind searches from it, and getRoot returns it for display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  /**
   * Typed as DatimeWheelLayout, so the view under v_date_time_view must be that class, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final DatimeWheelLayout vDateTimeView;

  private DialogDateTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull CustomDialogTitle dialogTitle, @NonNull DatimeWheelLayout vDateTimeView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.vDateTimeView = vDateTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the return value the layout root; true would return
    // parent, and bind would cast that instead.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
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

      id = R.id.v_date_time_view;
      DatimeWheelLayout vDateTimeView = rootView.findViewById(id);
      if (vDateTimeView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the break path skips it.
      return new DialogDateTimePickerBinding((LinearLayout) rootView, btnSure, dialogTitle,
          vDateTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
