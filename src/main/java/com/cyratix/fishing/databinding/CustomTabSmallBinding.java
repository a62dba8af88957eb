/*
 * Inflates or wraps the custom_tab_small layout and keeps its FrameLayout root and a single
 * TextView, tab_txt_big. inflate passes the new root to bind, which throws with the id's resource
 * name if that view is absent.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomTabSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabTxtBig;

  private CustomTabSmallBinding(@NonNull FrameLayout rootView, @NonNull TextView tabTxtBig) {
    this.rootView = rootView;
    this.tabTxtBig = tabTxtBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams; addView below runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_tab_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabSmallBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, a break here always means tab_txt_big was not found under rootView.
    missingId: {
      id = R.id.tab_txt_big;
      TextView tabTxtBig = rootView.findViewById(id);
      if (tabTxtBig == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new CustomTabSmallBinding((FrameLayout) rootView, tabTxtBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
