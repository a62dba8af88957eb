/*
 * Binds the fragment_grid_search layout: a LinearLayout root holding a search view, a RecyclerView
 * and a Space. inflate inflates without attaching, adds the root to parent only on request, and
 * passes it to bind. bind checks the three ids in order and throws a NullPointerException naming
 * the first absent one.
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

public final class FragmentGridSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Space draws nothing, yet bind still requires it like the other views.
   */
  @NonNull
  public final Space emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  private FragmentGridSearchBinding(@NonNull LinearLayout rootView, @NonNull Space emptyView,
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
  public static FragmentGridSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lets the inflater build layout params, and the view is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_grid_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      Space emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      CustomSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, even when all
      // three children exist.
      return new FragmentGridSearchBinding((LinearLayout) rootView, emptyView, recyclerView,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
