/*
 * Inflates or wraps the custom_tab_content layout and holds its FrameLayout root plus two
 * TextViews, tab_txt_big and tab_txt_small. inflate builds the tree and hands its root to bind.
 * bind finds both children by id and, if either is absent, throws with the first missing id.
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

public final class CustomTabContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabTxtBig;

  @NonNull
  public final TextView tabTxtSmall;

  private CustomTabContentBinding(@NonNull FrameLayout rootView, @NonNull TextView tabTxtBig,
      @NonNull TextView tabTxtSmall) {
    this.rootView = rootView;
    this.tabTxtBig = tabTxtBig;
    this.tabTxtSmall = tabTxtSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; it is attached below on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are scoped to rootView's subtree, so tab_txt_big is resolved within this layout
    // only; a break leaves id at the failed lookup.
    missingId: {
      id = R.id.tab_txt_big;
      TextView tabTxtBig = rootView.findViewById(id);
      if (tabTxtBig == null) {
        break missingId;
      }

      id = R.id.tab_txt_small;
      TextView tabTxtSmall = rootView.findViewById(id);
      if (tabTxtSmall == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a FrameLayout.
      return new CustomTabContentBinding((FrameLayout) rootView, tabTxtBig, tabTxtSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
