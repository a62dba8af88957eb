/*
 * Binds the fragment_load_list layout, whose DefLoadingView root wraps a RecyclerView, to typed
 * fields. With only one lookup, bind needs no labeled block and throws directly if that view is
 * absent.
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
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentLoadListBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind passes the same object as both rootView and mLoadingView.
   */
  private FragmentLoadListBinding(@NonNull DefLoadingView rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_load_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadListBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a DefLoadingView throws
    // ClassCastException even when recyclerView is present.
    DefLoadingView mLoadingView = (DefLoadingView) rootView;

    int id = R.id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      // Example: a layout without recyclerView reaches this line with id equal to
      // R.id.recyclerView, and the exception message carries its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the lookup succeeds, so both public fields are non-null.
    return new FragmentLoadListBinding((DefLoadingView) rootView, mLoadingView, recyclerView);
  }
}
