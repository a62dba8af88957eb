/*
 * Binds the item_wo_house_choose layout, a FrameLayout root wrapping a single PressTextView under
 * the id txt. inflate creates the view tree and passes its root to bind, which finds that one
 * child and stores it with the root in final fields.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

public final class ItemWoHouseChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressTextView txt;

  private ItemWoHouseChooseBinding(@NonNull FrameLayout rootView, @NonNull PressTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoHouseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoHouseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent, but the root itself is attached only through
    // the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wo_house_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoHouseChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt;
      // This is the only lookup, so any NullPointerException thrown by bind names txt. A view
      // under txt that is not a PressTextView throws ClassCastException instead.
      PressTextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      return new ItemWoHouseChooseBinding((FrameLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
