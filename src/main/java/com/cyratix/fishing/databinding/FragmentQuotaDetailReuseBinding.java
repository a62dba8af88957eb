/*
 * Binds the fragment_quota_detail_reuse layout, whose root is a ConstraintLayout with no child
 * views exposed, so the binding carries only that root. inflate builds the tree and passes it to
 * bind, which checks for null and then casts.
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

public final class FragmentQuotaDetailReuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentQuotaDetailReuseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaDetailReuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaDetailReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quota_detail_reuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaDetailReuseBinding bind(@NonNull View rootView) {
    // There are no id lookups, so the only failures are a null root, reported here with the
    // message rootView, and a root that is not a ConstraintLayout, which fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentQuotaDetailReuseBinding((ConstraintLayout) rootView);
  }
}
