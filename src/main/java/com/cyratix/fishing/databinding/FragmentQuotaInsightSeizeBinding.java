/*
 * Holds the root of the fragment_quota_insight_seize layout, a ConstraintLayout, and exposes no
 * child views. The inflate overloads build the tree and delegate to bind, which only null-checks
 * and casts the root, so no id lookup can fail.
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

public final class FragmentQuotaInsightSeizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentQuotaInsightSeizeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaInsightSeizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaInsightSeizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters; the next step
    // adds it when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quota_insight_seize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaInsightSeizeBinding bind(@NonNull View rootView) {
    // Stops a null root here, since the cast alone would accept null and getRoot would then return
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new FragmentQuotaInsightSeizeBinding((ConstraintLayout) rootView);
  }
}
