/*
 * Holds the views of a customer management row: delete and edit icons of type DefPressIcon, plus a
 * name text. inflate expands the row layout and gives its root to bind. bind resolves btn_del,
 * btn_edit and txt_name in that order and builds the holder only when all three exist. Callers
 * reach the views through the public final fields, which never change after construction.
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
import com.cyratix.fishing.widget.common.DefPressIcon;

public final class ItemCustomerManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both icons are typed as DefPressIcon, so the views under these ids must be that class or a
   * subclass for the casts in bind to succeed.
   */
  @NonNull
  public final DefPressIcon btnDel;

  @NonNull
  public final DefPressIcon btnEdit;

  @NonNull
  public final TextView txtName;

  private ItemCustomerManageBinding(@NonNull LinearLayout rootView, @NonNull DefPressIcon btnDel,
      @NonNull DefPressIcon btnEdit, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerManageBinding bind(@NonNull View rootView) {
    int id;
    // If btn_del is missing, the search stops at once and btn_edit and txt_name are never looked
    // up.
    missingId: {
      id = R.id.btn_del;
      DefPressIcon btnDel = (DefPressIcon) rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      DefPressIcon btnEdit = (DefPressIcon) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemCustomerManageBinding((LinearLayout) rootView, btnDel, btnEdit, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
