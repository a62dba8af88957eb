/*
 * Holds typed references to the three named children of the fragment_home_two_level layout plus
 * its FrameLayout root. Inflation always goes through bind, which checks each child in a fixed
 * order and throws for the first one it cannot find, so a returned binding never carries a null
 * field.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

public final class FragmentHomeTwoLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressTextView btnBack;

  @NonNull
  public final RecyclerView recycleIcon;

  @NonNull
  public final RecyclerView recycleRole;

  private FragmentHomeTwoLevelBinding(@NonNull FrameLayout rootView,
      @NonNull PressTextView btnBack, @NonNull RecyclerView recycleIcon,
      @NonNull RecyclerView recycleRole) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recycleIcon = recycleIcon;
    this.recycleRole = recycleRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent when one is given, while attaching is left to
    // the explicit addView below. attachToParent true with a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_two_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, and only
    // a full pass reaches the return.
    missingId: {
      id = R.id.btn_back;
      PressTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycle_icon;
      RecyclerView recycleIcon = rootView.findViewById(id);
      if (recycleIcon == null) {
        break missingId;
      }

      id = R.id.recycle_role;
      RecyclerView recycleRole = rootView.findViewById(id);
      if (recycleRole == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type throws ClassCastException only
      // after all three children are found.
      return new FragmentHomeTwoLevelBinding((FrameLayout) rootView, btnBack, recycleIcon,
          recycleRole);
    }
    // Example: a root holding btn_back and recycle_icon but not recycle_role leaves the block at
    // the third check. Only recycle_role is named, and the root cast is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
