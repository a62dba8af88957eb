/*
 * Exposes the item_staff_tree_child1 layout through typed fields: a FrameLayout root holding
 * txtTitle, the image vArrow, its FrameLayout vArrowContainer, the plain View vDivider and the
 * LinearLayout vTxtContainer. Instances come only from bind, which the inflate overloads call
 * after building the tree. bind checks the five IDs in order and throws a NullPointerException
 * naming the first one not found. Once built, the binding just holds the references; it changes no
 * view state.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * All six view references are final and non-null for the lifetime of the binding.
 */
public final class ItemStaffTreeChild1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final FrameLayout vArrowContainer;

  @NonNull
  public final View vDivider;

  @NonNull
  public final LinearLayout vTxtContainer;

  private ItemStaffTreeChild1Binding(@NonNull FrameLayout rootView, @NonNull TextView txtTitle,
      @NonNull ImageView vArrow, @NonNull FrameLayout vArrowContainer, @NonNull View vDivider,
      @NonNull LinearLayout vTxtContainer) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.vArrow = vArrow;
    this.vArrowContainer = vArrowContainer;
    this.vDivider = vDivider;
    this.vTxtContainer = vTxtContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffTreeChild1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffTreeChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_tree_child1, parent, false);
    // Requires a non-null parent when true. The root is attached only after inflation, so the
    // inflater's return value is always the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffTreeChild1Binding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      ImageView vArrow = rootView.findViewById(id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.v_arrow_container;
      FrameLayout vArrowContainer = rootView.findViewById(id);
      if (vArrowContainer == null) {
        break missingId;
      }

      // vDivider is typed as View, so any widget carrying v_divider satisfies this check.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Checked last. A layout missing both v_arrow and v_txt_container reports v_arrow, because
      // that lookup runs earlier.
      id = R.id.v_txt_container;
      LinearLayout vTxtContainer = rootView.findViewById(id);
      if (vTxtContainer == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Any other root type throws ClassCastException here,
      // after all lookups pass.
      return new ItemStaffTreeChild1Binding((FrameLayout) rootView, txtTitle, vArrow,
          vArrowContainer, vDivider, vTxtContainer);
    }
    // Builds the exception text from the resource name of the failed ID, e.g.
    // package:id/v_txt_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
