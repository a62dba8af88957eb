/*
 * Wraps the item_wo_add_start layout, a FrameLayout root with one image view and one text view, so
 * callers reach both children through final fields instead of looking them up again. Either
 * inflate overload builds the view tree and passes its root to bind, which resolves each child id
 * and only then calls the private constructor. bind can also be used on its own, on a view tree
 * that was inflated elsewhere.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemWoAddStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after both
   * children were found.
   */
  private ItemWoAddStartBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoAddStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoAddStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout parameters
    // from the parent without adding it; the addView below does the attaching. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_wo_add_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoAddStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout, even when both
      // children were found.
      return new ItemWoAddStartBinding((FrameLayout) rootView, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
