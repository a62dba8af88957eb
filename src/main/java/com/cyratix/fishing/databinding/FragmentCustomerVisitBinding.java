/*
 * Binds the fragment_customer_visit layout: a list, a place label, and the root, which is also the
 * loading view. The inflate overloads create the layout and call bind on its root. bind checks two
 * child ids in order and throws on the first one that is missing.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentCustomerVisitBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  /**
   * This refers to the same DefLoadingView as rootView.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtPlace;

  private FragmentCustomerVisitBinding(@NonNull DefLoadingView rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtPlace) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.recyclerView = recyclerView;
    this.txtPlace = txtPlace;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added manually only when attachToParent is
    // true. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id lookup, so a root of the wrong type fails with
      // ClassCastException before the child ids are checked.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      // From this point id tracks the lookup in progress, so the error path below can name
      // whichever child was missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_place;
      TextView txtPlace = rootView.findViewById(id);
      if (txtPlace == null) {
        break missingId;
      }

      return new FragmentCustomerVisitBinding((DefLoadingView) rootView, mLoadingView, recyclerView,
          txtPlace);
    }
    // The numeric id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
