/*
 * Binds the item_quota_detail_cover layout, whose ConstraintLayout root holds a Guideline, a
 * LinearLayout progressContainer, a HorizontalProgressView and three TextViews for count,
 * description and percent. Both inflate overloads inflate the layout, optionally attach it, then
 * call bind; bind resolves all six children by ID before constructing the instance, so a returned
 * binding never has a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.HorizontalProgressView;

public final class ItemQuotaDetailCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPercent;

  private ItemQuotaDetailCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LinearLayout progressContainer,
      @NonNull HorizontalProgressView progressView, @NonNull TextView txtCount,
      @NonNull TextView txtDesc, @NonNull TextView txtPercent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.txtCount = txtCount;
    this.txtDesc = txtDesc;
    this.txtPercent = txtPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotaDetailCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotaDetailCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build the root's layout params;
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quota_detail_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotaDetailCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The six lookups run in field order, so the first missing ID wins; e.g. if both progress_view
    // and txt_percent are absent, the error names progress_view because id is not reassigned after
    // the break.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      // All six children are non-null here; a root that is not a ConstraintLayout fails the cast
      // with ClassCastException.
      return new ItemQuotaDetailCoverBinding((ConstraintLayout) rootView, guideline,
          progressContainer, progressView, txtCount, txtDesc, txtPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
