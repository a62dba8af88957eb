/*
 * Binds the dialog_grid_owner layout. inflate builds the tree, and bind finds a FrameLayout add
 * button, a title and an item container by id, returning them with the root in a new instance.
 * Lookups follow field order, and the first missing id produces a NullPointerException naming it
 * instead of a binding with null fields.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomDialogTitle;

public final class DialogGridOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout under btn_add; a different class under that id fails the assignment in bind.
   */
  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  /**
   * Only the container itself is bound; any children it holds get no fields of their own here.
   */
  @NonNull
  public final LinearLayout itemContainer;

  private DialogGridOwnerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAdd,
      @NonNull CustomDialogTitle dialogTitle, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dialogTitle = dialogTitle;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_grid_owner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridOwnerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_add;
      FrameLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomDialogTitle dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes bind was given this layout's root; another root type
      // throws ClassCastException.
      return new DialogGridOwnerBinding((LinearLayout) rootView, btnAdd, dialogTitle, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
