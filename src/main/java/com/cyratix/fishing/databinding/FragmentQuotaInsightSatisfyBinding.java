/*
 * Holds the root of the fragment_quota_insight_satisfy layout, a ConstraintLayout, and binds no
 * children. inflate creates the tree and passes it to bind, which checks for null and casts, so
 * this binding never fails on a missing id.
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

public final class FragmentQuotaInsightSatisfyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentQuotaInsightSatisfyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaInsightSatisfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaInsightSatisfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters while false keeps the view detached; the
    // explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quota_insight_satisfy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaInsightSatisfyBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from being stored and
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the tree's root is not a ConstraintLayout.
    return new FragmentQuotaInsightSatisfyBinding((ConstraintLayout) rootView);
  }
}
