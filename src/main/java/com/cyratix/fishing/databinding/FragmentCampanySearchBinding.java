/*
 * Binds the company search layout: a LinearLayout root holding a loading view, a recycler view and
 * a search view. The inflate overloads create the tree from the layout resource and pass it to
 * bind, which resolves m_loading_view, recyclerView and search_view in that order and builds the
 * binding, or throws naming the first ID it could not resolve. getRoot returns the LinearLayout
 * typed narrowly for callers that need it as such.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.CustomSearchView;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentCampanySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the ID m_loading_view; the field name comes from that ID, not from a
   * member-variable prefix.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  private FragmentCampanySearchBinding(@NonNull LinearLayout rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerView,
      @NonNull CustomSearchView searchView) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only supplies layout
    // params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_campany_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampanySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor, with id left on the ID
    // just tried.
    missingId: {
      id = R.id.m_loading_view;
      DefLoadingView mLoadingView = (DefLoadingView) rootView.findViewById(id);
      if (mLoadingView == null) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentCampanySearchBinding((LinearLayout) rootView, mLoadingView, recyclerView,
          searchView);
    }
    // Example: with m_loading_view present and recyclerView absent, id is R.id.recyclerView and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
