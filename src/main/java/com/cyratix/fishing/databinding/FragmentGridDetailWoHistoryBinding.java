/*
 * Binds the fragment_grid_detail_wo_history layout, whose LinearLayout root holds one include,
 * include_refresh_recycler. The inflate overloads inflate that layout and then call bind. bind
 * wraps the include in an IncludeRefreshRecyclerviewBinding, or throws a NullPointerException
 * naming the id if the include is absent.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentGridDetailWoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRefreshRecyclerviewBinding includeRefreshRecycler;

  private FragmentGridDetailWoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRefreshRecyclerviewBinding includeRefreshRecycler) {
    this.rootView = rootView;
    this.includeRefreshRecycler = includeRefreshRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridDetailWoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the root is added with addView
   * when attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static FragmentGridDetailWoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_detail_wo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup happens here, so the only id that a missing-view error can name is
   * include_refresh_recycler. rootView has to be a LinearLayout for the cast below.
   */
  @NonNull
  public static FragmentGridDetailWoHistoryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.include_refresh_recycler;
      View includeRefreshRecycler = rootView.findViewById(R.id.include_refresh_recycler);
      if (includeRefreshRecycler == null) {
        break missingId;
      }
      // The views inside the include are resolved by IncludeRefreshRecyclerviewBinding.bind, not
      // here.
      IncludeRefreshRecyclerviewBinding binding_includeRefreshRecycler = IncludeRefreshRecyclerviewBinding.bind(includeRefreshRecycler);

      return new FragmentGridDetailWoHistoryBinding((LinearLayout) rootView,
          binding_includeRefreshRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
