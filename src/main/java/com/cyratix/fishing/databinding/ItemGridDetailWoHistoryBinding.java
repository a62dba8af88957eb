/*
 * Holds typed references to the views of the item_grid_detail_wo_history layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up nine child views by id in a fixed order and passes them to the private
 * constructor only when every one is found. A failed lookup ends the search and throws with the
 * resource name of that id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

public final class ItemGridDetailWoHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to FrameLayout, so binding a
   * tree with any other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgDecorate;

  /**
   * The assignment from findViewById casts implicitly, so a view of another class under btn_more
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final PressTextView btnMore;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHandlerName;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout txtUserContainer;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemGridDetailWoHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bgDecorate, @NonNull PressTextView btnMore,
      @NonNull AppCompatRatingBar ratingbar, @NonNull TextView txtContent,
      @NonNull TextView txtHandlerName, @NonNull TextView txtState, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull LinearLayout txtUserContainer) {
    this.rootView = rootView;
    this.bgDecorate = bgDecorate;
    this.btnMore = btnMore;
    this.ratingbar = ratingbar;
    this.txtContent = txtContent;
    this.txtHandlerName = txtHandlerName;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtUserContainer = txtUserContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridDetailWoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridDetailWoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from parent while leaving
    // attachment to the next step; parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_grid_detail_wo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridDetailWoHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the absent view;
    // with txt_state missing, for example, txt_time and the later ids are never looked up.
    missingId: {
      id = R.id.bg_decorate;
      LinearLayout bgDecorate = rootView.findViewById(id);
      if (bgDecorate == null) {
        break missingId;
      }

      id = R.id.btn_more;
      PressTextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_handler_name;
      TextView txtHandlerName = rootView.findViewById(id);
      if (txtHandlerName == null) {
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

      return new ItemGridDetailWoHistoryBinding((FrameLayout) rootView, bgDecorate, btnMore,
          ratingbar, txtContent, txtHandlerName, txtState, txtTime, txtTitle, txtUserContainer);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
