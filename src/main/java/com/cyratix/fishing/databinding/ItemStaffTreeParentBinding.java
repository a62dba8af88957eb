/*
 * Wraps the item_staff_tree_parent layout, whose FrameLayout root holds the ImageView btnArrow and
 * the text view txtTitle. Instances are built only by bind, either directly from an existing root
 * or through inflate. bind checks btnArrow and then txtTitle, and throws a NullPointerException
 * naming the first absent ID, so the returned binding never carries a null field.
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

/**
 * Both child references are final, so a binding refers to one inflated tree for its whole life.
 */
public final class ItemStaffTreeParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final TextView txtTitle;

  private ItemStaffTreeParentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnArrow,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffTreeParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffTreeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_tree_parent, parent, false);
    // Needs a non-null parent when true. The root is added with layout params the inflater derived
    // from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffTreeParentBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // btn_arrow is checked before txt_title, so a layout missing both reports btn_arrow.
      id = R.id.btn_arrow;
      ImageView btnArrow = rootView.findViewById(id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemStaffTreeParentBinding((FrameLayout) rootView, btnArrow, txtTitle);
    }
    // Converts the failed numeric ID into its resource name, e.g. package:id/btn_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
