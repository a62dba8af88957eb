/*
 * Binds the dialog_customer_choose layout. inflate builds the tree, and bind looks up six views by
 * id: a LinearLayout under btn_radio, a submit button, a customer container, a title, and two
 * cleared inputs for name and phone. Lookups run in that order, and the first absent id aborts
 * with a NullPointerException naming it, so each returned binding holds all six.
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
import com.cyratix.fishing.widget.common.CustomClearedInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;

public final class DialogCustomerChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRadio;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final LinearLayout customerContainer;

  @NonNull
  public final CustomDialogTitle dialogTitle;

  /**
   * editName and editPhone share the CustomClearedInput type; only their distinct ids tell them
   * apart in bind.
   */
  @NonNull
  public final CustomClearedInput editName;

  @NonNull
  public final CustomClearedInput editPhone;

  /**
   * Private. Its seven arguments arrive non-null because bind only reaches it after every check.
   */
  private DialogCustomerChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRadio, @NonNull FormSubmitBtn btnSubmit,
      @NonNull LinearLayout customerContainer, @NonNull CustomDialogTitle dialogTitle,
      @NonNull CustomClearedInput editName, @NonNull CustomClearedInput editPhone) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.btnSubmit = btnSubmit;
    this.customerContainer = customerContainer;
    this.dialogTitle = dialogTitle;
    this.editName = editName;
    this.editPhone = editPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it, so inflate returns the
    // layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_customer_choose, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_radio;
      LinearLayout btnRadio = rootView.findViewById(id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // If the view under btn_submit isn't a FormSubmitBtn, the implicit cast throws
      // ClassCastException here rather than taking the break.
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.customer_container;
      LinearLayout customerContainer = rootView.findViewById(id);
      if (customerContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomDialogTitle dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_name;
      CustomClearedInput editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      CustomClearedInput editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      return new DialogCustomerChooseBinding((LinearLayout) rootView, btnRadio, btnSubmit,
          customerContainer, dialogTitle, editName, editPhone);
    }
    // For example, a layout lacking edit_phone reaches here after five successful lookups, with id
    // still set to R.id.edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
