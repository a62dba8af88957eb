/*
 * Binds the dialog_common_two_select layout, which holds a confirm button, a title and two
 * included wheel layouts. bind finds each direct view by id. For each include, it finds the
 * include's root by its id and wraps it in a nested IncludeCommonWheelviewBinding, so callers
 * reach the wheels through vWheel1 and vWheel2. A missing id in this layout ends binding with a
 * NullPointerException naming it.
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

public final class DialogCommonTwoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  /**
   * A nested binding rather than a view, built from whatever view carries the v_wheel1 id in this
   * layout.
   */
  @NonNull
  public final IncludeCommonWheelviewBinding vWheel1;

  @NonNull
  public final IncludeCommonWheelviewBinding vWheel2;

  private DialogCommonTwoSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull CustomDialogTitle dialogTitle, @NonNull IncludeCommonWheelviewBinding vWheel1,
      @NonNull IncludeCommonWheelviewBinding vWheel2) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.vWheel1 = vWheel1;
    this.vWheel2 = vWheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_two_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoSelectBinding bind(@NonNull View rootView) {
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

      id = R.id.v_wheel1;
      // Fetched as a plain View because the include's id sits on the included layout's root. The
      // nested bind receives that root, not the dialog root.
      View vWheel1 = rootView.findViewById(id);
      if (vWheel1 == null) {
        break missingId;
      }
      // Runs before v_wheel2 is checked, so anything the first nested bind throws surfaces before
      // a missing second wheel could be reported.
      IncludeCommonWheelviewBinding binding_vWheel1 = IncludeCommonWheelviewBinding.bind(vWheel1);

      id = R.id.v_wheel2;
      View vWheel2 = rootView.findViewById(id);
      if (vWheel2 == null) {
        break missingId;
      }
      IncludeCommonWheelviewBinding binding_vWheel2 = IncludeCommonWheelviewBinding.bind(vWheel2);

      return new DialogCommonTwoSelectBinding((LinearLayout) rootView, btnSure, dialogTitle,
          binding_vWheel1, binding_vWheel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
