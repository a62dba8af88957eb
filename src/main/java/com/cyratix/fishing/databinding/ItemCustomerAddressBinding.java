/*
 * Holds the views of one address preview row: a radio icon plus name, phone and position texts.
 * inflate expands the address item layout and passes the root to bind. bind resolves each child by
 * id in a fixed order and returns a holder only when all four are present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * 预览地址
 */
public final class ItemCustomerAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRadio;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPos;

  private ItemCustomerAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRadio,
      @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtPos) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtPos = txtPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated item itself, never the parent, and
    // that item is what bind casts and keeps as the root.
    View root = inflater.inflate(R.layout.item_customer_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerAddressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the view that was null.
    // For example, if txt_phone is absent, the message carries its resource name and txt_pos is
    // never searched.
    missingId: {
      id = R.id.btn_radio;
      ImageView btnRadio = (ImageView) rootView.findViewById(id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = (TextView) rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = (TextView) rootView.findViewById(id);
      if (txtPos == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ItemCustomerAddressBinding((LinearLayout) rootView, btnRadio, txtName, txtPhone,
          txtPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
