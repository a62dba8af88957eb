/*
 * Holds typed references to the root LinearLayout of the dialog_policy_info layout and to its
 * agree and reject FrameLayouts and its description TextView. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up each child by id and builds the binding only if
 * all three are found; otherwise it throws, naming the first id that was not found.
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

public final class DialogPolicyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAgree;

  @NonNull
  public final FrameLayout btnReject;

  @NonNull
  public final TextView txtDesc;

  private DialogPolicyInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAgree,
      @NonNull FrameLayout btnReject, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still uses parent to build the
    // root's layout params while the addView below does the attaching; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_policy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below;
    // lookups run in the order shown, so only the first missing id is reported and later ones are
    // not checked.
    missingId: {
      id = R.id.btn_agree;
      FrameLayout btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      FrameLayout btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, so bind only
      // accepts the root of this layout.
      return new DialogPolicyInfoBinding((LinearLayout) rootView, btnAgree, btnReject, txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
