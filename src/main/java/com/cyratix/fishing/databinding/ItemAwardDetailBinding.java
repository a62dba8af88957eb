/*
 * Binds item_award_detail, whose root is a LinearLayout rather than a FrameLayout, so getRoot and
 * the private constructor are typed to LinearLayout. Two children are required: the LinearLayout
 * item_container and the TextView txt_date. inflate produces the views and bind resolves both ids
 * in that order. bind constructs the holder only when both exist, and otherwise throws with the
 * first missing id's name.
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

public final class ItemAwardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root; if the view with that id is another class, the
   * assignment in bind throws ClassCastException rather than reporting it as missing.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView txtDate;

  private ItemAwardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that container; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.item_award_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If item_container is absent the block exits at once, so txt_date is not searched and only
    // item_container appears in the message.
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a layout whose root is another class fails here.
      return new ItemAwardDetailBinding((LinearLayout) rootView, itemContainer, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
