/*
 * Holds references to twenty-one child views of the item_home_property_wo layout plus its
 * FrameLayout root, so other code can set text, icons and visibility without searching the view
 * tree. Both inflate overloads create the root and route it to bind. bind checks each id in a
 * fixed order, then either builds the instance through the private constructor or throws naming
 * the first id it could not find. All lookups search by id within the root's subtree, so bind
 * works the same for a view inflated here or elsewhere.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemHomePropertyWoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgDecorate;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final FrameLayout flResponse;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtContent;

  /**
   * txtDivider is typed as a plain View, so only View methods are available on it without a cast,
   * whatever element the layout uses.
   */
  @NonNull
  public final View txtDivider;

  @NonNull
  public final TextView txtHandlerName;

  @NonNull
  public final TextView txtHandlerPos;

  @NonNull
  public final TextView txtResponse;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout txtUserContainer;

  @NonNull
  public final LinearLayout vActionContainer;

  @NonNull
  public final View vDivider;

  /**
   * vSpace is an android.widget.Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space vSpace;

  /**
   * Every argument is required to be non-null. bind calls this constructor only after all
   * twenty-one lookups succeed, so no field is ever left null.
   */
  private ItemHomePropertyWoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bgDecorate, @NonNull LinearLayout btnLeft,
      @NonNull LinearLayout btnRight, @NonNull FrameLayout flResponse,
      @NonNull FrameLayout flTime, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView txtContent,
      @NonNull View txtDivider, @NonNull TextView txtHandlerName, @NonNull TextView txtHandlerPos,
      @NonNull TextView txtResponse, @NonNull TextView txtState, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull LinearLayout txtUserContainer,
      @NonNull LinearLayout vActionContainer, @NonNull View vDivider, @NonNull Space vSpace) {
    this.rootView = rootView;
    this.bgDecorate = bgDecorate;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flResponse = flResponse;
    this.flTime = flTime;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.txtContent = txtContent;
    this.txtDivider = txtDivider;
    this.txtHandlerName = txtHandlerName;
    this.txtHandlerPos = txtHandlerPos;
    this.txtResponse = txtResponse;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtUserContainer = txtUserContainer;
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
  public static ItemHomePropertyWoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, so the root gets default
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePropertyWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with attach on it would return
    // the parent rather than the layout root. Attaching through addView afterwards keeps the
    // returned view the root that bind casts. A null parent with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.item_home_property_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePropertyWoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. Lookups run
    // in field order and stop at the first miss, so the remaining ids are never searched.
    missingId: {
      id = R.id.bg_decorate;
      LinearLayout bgDecorate = rootView.findViewById(id);
      if (bgDecorate == null) {
        break missingId;
      }

      // The ids here are spelled btnLeft and btnRight, unlike the underscore-separated ids around
      // them. The layout must use exactly these spellings, or the lookup breaks out as missing.
      id = R.id.btnLeft;
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      LinearLayout btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_response;
      FrameLayout flResponse = rootView.findViewById(id);
      if (flResponse == null) {
        break missingId;
      }

      id = R.id.fl_time;
      FrameLayout flTime = rootView.findViewById(id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      // This lookup is typed as View, so any element type carrying this id satisfies it.
      View txtDivider = rootView.findViewById(id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.txt_handler_name;
      TextView txtHandlerName = rootView.findViewById(id);
      if (txtHandlerName == null) {
        break missingId;
      }

      id = R.id.txt_handler_pos;
      TextView txtHandlerPos = rootView.findViewById(id);
      if (txtHandlerPos == null) {
        break missingId;
      }

      id = R.id.txt_response;
      TextView txtResponse = rootView.findViewById(id);
      if (txtResponse == null) {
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

      id = R.id.txt_user_container;
      LinearLayout txtUserContainer = rootView.findViewById(id);
      if (txtUserContainer == null) {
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

      // The cast requires the layout root to be a FrameLayout. A different root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ItemHomePropertyWoBinding((FrameLayout) rootView, bgDecorate, btnLeft, btnRight,
          flResponse, flTime, ivLeft, ivRight, tvLeft, tvRight, txtContent, txtDivider,
          txtHandlerName, txtHandlerPos, txtResponse, txtState, txtTime, txtTitle, txtUserContainer,
          vActionContainer, vDivider, vSpace);
    }
    // For example, if v_action_container is missing, the lookups stop there, v_divider and v_space
    // are never searched, and the message carries the name resolved from R.id.v_action_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
