/*
 * Inflates or wraps the custom_rank_desc layout, whose root is a ConstraintLayout, and exposes one
 * LinearLayout and five TextViews found inside it. Control runs from either inflate overload into
 * bind, which checks each id in turn. bind builds the instance through the private constructor
 * only when none is missing. On the first missing id it throws, so callers never see a partially
 * bound object.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomRankDescBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customTxtArrow;

  @NonNull
  public final LinearLayout customTxtContainer;

  @NonNull
  public final TextView customTxtEnd;

  @NonNull
  public final TextView customTxtMid;

  @NonNull
  public final TextView customTxtPercent;

  @NonNull
  public final TextView customTxtStart;

  private CustomRankDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customTxtArrow, @NonNull LinearLayout customTxtContainer,
      @NonNull TextView customTxtEnd, @NonNull TextView customTxtMid,
      @NonNull TextView customTxtPercent, @NonNull TextView customTxtStart) {
    this.rootView = rootView;
    this.customTxtArrow = customTxtArrow;
    this.customTxtContainer = customTxtContainer;
    this.customTxtEnd = customTxtEnd;
    this.customTxtMid = customTxtMid;
    this.customTxtPercent = customTxtPercent;
    this.customTxtStart = customTxtStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRankDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRankDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams for parent. The
    // actual addView follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_rank_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRankDescBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves the block with id holding the first id not
    // found. For example, a missing custom_txt_mid stops the scan before custom_txt_percent is
    // checked.
    missingId: {
      id = R.id.custom_txt_arrow;
      TextView customTxtArrow = rootView.findViewById(id);
      if (customTxtArrow == null) {
        break missingId;
      }

      id = R.id.custom_txt_container;
      LinearLayout customTxtContainer = rootView.findViewById(id);
      if (customTxtContainer == null) {
        break missingId;
      }

      id = R.id.custom_txt_end;
      TextView customTxtEnd = rootView.findViewById(id);
      if (customTxtEnd == null) {
        break missingId;
      }

      id = R.id.custom_txt_mid;
      TextView customTxtMid = rootView.findViewById(id);
      if (customTxtMid == null) {
        break missingId;
      }

      id = R.id.custom_txt_percent;
      TextView customTxtPercent = rootView.findViewById(id);
      if (customTxtPercent == null) {
        break missingId;
      }

      id = R.id.custom_txt_start;
      TextView customTxtStart = rootView.findViewById(id);
      if (customTxtStart == null) {
        break missingId;
      }

      // All six children are non-null here; the cast requires the root to be a ConstraintLayout or
      // throws ClassCastException.
      return new CustomRankDescBinding((ConstraintLayout) rootView, customTxtArrow,
          customTxtContainer, customTxtEnd, customTxtMid, customTxtPercent, customTxtStart);
    }
    // The resource name of the remembered id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
