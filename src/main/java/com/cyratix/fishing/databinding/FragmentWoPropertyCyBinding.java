/*
 * Wraps the fragment_wo_property_cy layout, whose LinearLayout root is its only field. inflate
 * builds the tree, and bind only checks and casts the root, because no child views are looked up.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentWoPropertyCyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentWoPropertyCyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyCyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyCyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wo_property_cy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyCyBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, this check and the cast below are the only points where
    // bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWoPropertyCyBinding((LinearLayout) rootView);
  }
}
