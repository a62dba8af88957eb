/*
 * Inflates fragment_wo_history, whose root is a DefLoadingView, and binds it together with one
 * RecyclerView found by id. The root is exposed twice, through getRoot and as the public
 * mLoadingView, and both refer to the same object.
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

public final class FragmentWoHistoryBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  /**
   * Set from the root cast in bind rather than a lookup, so it is identical to getRoot().
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWoHistoryBinding(@NonNull DefLoadingView rootView,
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
  public static FragmentWoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true; attaching is done by addView so bind
   * receives the layout root.
   */
  @NonNull
  public static FragmentWoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when recyclerView is present.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentWoHistoryBinding((DefLoadingView) rootView, mLoadingView, recyclerView);
    }
    // Only recyclerView can reach this line, giving "Missing required view with ID:
    // <package>:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
