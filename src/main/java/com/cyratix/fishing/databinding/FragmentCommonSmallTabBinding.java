/*
 * Binds a layout holding a small tab strip, provided by an included layout, above a ViewPager2.
 * inflate builds the tree and passes it to bind, which first finds the include and wraps it in
 * IncludeCommonTabSmallBinding, then looks up main_pager. The binding is built only if both steps
 * succeed; a missing ID ends bind with an exception naming it.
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

public final class FragmentCommonSmallTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included tab layout; its tab views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final IncludeCommonTabSmallBinding includeTab;

  @NonNull
  public final ViewPager2 mainPager;

  private FragmentCommonSmallTabBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTabSmallBinding includeTab, @NonNull ViewPager2 mainPager) {
    this.rootView = rootView;
    this.includeTab = includeTab;
    this.mainPager = mainPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSmallTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSmallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; addView below does that when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_small_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSmallTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.include_tab;
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      // The nested bind runs before main_pager is looked up, so a failure inside the included
      // layout propagates out before a missing pager would be reported.
      IncludeCommonTabSmallBinding binding_includeTab = IncludeCommonTabSmallBinding.bind(includeTab);

      id = R.id.main_pager;
      ViewPager2 mainPager = (ViewPager2) rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentCommonSmallTabBinding((LinearLayout) rootView, binding_includeTab,
          mainPager);
    }
    // id holds include_tab's ID if the include was absent, otherwise main_pager's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
