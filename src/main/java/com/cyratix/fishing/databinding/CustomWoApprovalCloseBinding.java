/*
 * Inflates or wraps the custom_wo_approval_close layout, whose root is a LinearLayout, and exposes
 * six children: five FormItem views and one FormImageItem. The inflate overloads hand the new root
 * to bind, which looks up each id in field order. bind calls the private constructor only once all
 * six are found. A missing view ends in an exception naming the first absent id, not an object
 * with null fields.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormItem;

public final class CustomWoApprovalCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormItem customApplyTime;

  @NonNull
  public final FormImageItem customImg;

  @NonNull
  public final FormItem customPeople;

  @NonNull
  public final FormItem customReason;

  @NonNull
  public final FormItem customResult;

  @NonNull
  public final FormItem customTime;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private CustomWoApprovalCloseBinding(@NonNull LinearLayout rootView,
      @NonNull FormItem customApplyTime, @NonNull FormImageItem customImg,
      @NonNull FormItem customPeople, @NonNull FormItem customReason,
      @NonNull FormItem customResult, @NonNull FormItem customTime) {
    this.rootView = rootView;
    this.customApplyTime = customApplyTime;
    this.customImg = customImg;
    this.customPeople = customPeople;
    this.customReason = customReason;
    this.customResult = customResult;
    this.customTime = customTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWoApprovalCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoApprovalCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only LayoutParams; attaching is done below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.custom_wo_approval_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoApprovalCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and falls to the error path with id holding the failed lookup.
    // For example, custom_reason is reported if the first three were found and it was not.
    missingId: {
      id = R.id.custom_apply_time;
      FormItem customApplyTime = rootView.findViewById(id);
      if (customApplyTime == null) {
        break missingId;
      }

      id = R.id.custom_img;
      // Typed FormImageItem rather than FormItem, so the view under custom_img must be a
      // FormImageItem or the assignment fails with ClassCastException.
      FormImageItem customImg = rootView.findViewById(id);
      if (customImg == null) {
        break missingId;
      }

      id = R.id.custom_people;
      FormItem customPeople = rootView.findViewById(id);
      if (customPeople == null) {
        break missingId;
      }

      id = R.id.custom_reason;
      FormItem customReason = rootView.findViewById(id);
      if (customReason == null) {
        break missingId;
      }

      id = R.id.custom_result;
      FormItem customResult = rootView.findViewById(id);
      if (customResult == null) {
        break missingId;
      }

      id = R.id.custom_time;
      FormItem customTime = rootView.findViewById(id);
      if (customTime == null) {
        break missingId;
      }

      return new CustomWoApprovalCloseBinding((LinearLayout) rootView, customApplyTime, customImg,
          customPeople, customReason, customResult, customTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
