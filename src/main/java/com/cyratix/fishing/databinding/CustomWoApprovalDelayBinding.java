/*
 * Wraps the custom_wo_approval_delay layout and keeps typed references to its seven form children,
 * so callers can reach them without lookups. Both inflate methods end in bind, and bind is the
 * only caller of the private constructor. Once an instance exists, every public field is non-null,
 * because bind either resolves all seven ids or throws. The root view must be a LinearLayout,
 * because bind casts it to one.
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

/**
 * 延期记录组件
 */
public final class CustomWoApprovalDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormItem customApplyTime;

  @NonNull
  public final FormItem customDays;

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
   * Reached only from bind, after each argument has been checked for null.
   */
  private CustomWoApprovalDelayBinding(@NonNull LinearLayout rootView,
      @NonNull FormItem customApplyTime, @NonNull FormItem customDays,
      @NonNull FormImageItem customImg, @NonNull FormItem customPeople,
      @NonNull FormItem customReason, @NonNull FormItem customResult,
      @NonNull FormItem customTime) {
    this.rootView = rootView;
    this.customApplyTime = customApplyTime;
    this.customDays = customDays;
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
  public static CustomWoApprovalDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller must add
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoApprovalDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and inflate returns the
    // layout's own root instead of the parent; the addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_wo_approval_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoApprovalDelayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found;
    // e.g. if custom_days is absent, custom_apply_time resolves, id stays R.id.custom_days and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.custom_apply_time;
      FormItem customApplyTime = rootView.findViewById(id);
      if (customApplyTime == null) {
        break missingId;
      }

      id = R.id.custom_days;
      FormItem customDays = rootView.findViewById(id);
      if (customDays == null) {
        break missingId;
      }

      id = R.id.custom_img;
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

      return new CustomWoApprovalDelayBinding((LinearLayout) rootView, customApplyTime,
          customDays, customImg, customPeople, customReason, customResult, customTime);
    }
    // Converts the numeric id to its resource name, so the message names the view from the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
