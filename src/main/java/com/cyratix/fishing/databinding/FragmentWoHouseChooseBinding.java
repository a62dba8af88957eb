/*
 * Binds the fragment_wo_house_choose layout, whose root is a DefLoadingView, to typed references
 * for that root, a RecyclerView and a CustomSearchView. inflate creates the view tree and hands it
 * to bind, which casts the root and looks up the two children by id before building the binding.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.CustomSearchView;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentWoHouseChooseBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  private FragmentWoHouseChooseBinding(@NonNull DefLoadingView rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerView,
      @NonNull CustomSearchView searchView) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoHouseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoHouseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only; the addView below
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wo_house_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoHouseChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DefLoadingView throws
      // ClassCastException even when both children exist.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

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

      return new FragmentWoHouseChooseBinding((DefLoadingView) rootView, mLoadingView, recyclerView,
          searchView);
    }
    // id still holds the lookup that failed, e.g. search_view when only the search view is
    // missing, and the message carries its package:id/search_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
