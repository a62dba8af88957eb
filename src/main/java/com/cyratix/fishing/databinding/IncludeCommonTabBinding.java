/*
 * Binds include_common_tab, whose top-level view is itself a TabLayout, so bind does no ID lookup
 * and only casts the view it is given. The binding's root and mainTabLayout are the same object,
 * so callers can use either reference.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludeCommonTabBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout mainTabLayout;

  private IncludeCommonTabBinding(@NonNull TabLayout rootView, @NonNull TabLayout mainTabLayout) {
    this.rootView = rootView;
    this.mainTabLayout = mainTabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_common_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTabBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException with the message rootView. A non-null view
    // that is not a TabLayout fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TabLayout mainTabLayout = (TabLayout) rootView;

    return new IncludeCommonTabBinding((TabLayout) rootView, mainTabLayout);
  }
}
