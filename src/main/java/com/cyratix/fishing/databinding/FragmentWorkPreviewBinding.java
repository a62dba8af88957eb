/*
 * Binds the fragment_work_preview layout: a LinearLayout root holding an included tab strip and a
 * ViewPager2. bind finds the include_tab view and hands it to IncludeCommonTabSmallBinding.bind,
 * so the tab part is exposed as a nested binding rather than a raw view. It then looks up
 * viewPager, and builds the binding only when both were found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyratix.fishing.R;

public final class FragmentWorkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose getRoot() and mainTabLayout are the same TabLayout.
   */
  @NonNull
  public final IncludeCommonTabSmallBinding includeTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWorkPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTabSmallBinding includeTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeTab = includeTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_tab;
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      // Runs before the viewPager lookup. If the include_tab view is not a TabLayout, the nested
      // bind throws ClassCastException first, even when viewPager is also missing.
      IncludeCommonTabSmallBinding binding_includeTab = IncludeCommonTabSmallBinding.bind(includeTab);

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the top view is a LinearLayout.
      return new FragmentWorkPreviewBinding((LinearLayout) rootView, binding_includeTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
