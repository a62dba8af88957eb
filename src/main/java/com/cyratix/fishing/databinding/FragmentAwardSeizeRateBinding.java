/*
 * Binds the award seize-rate layout, exposing its list and its title view as final fields under a
 * NestedScrollView root. Both inflate overloads build the tree from the layout resource and
 * forward it to bind, which looks up the two IDs in order and either constructs the binding or
 * throws naming the ID it could not find.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomAwardTitle;

public final class FragmentAwardSeizeRateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomAwardTitle vTitleItem;

  private FragmentAwardSeizeRateBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomAwardTitle vTitleItem) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vTitleItem = vTitleItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardSeizeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardSeizeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView rather than by the inflater; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_award_seize_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardSeizeRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_title_item;
      CustomAwardTitle vTitleItem = (CustomAwardTitle) rootView.findViewById(id);
      if (vTitleItem == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a NestedScrollView.
      return new FragmentAwardSeizeRateBinding((NestedScrollView) rootView, recyclerView,
          vTitleItem);
    }
    // Reached only through a break: id then holds recyclerView's ID if that lookup failed,
    // otherwise v_title_item's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
