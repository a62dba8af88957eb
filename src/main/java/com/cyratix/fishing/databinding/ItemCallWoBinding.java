/*
 * Binds item_call_wo, a FrameLayout root with twelve required children: two LinearLayouts, two
 * FrameLayouts, five TextViews, two plain Views and a Space. inflate builds the tree and hands the
 * root to bind. bind looks the twelve ids up one after another, from bg_decorate to v_space, and
 * constructs the holder only when every one is found. The first absent id stops the chain and is
 * reported by name in a NullPointerException, so no half-filled binding is ever returned.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemCallWoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout; a view of another class under bg_decorate makes bind throw ClassCastException
   * instead of reporting it missing.
   */
  @NonNull
  public final LinearLayout bgDecorate;

  /**
   * btnLeft and btnRight are FrameLayouts, so click handling and children are whatever the caller
   * sets on these containers.
   */
  @NonNull
  public final FrameLayout btnLeft;

  @NonNull
  public final FrameLayout btnRight;

  @NonNull
  public final TextView txtContent;

  /**
   * Typed as plain View, so any view class under txt_divider satisfies bind; only View members
   * such as visibility and layout params are reachable through this field.
   */
  @NonNull
  public final View txtDivider;

  @NonNull
  public final TextView txtHandlerPos;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * A LinearLayout distinct from the root and from bgDecorate, each located by its own id.
   */
  @NonNull
  public final LinearLayout vActionContainer;

  /**
   * Like txtDivider, held as a plain View, so bind accepts any view class under v_divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * Must be a Space or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space vSpace;

  /**
   * Private, so every instance comes from bind, which passes the twelve views only after each
   * lookup returned non-null.
   */
  private ItemCallWoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bgDecorate,
      @NonNull FrameLayout btnLeft, @NonNull FrameLayout btnRight, @NonNull TextView txtContent,
      @NonNull View txtDivider, @NonNull TextView txtHandlerPos, @NonNull TextView txtState,
      @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull LinearLayout vActionContainer, @NonNull View vDivider, @NonNull Space vSpace) {
    this.rootView = rootView;
    this.bgDecorate = bgDecorate;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.txtContent = txtContent;
    this.txtDivider = txtDivider;
    this.txtHandlerPos = txtHandlerPos;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.vActionContainer = vActionContainer;
    this.vDivider = vDivider;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; with a parent and false, the root
    // only borrows its layout params.
    View root = inflater.inflate(R.layout.item_call_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallWoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Worked case: if the layout lacks txt_state, the first six lookups succeed and id is left at
    // R.id.txt_state. The five later ids are never searched.
    missingId: {
      id = R.id.bg_decorate;
      LinearLayout bgDecorate = rootView.findViewById(id);
      if (bgDecorate == null) {
        break missingId;
      }

      // The R.id names btnLeft and btnRight are written as they stand in the layout; a lookup by
      // btn_left would be a different id.
      id = R.id.btnLeft;
      FrameLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      FrameLayout btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      View txtDivider = rootView.findViewById(id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.txt_handler_pos;
      TextView txtHandlerPos = rootView.findViewById(id);
      if (txtHandlerPos == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_action_container;
      LinearLayout vActionContainer = rootView.findViewById(id);
      if (vActionContainer == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_space;
      Space vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // Cast of the root to FrameLayout; a different root class fails here even with all children
      // present.
      return new ItemCallWoBinding((FrameLayout) rootView, bgDecorate, btnLeft, btnRight,
          txtContent, txtDivider, txtHandlerPos, txtState, txtTime, txtTitle, vActionContainer,
          vDivider, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
