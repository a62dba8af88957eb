/*
 * Binds the custom_award_title layout, a FrameLayout root holding a PressTextView and a TextView,
 * both required. inflate builds the tree and calls bind, which checks vAwardBtn then vAwardTitle
 * and only constructs the instance once both are found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

public final class CustomAwardTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressTextView vAwardBtn;

  @NonNull
  public final TextView vAwardTitle;

  private CustomAwardTitleBinding(@NonNull FrameLayout rootView, @NonNull PressTextView vAwardBtn,
      @NonNull TextView vAwardTitle) {
    this.rootView = rootView;
    this.vAwardBtn = vAwardBtn;
    this.vAwardTitle = vAwardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAwardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAwardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_award_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAwardTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_award_btn;
      // The cast assumes the v_award_btn view is a PressTextView; any other type there throws
      // ClassCastException rather than the missing-view error.
      PressTextView vAwardBtn = (PressTextView) rootView.findViewById(id);
      if (vAwardBtn == null) {
        break missingId;
      }

      id = R.id.v_award_title;
      TextView vAwardTitle = (TextView) rootView.findViewById(id);
      if (vAwardTitle == null) {
        break missingId;
      }

      return new CustomAwardTitleBinding((FrameLayout) rootView, vAwardBtn, vAwardTitle);
    }
    // Reached only by a break, with id set to the lookup that returned null; for example, it is
    // R.id.v_award_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
