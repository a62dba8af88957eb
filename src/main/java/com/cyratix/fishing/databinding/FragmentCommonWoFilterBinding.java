/*
 * Binds the fragment_common_wo_filter layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the btn_filter ImageView and the include_refresh_recycler
 * section, wraps that section in IncludeRefreshRecyclerviewBinding, and hands everything to the
 * private constructor. Since bind is the only caller of that constructor, each instance has every
 * field set.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentCommonWoFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final IncludeRefreshRecyclerviewBinding includeRefreshRecycler;

  private FragmentCommonWoFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnFilter,
      @NonNull IncludeRefreshRecyclerviewBinding includeRefreshRecycler) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.includeRefreshRecycler = includeRefreshRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater uses parent only to build layout params. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_wo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWoFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = (ImageView) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.include_refresh_recycler;
      View includeRefreshRecycler = rootView.findViewById(id);
      if (includeRefreshRecycler == null) {
        break missingId;
      }
      // The included section gets its own binding, so its inner views are reached through
      // includeRefreshRecycler rather than as fields of this class.
      IncludeRefreshRecyclerviewBinding binding_includeRefreshRecycler = IncludeRefreshRecyclerviewBinding.bind(includeRefreshRecycler);

      // The root must be a FrameLayout; if the layout's top element is another class, this cast
      // throws ClassCastException.
      return new FragmentCommonWoFilterBinding((FrameLayout) rootView, btnFilter,
          binding_includeRefreshRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
