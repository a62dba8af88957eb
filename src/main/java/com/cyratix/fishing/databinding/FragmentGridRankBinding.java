/*
 * Binds the fragment_grid_rank layout, a FrameLayout root holding one included layout. The
 * included layout's views are reached through a nested IncludeRankListBinding rather than through
 * direct fields. bind finds the include by id and hands it to that binding's own bind.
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

public final class FragmentGridRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through this field.
   */
  @NonNull
  public final IncludeRankListBinding includeLayout;

  private FragmentGridRankBinding(@NonNull FrameLayout rootView,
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
  public static FragmentGridRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.include_layout;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here. A failure inside the include
      // therefore propagates from this call and never reaches the message below.
      IncludeRankListBinding binding_includeLayout = IncludeRankListBinding.bind(includeLayout);

      return new FragmentGridRankBinding((FrameLayout) rootView, binding_includeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
