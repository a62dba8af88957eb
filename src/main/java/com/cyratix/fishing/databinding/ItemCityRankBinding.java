/*
 * Binds item_city_rank: a FrameLayout root with three required TextViews, txt_desc, txt_num and
 * txt_point. inflate produces the view tree and calls bind, which finds each id in that order.
 * bind returns the holder only when all three exist; otherwise it throws naming the first id it
 * could not find.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemCityRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNum;

  /**
   * Like the other two fields, a TextView; a differently typed view under txt_point makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView txtPoint;

  private ItemCityRankBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDesc,
      @NonNull TextView txtNum, @NonNull TextView txtPoint) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtNum = txtNum;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRankBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Because id is reassigned before each lookup, after a break it equals the id of the failed
    // search; with txt_num missing, id equals R.id.txt_num and txt_point is skipped.
    missingId: {
      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      // Root cast to FrameLayout; another root class throws ClassCastException here.
      return new ItemCityRankBinding((FrameLayout) rootView, txtDesc, txtNum, txtPoint);
    }
    // The message carries the full resource name, e.g. com.cyratix.fishing:id/txt_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
