/*
 * Binds the dialog_common_share layout. inflate builds the tree from the layout resource, and bind
 * finds two LinearLayout buttons and a title by id, then stores them with the root in a new
 * instance. bind tries the ids in order and throws a NullPointerException naming the first one
 * absent, so the fields are never null.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomDialogTitle;

public final class DialogCommonShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout btnWecompany;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  private DialogCommonShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnWechat,
      @NonNull LinearLayout btnWecompany, @NonNull CustomDialogTitle dialogTitle) {
    this.rootView = rootView;
    this.btnWechat = btnWechat;
    this.btnWecompany = btnWecompany;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no ViewGroup to produce
    // LayoutParams from, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_wechat;
      // findViewById searches rootView and its descendants. A view with this id that isn't a
      // LinearLayout throws ClassCastException at this assignment instead of breaking out.
      LinearLayout btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_wecompany;
      LinearLayout btnWecompany = rootView.findViewById(id);
      if (btnWecompany == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomDialogTitle dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogCommonShareBinding((LinearLayout) rootView, btnWechat, btnWecompany,
          dialogTitle);
    }
    // getResourceName gives the package:id/name form, so a missing btn_wecompany shows up by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
