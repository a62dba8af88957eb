/*
 * Binds include_common_tab_small, whose root view is itself a TabLayout. bind just casts that
 * view, so rootView and mainTabLayout are one object. FragmentWorkPreviewBinding calls this bind
 * on the view it finds under include_tab and keeps the result as its includeTab field.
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

public final class IncludeCommonTabSmallBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout mainTabLayout;

  private IncludeCommonTabSmallBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout mainTabLayout) {
    this.rootView = rootView;
    this.mainTabLayout = mainTabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTabSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTabSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_common_tab_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTabSmallBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException with the message rootView, not a missing-ID
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the whole layout is the tab strip. A view that is not a
    // TabLayout throws ClassCastException here.
    TabLayout mainTabLayout = (TabLayout) rootView;

    return new IncludeCommonTabSmallBinding((TabLayout) rootView, mainTabLayout);
  }
}
