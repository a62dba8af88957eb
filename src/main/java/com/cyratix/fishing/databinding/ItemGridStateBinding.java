/*
 * Holds the two views of the item_grid_state layout, a TextView at txt_title and an
 * AppCompatTextView at txt_value inside a FrameLayout root; bind resolves them after either
 * inflate overload builds the tree.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemGridStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as AppCompatTextView, so the view at txt_value must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtValue;

  private ItemGridStateBinding(@NonNull FrameLayout rootView, @NonNull TextView txtTitle,
      @NonNull AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.item_grid_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // txt_title is checked first; if it is missing, txt_value is not looked up and the error names
    // txt_title.
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      AppCompatTextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      return new ItemGridStateBinding((FrameLayout) rootView, txtTitle, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
