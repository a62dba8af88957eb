/*
 * Inflates fragment_wo_customer_repair_stuff_dialog and exposes its LinearLayout root plus seven
 * child views: two TextViews, a CustomDialogTitle and four FormInputItem fields. Both inflate
 * overloads pass the inflated root to bind. bind looks up btn_sure, dialog_title, dialog_title2
 * and edit_01 to edit_04 in that order and throws on the first one that is absent. An instance
 * exists only once every lookup has succeeded.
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
import com.cyratix.fishing.widget.form.FormInputItem;

public final class FragmentWoCustomerRepairStuffDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  @NonNull
  public final TextView dialogTitle2;

  @NonNull
  public final FormInputItem edit01;

  @NonNull
  public final FormInputItem edit02;

  @NonNull
  public final FormInputItem edit03;

  @NonNull
  public final FormInputItem edit04;

  /**
   * Private, so only bind calls it, after every view has been found non-null.
   */
  private FragmentWoCustomerRepairStuffDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull CustomDialogTitle dialogTitle,
      @NonNull TextView dialogTitle2, @NonNull FormInputItem edit01, @NonNull FormInputItem edit02,
      @NonNull FormInputItem edit03, @NonNull FormInputItem edit04) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogTitle = dialogTitle;
    this.dialogTitle2 = dialogTitle2;
    this.edit01 = edit01;
    this.edit02 = edit02;
    this.edit03 = edit03;
    this.edit04 = edit04;
  }

  /**
   * Returns the LinearLayout the layout inflates to; this is the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoCustomerRepairStuffDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with its layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoCustomerRepairStuffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return the parent rather than the new root. In that case parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_wo_customer_repair_stuff_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree. A root that is not a LinearLayout fails with ClassCastException
   * only at the final cast, after all seven lookups have succeeded.
   */
  @NonNull
  public static FragmentWoCustomerRepairStuffDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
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

      // Only presence is checked by the null test. A view of the wrong class under one of the
      // edit_0x ids fails earlier, with ClassCastException at the assignment.
      id = R.id.edit_01;
      FormInputItem edit01 = rootView.findViewById(id);
      if (edit01 == null) {
        break missingId;
      }

      id = R.id.edit_02;
      FormInputItem edit02 = rootView.findViewById(id);
      if (edit02 == null) {
        break missingId;
      }

      id = R.id.edit_03;
      FormInputItem edit03 = rootView.findViewById(id);
      if (edit03 == null) {
        break missingId;
      }

      id = R.id.edit_04;
      FormInputItem edit04 = rootView.findViewById(id);
      if (edit04 == null) {
        break missingId;
      }

      return new FragmentWoCustomerRepairStuffDialogBinding((LinearLayout) rootView, btnSure,
          dialogTitle, dialogTitle2, edit01, edit02, edit03, edit04);
    }
    // For example, if edit_01 and edit_02 are found but edit_03 is not, the message ends in
    // ":id/edit_03" and edit_04 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
