/*
 * Inflates fragment_wo_approve_main and exposes its ViewPager2 and a nested binding for the
 * included tab layout, both reached through the root LinearLayout. bind looks up the include root
 * first, hands it to IncludeCommonTabSmallBinding.bind, then finds main_pager, and only builds the
 * binding when both exist. A missing view ends in one NullPointerException naming the first id not
 * found.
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

public final class FragmentWoApproveMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTabSmallBinding includeTab;

  @NonNull
  public final ViewPager2 mainPager;

  private FragmentWoApproveMainBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWoApproveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoApproveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wo_approve_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoApproveMainBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // The include tag's id resolves to the included layout's root view, which is what the nested
      // bind call needs.
      View include_tab = rootView.findViewById(R.id.include_tab);
      if (include_tab == null) {
        id = R.id.include_tab;
        break missingId;
      }
      // The nested bind runs before main_pager is looked up, so any failure it raises surfaces
      // first; when both views are absent the reported id is include_tab because it is checked
      // earlier.
      IncludeCommonTabSmallBinding binding_includeTab = IncludeCommonTabSmallBinding.bind(include_tab);
      ViewPager2 mainPager = rootView.findViewById(R.id.main_pager);
      if (mainPager == null) {
        id = R.id.main_pager;
        break missingId;
      }
      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentWoApproveMainBinding((LinearLayout) rootView, binding_includeTab, mainPager
          );
    }
    // id holds whichever of include_tab or main_pager was missing, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
