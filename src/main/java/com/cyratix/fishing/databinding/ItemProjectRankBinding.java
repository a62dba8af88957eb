/*
 * Binds the item_project_rank layout, exposing three TextViews, txtDesc, txtNum and txtPoint,
 * under a FrameLayout root. inflate creates the view tree and may attach it to a parent; bind then
 * looks up the children in that order and builds the instance only when all three exist.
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

public final class ItemProjectRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPoint;

  private ItemProjectRankBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDesc,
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
  public static ItemProjectRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent's layout params; attaching is
    // done by addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectRankBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookup order matters for the error: with txt_desc and txt_num both missing, id still holds
    // R.id.txt_desc at the first break, so only that one is named.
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

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemProjectRankBinding((FrameLayout) rootView, txtDesc, txtNum, txtPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
