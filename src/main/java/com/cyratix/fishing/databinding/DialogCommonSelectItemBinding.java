/*
 * Binds the dialog_common_select_item layout to typed fields. An inflate method builds the view
 * tree and passes its root to bind, which looks up a reset button, a confirm button, a title and
 * an item container by id. bind checks them in a fixed order and throws, naming the first id it
 * can't find, so any returned binding holds all four views.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomDialogTitle;
import com.torravik.common.widget.PressTextView;

public final class DialogCommonSelectItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a layout whose root is
   * another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressTextView btnReset;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup has
   * succeeded.
   */
  private DialogCommonSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull PressTextView btnReset, @NonNull TextView btnSure,
      @NonNull CustomDialogTitle dialogTitle, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but not attached, so the root gets LayoutParams from it while inflate still
    // returns the layout root. With true it would return parent, which bind would then search and
    // cast.
    View root = inflater.inflate(R.layout.dialog_common_select_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_reset;
      PressTextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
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

      return new DialogCommonSelectItemBinding((LinearLayout) rootView, btnReset, btnSure,
          dialogTitle, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
