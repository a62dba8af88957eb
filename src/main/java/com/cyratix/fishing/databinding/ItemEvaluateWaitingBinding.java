/*
 * Gives typed access to the views of the item_evaluate_waiting layout: a share button, three text
 * views, handler name and position text views, and a user container. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds every child by id and only then
 * calls the private constructor. Because bind is the only caller of that constructor, every
 * instance holds all seven children, and its final fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

public final class ItemEvaluateWaitingBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, kept private and exposed through getRoot as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressTextView btnShare;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtHandlerName;

  @NonNull
  public final TextView txtHandlerPos;

  @NonNull
  public final LinearLayout txtUserContainer;

  private ItemEvaluateWaitingBinding(@NonNull FrameLayout rootView, @NonNull PressTextView btnShare,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txtHandlerName, @NonNull TextView txtHandlerPos,
      @NonNull LinearLayout txtUserContainer) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtHandlerName = txtHandlerName;
    this.txtHandlerPos = txtHandlerPos;
    this.txtUserContainer = txtUserContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item: with no parent, the root gets no parent-made layout params and is
   * never attached.
   */
  @NonNull
  public static ItemEvaluateWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params without adding the view. The addView
    // below does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateWaitingBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.btn_share;
      PressTextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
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

      id = R.id.txt_user_container;
      LinearLayout txtUserContainer = rootView.findViewById(id);
      if (txtUserContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ItemEvaluateWaitingBinding((FrameLayout) rootView, btnShare, txt1, txt2, txt3,
          txtHandlerName, txtHandlerPos, txtUserContainer);
    }
    // Only reached through a break, so id is the first lookup that returned null. If txt2 and txt3
    // are both absent, the message names txt2 because the checks stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
