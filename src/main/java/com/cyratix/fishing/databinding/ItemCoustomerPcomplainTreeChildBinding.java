/*
 * Binds item_coustomer_pcomplain_tree_child: a LinearLayout root holding an ImageView, a
 * RecyclerView and a TextView, all required. inflate builds the tree and passes the root to bind,
 * which resolves btn_arrow, recycler_view and txt_title in that order. bind constructs the holder
 * only when all three are present. The RecyclerView is only located, not configured: bind sets no
 * adapter or layout manager on it.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemCoustomerPcomplainTreeChildBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the FrameLayout roots of most other bindings here; getRoot is typed to
   * match.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; a btn_arrow view of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView btnArrow;

  /**
   * A RecyclerView shows no items until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  private ItemCoustomerPcomplainTreeChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnArrow, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoustomerPcomplainTreeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoustomerPcomplainTreeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_coustomer_pcomplain_tree_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoustomerPcomplainTreeChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If btn_arrow is found but recycler_view is not, the break leaves id at R.id.recycler_view
    // and txt_title is never looked up.
    missingId: {
      id = R.id.btn_arrow;
      ImageView btnArrow = rootView.findViewById(id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; any other root class throws ClassCastException here.
      return new ItemCoustomerPcomplainTreeChildBinding((LinearLayout) rootView, btnArrow,
          recyclerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
