/*
 * Binds the item_seize_info_head layout, a LinearLayout root with TextViews itemDate and
 * tvControlSelect. Both inflate overloads end in bind, which resolves the two children by ID, date
 * first, and throws a NullPointerException naming the first one not found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemSeizeInfoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView tvControlSelect;

  private ItemSeizeInfoHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView tvControlSelect) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.tvControlSelect = tvControlSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeizeInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeizeInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; parent
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_seize_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeizeInfoHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If item_date is found but tv_control_select is not, id is left at R.id.tv_control_select and
    // the message names that resource.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.tv_control_select;
      TextView tvControlSelect = rootView.findViewById(id);
      if (tvControlSelect == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new ItemSeizeInfoHeadBinding((LinearLayout) rootView, itemDate, tvControlSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
