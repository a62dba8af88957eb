/*
 * Binds the dialog_single_input layout, whose LinearLayout root holds a confirm TextView, a
 * CustomDialogTitle, an EditText and an inner LinearLayout. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks the four ids in order and constructs the binding
 * only when all four resolve; if one does not, it throws with that id's resource name. Every field
 * is final and assigned once by the private constructor.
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

public final class DialogSingleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  @NonNull
  public final EditText editInput;

  /**
   * An inner LinearLayout separate from the root, which getRoot returns instead.
   */
  @NonNull
  public final LinearLayout itemContainer;

  private DialogSingleInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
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
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; parent is still used to build the
    // root's layout params, and the explicit addView attaches it, failing with a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result from any lookup breaks out of this block past the return, so the throw below
    // is reached only on a missing view, naming the first one in the order below.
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
      // The generic findViewById casts on assignment, so a view under edit_input that is not an
      // EditText throws ClassCastException instead of taking the missing-view path.
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other kind of view fails with
      // ClassCastException.
      return new DialogSingleInputBinding((LinearLayout) rootView, btnSure, dialogTitle, editInput,
          itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
