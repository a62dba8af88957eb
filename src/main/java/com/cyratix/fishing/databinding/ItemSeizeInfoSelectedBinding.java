/*
 * Wraps the item_seize_info_selected layout so callers get typed references to txtPrice, txtTitle
 * and vCheck instead of looking each one up by ID. Both inflate overloads build the view tree and
 * pass its root to bind. bind is the only way to get an instance, because the constructor is
 * private. It looks the three views up in a fixed order and throws on the first one that is
 * absent, so a returned binding never holds a null field.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * Holds the root plus one field per looked-up child. All fields are final, so each binding stays
 * tied to the single view tree it was built from.
 */
public final class ItemSeizeInfoSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vCheck;

  private ItemSeizeInfoSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle, @NonNull ImageView vCheck) {
    this.rootView = rootView;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeizeInfoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeizeInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root.
    // Attaching is left to the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_seize_info_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeizeInfoSelectedBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_check;
      ImageView vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's top view is a ConstraintLayout. Any other root
      // type fails here with ClassCastException, after all three lookups have passed.
      return new ItemSeizeInfoSelectedBinding((ConstraintLayout) rootView, txtPrice, txtTitle,
          vCheck);
    }
    // If vCheck is the missing view, the message ends with its resource name in the form
    // package:id/v_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
