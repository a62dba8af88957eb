/*
 * Binds a child card layout whose FrameLayout root holds a CardView and four TextViews. Each
 * inflate overload delegates to bind, which resolves the five children in the order txtDesc,
 * txtDescTime, txtState, txtTitle, vCardContainer and aborts at the first missing one. Every field
 * is final and set by a successful bind, so holders can keep the binding and use its views without
 * null checks.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemWorkPreviewWoChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescTime;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final CardView vCardContainer;

  private ItemWorkPreviewWoChildBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDesc,
      @NonNull TextView txtDescTime, @NonNull TextView txtState, @NonNull TextView txtTitle,
      @NonNull CardView vCardContainer) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtDescTime = txtDescTime;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
    this.vCardContainer = vCardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPreviewWoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPreviewWoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attaching, when requested, happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_work_preview_wo_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPreviewWoChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of checks decides which id is reported. If both txt_state and txt_title were
    // absent, only txt_state is named, because the block exits at its first failure.
    missingId: {
      id = R.id.txt_desc;
      TextView txtDesc = (TextView) rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_desc_time;
      TextView txtDescTime = (TextView) rootView.findViewById(id);
      if (txtDescTime == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = (TextView) rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_card_container;
      CardView vCardContainer = (CardView) rootView.findViewById(id);
      if (vCardContainer == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all children are found, so a wrong root type
      // shows up here as a ClassCastException.
      return new ItemWorkPreviewWoChildBinding((FrameLayout) rootView, txtDesc, txtDescTime,
          txtState, txtTitle, vCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
