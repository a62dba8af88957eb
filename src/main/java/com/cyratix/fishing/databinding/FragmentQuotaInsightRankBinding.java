/*
 * Holds the root of the fragment_quota_insight_rank layout, a ConstraintLayout, and exposes no
 * child views. inflate builds the tree and forwards it to bind, which only checks for null and
 * casts, so no id lookup can fail here.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentQuotaInsightRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentQuotaInsightRankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaInsightRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaInsightRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; the view is added to it next when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quota_insight_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaInsightRankBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, leaving getRoot to return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new FragmentQuotaInsightRankBinding((ConstraintLayout) rootView);
  }
}
