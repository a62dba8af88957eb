/*
 * Binds the base search layout: a LinearLayout root holding a search view, a recycler view and a
 * Space. Both inflate overloads end in bind, which looks up empty_view, recyclerView and
 * search_view in that order and returns a binding holding all three, or throws naming the first
 * absent ID.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.CustomSearchView;

public final class FragmentBaseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Space, so bind's cast fails with ClassCastException if a different view class sits
   * under this ID.
   */
  @NonNull
  public final Space emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  private FragmentBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull Space emptyView,
      @NonNull RecyclerView recyclerView, @NonNull CustomSearchView searchView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps one path for both cases; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.empty_view;
      Space emptyView = (Space) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      CustomSearchView searchView = (CustomSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot promises.
      return new FragmentBaseSearchBinding((LinearLayout) rootView, emptyView, recyclerView,
          searchView);
    }
    // Only reached by a break; the error names whichever of the three IDs failed first, e.g.
    // search_view's when the first two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
