/*
 * Binds the city rank layout, a FrameLayout whose single child of interest is an included
 * rank-list layout. inflate builds the tree and passes it to bind, which finds the include by ID
 * and wraps it in an IncludeRankListBinding, or throws naming include_layout if it is absent.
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

public final class FragmentCityRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding; the rank list's own views are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final IncludeRankListBinding includeLayout;

  private FragmentCityRankBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeRankListBinding includeLayout) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_city_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.include_layout;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught, so it leaves this method as-is
      // rather than through the missing-ID path.
      IncludeRankListBinding binding_includeLayout = IncludeRankListBinding.bind(includeLayout);

      return new FragmentCityRankBinding((FrameLayout) rootView, binding_includeLayout);
    }
    // Only one ID is checked in this class, so reaching here always means include_layout was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
