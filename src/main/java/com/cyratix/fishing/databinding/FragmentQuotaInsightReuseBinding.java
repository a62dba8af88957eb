/*
 * Holds the root of the fragment_quota_insight_reuse layout, a ConstraintLayout, with no child
 * view fields. Both inflate overloads end in bind, which rejects a null root and casts it, so the
 * only failures are a null or a root of the wrong type.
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

public final class FragmentQuotaInsightReuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentQuotaInsightReuseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaInsightReuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaInsightReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent used only for layout parameters; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quota_insight_reuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaInsightReuseBinding bind(@NonNull View rootView) {
    // A null root would otherwise survive the cast and be stored, so getRoot would later return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new FragmentQuotaInsightReuseBinding((ConstraintLayout) rootView);
  }
}
