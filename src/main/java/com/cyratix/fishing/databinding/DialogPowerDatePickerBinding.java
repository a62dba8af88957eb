/*
 * Gives typed access to the views of the dialog_power_date_picker layout: three TextView buttons,
 * a close ImageView, two date containers, start and end date labels with their FrameLayout
 * holders, and two DateWheelLayout wheels. The inflate overloads turn the layout into a view tree
 * and pass its root to bind. bind resolves all twelve child ids in a fixed order before it calls
 * the private constructor. A binding therefore exists only when every one of them was found, and
 * callers can use each public field without a null check. The field order, the constructor
 * parameters and the lookups in bind all follow the same order.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogPowerDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCustom;

  @NonNull
  public final TextView btnMonth;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView customBtnClose;

  /**
   * This container is a FrameLayout while dateContainer2 is a LinearLayout; the two come from
   * separate ids, so changing either view's type in the layout means changing the matching field
   * here.
   */
  @NonNull
  public final FrameLayout dateContainer1;

  @NonNull
  public final LinearLayout dateContainer2;

  @NonNull
  public final TextView txtDateEnd;

  @NonNull
  public final TextView txtDateStart;

  @NonNull
  public final FrameLayout vDateEnd;

  @NonNull
  public final FrameLayout vDateStart;

  /**
   * vDateView and vDateView2 are separate wheel widgets bound from the ids v_date_view and
   * v_date_view2; nothing here links their values.
   */
  @NonNull
  public final DateWheelLayout vDateView;

  @NonNull
  public final DateWheelLayout vDateView2;

  private DialogPowerDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCustom,
      @NonNull TextView btnMonth, @NonNull TextView btnSure, @NonNull ImageView customBtnClose,
      @NonNull FrameLayout dateContainer1, @NonNull LinearLayout dateContainer2,
      @NonNull TextView txtDateEnd, @NonNull TextView txtDateStart, @NonNull FrameLayout vDateEnd,
      @NonNull FrameLayout vDateStart, @NonNull DateWheelLayout vDateView,
      @NonNull DateWheelLayout vDateView2) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnMonth = btnMonth;
    this.btnSure = btnSure;
    this.customBtnClose = customBtnClose;
    this.dateContainer1 = dateContainer1;
    this.dateContainer2 = dateContainer2;
    this.txtDateEnd = txtDateEnd;
    this.txtDateStart = txtDateStart;
    this.vDateEnd = vDateEnd;
    this.vDateStart = vDateStart;
    this.vDateView = vDateView;
    this.vDateView2 = vDateView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPowerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPowerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params; attaching happens through
    // addView, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_power_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPowerDatePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this block, so the throw runs only when some id
    // is missing, and it names the first missing id in the order below.
    missingId: {
      id = R.id.btn_custom;
      TextView btnCustom = rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_month;
      TextView btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.custom_btn_close;
      ImageView customBtnClose = rootView.findViewById(id);
      if (customBtnClose == null) {
        break missingId;
      }

      // findViewById is generic, so the cast happens at this assignment: a view under
      // date_container1 that is not a FrameLayout throws ClassCastException here instead of being
      // reported as missing.
      id = R.id.date_container1;
      FrameLayout dateContainer1 = rootView.findViewById(id);
      if (dateContainer1 == null) {
        break missingId;
      }

      id = R.id.date_container2;
      LinearLayout dateContainer2 = rootView.findViewById(id);
      if (dateContainer2 == null) {
        break missingId;
      }

      id = R.id.txt_date_end;
      TextView txtDateEnd = rootView.findViewById(id);
      if (txtDateEnd == null) {
        break missingId;
      }

      id = R.id.txt_date_start;
      TextView txtDateStart = rootView.findViewById(id);
      if (txtDateStart == null) {
        break missingId;
      }

      id = R.id.v_date_end;
      FrameLayout vDateEnd = rootView.findViewById(id);
      if (vDateEnd == null) {
        break missingId;
      }

      id = R.id.v_date_start;
      FrameLayout vDateStart = rootView.findViewById(id);
      if (vDateStart == null) {
        break missingId;
      }

      id = R.id.v_date_view;
      DateWheelLayout vDateView = rootView.findViewById(id);
      if (vDateView == null) {
        break missingId;
      }

      id = R.id.v_date_view2;
      DateWheelLayout vDateView2 = rootView.findViewById(id);
      if (vDateView2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is the LinearLayout root of
      // this layout.
      return new DialogPowerDatePickerBinding((LinearLayout) rootView, btnCustom, btnMonth,
          btnSure, customBtnClose, dateContainer1, dateContainer2, txtDateEnd, txtDateStart,
          vDateEnd, vDateStart, vDateView, vDateView2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
