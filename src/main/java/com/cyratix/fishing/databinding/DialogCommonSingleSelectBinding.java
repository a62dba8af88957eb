/*
 * Binds the dialog_common_single_select layout. inflate builds the view tree, and bind finds a
 * confirm TextView, a CustomDialogTitle and a second TextView title by id. Lookups run in field
 * order, and the first missing id ends the block and becomes the NullPointerException message, so
 * no binding is built with a null view.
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

public final class DialogCommonSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  /**
   * Separate from dialogTitle: this is a plain TextView looked up by its own id, dialog_title2,
   * and it must also exist for bind to succeed.
   */
  @NonNull
  public final TextView dialogTitle2;

  private DialogCommonSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull CustomDialogTitle dialogTitle,
      @NonNull TextView dialogTitle2) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.dialogTitle2 = dialogTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root. Passing
    // true would return parent itself, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.dialog_common_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSingleSelectBinding bind(@NonNull View rootView) {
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

      id = R.id.dialog_title2;
      TextView dialogTitle2 = rootView.findViewById(id);
      if (dialogTitle2 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast to LinearLayout throws if
      // the inflated or passed-in root is another type.
      return new DialogCommonSingleSelectBinding((LinearLayout) rootView, btnSure, dialogTitle,
          dialogTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
