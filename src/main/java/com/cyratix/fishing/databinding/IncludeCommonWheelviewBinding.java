/*
 * Binds include_common_wheelview, whose root is itself a WheelView. bind performs no child lookup:
 * it casts the passed view once and stores it as both rootView and wheelOption, so both references
 * reach the same widget.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.loop.WheelView;

public final class IncludeCommonWheelviewBinding implements ViewBinding {
  @NonNull
  private final WheelView rootView;

  @NonNull
  public final WheelView wheelOption;

  private IncludeCommonWheelviewBinding(@NonNull WheelView rootView,
      @NonNull WheelView wheelOption) {
    this.rootView = rootView;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public WheelView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens via addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_common_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonWheelviewBinding bind(@NonNull View rootView) {
    // A null view yields a NullPointerException with the message rootView. A non-WheelView view
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WheelView wheelOption = (WheelView) rootView;

    return new IncludeCommonWheelviewBinding((WheelView) rootView, wheelOption);
  }
}
