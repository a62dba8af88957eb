/*
 * Binds the fragment_award_excitation_rule layout, whose root is a ConstraintLayout, and exposes
 * only that root. No child views are looked up, so bind cannot fail on a missing id.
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

public final class FragmentAwardExcitationRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAwardExcitationRuleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardExcitationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardExcitationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView attaches when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_award_excitation_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardExcitationRuleBinding bind(@NonNull View rootView) {
    // The only check is for a null root, reported with the message rootView; a root that is not a
    // ConstraintLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAwardExcitationRuleBinding((ConstraintLayout) rootView);
  }
}
