/*
 * Binds the dialog_grid_tag_add layout. inflate builds the tree, and bind finds a confirm
 * TextView, a title, an EditText and an item container by id. bind checks them in that order,
 * stores all four with the LinearLayout root in a new instance, and throws a NullPointerException
 * naming the first missing id, so a returned binding never has a null field.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomDialogTitle;

public final class DialogGridTagAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Private. bind passes the four views it found plus the root cast to LinearLayout.
   */
  private DialogGridTagAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull CustomDialogTitle dialogTitle, @NonNull EditText editInput,
      @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.editInput = editInput;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so nothing is attached and the root's layout_ attributes
    // get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root while parent still shapes its LayoutParams;
    // attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.dialog_grid_tag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridTagAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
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

      id = R.id.edit_input;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      return new DialogGridTagAddBinding((LinearLayout) rootView, btnSure, dialogTitle, editInput,
          itemContainer);
    }
    // Maps the int id back to its package:id/name string, so the message names, for example,
    // edit_input rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
