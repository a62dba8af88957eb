/*
 * Wraps the form_wo_divider layout, whose FrameLayout root has no child the binding looks up, so
 * the binding holds only that root. The inflate overloads inflate the layout and pass the root to
 * bind, which just checks it for null and casts it.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FormWoDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FormWoDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_wo_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWoDividerBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail here, so the only check is a null root, which is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FormWoDividerBinding((FrameLayout) rootView);
  }
}
