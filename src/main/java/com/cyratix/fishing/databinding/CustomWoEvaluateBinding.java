/*
 * Binds the custom_wo_evaluate layout, whose root is a FrameLayout, and holds its two TextViews,
 * customBtn and customResult. inflate builds the view tree and passes it to bind. bind resolves
 * custom_btn and then custom_result, and returns a binding only if both are found.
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

/**
 * 工单评价入口组件
 */
public final class CustomWoEvaluateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customBtn;

  @NonNull
  public final TextView customResult;

  private CustomWoEvaluateBinding(@NonNull FrameLayout rootView, @NonNull TextView customBtn,
      @NonNull TextView customResult) {
    this.rootView = rootView;
    this.customBtn = customBtn;
    this.customResult = customResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches with addView, so the parent's layout
    // params apply and the method still returns the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_wo_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the first lookup that failed; if custom_btn is missing, custom_result
    // is never searched.
    missingId: {
      id = R.id.custom_btn;
      TextView customBtn = rootView.findViewById(id);
      if (customBtn == null) {
        break missingId;
      }

      id = R.id.custom_result;
      TextView customResult = rootView.findViewById(id);
      if (customResult == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException on a root of any other
      // class.
      return new CustomWoEvaluateBinding((FrameLayout) rootView, customBtn, customResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
