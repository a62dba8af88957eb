/*
 * Binds the fragment_region_rank layout, a FrameLayout root containing an included rank-list
 * layout. inflate creates the tree and passes it to bind, which finds the include's root by id and
 * wraps it with IncludeRankListBinding.bind. Views inside the nested layout are therefore reached
 * through the includeLayout field rather than directly from this class.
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

public final class FragmentRegionRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout, built from the view found under include_layout.
   */
  @NonNull
  public final IncludeRankListBinding includeLayout;

  private FragmentRegionRankBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRegionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only supplying layout parameters; attachToParent true adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_region_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_layout;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested binding is built only once the include's root was found, so a missing include
      // is reported below under include_layout.
      IncludeRankListBinding binding_includeLayout = IncludeRankListBinding.bind(includeLayout);

      return new FragmentRegionRankBinding((FrameLayout) rootView, binding_includeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
