/*
 * Binds the custom_customer_address layout, a LinearLayout root with three required children: two
 * TextViews and a PressTextView. inflate builds the tree and calls bind, which looks up
 * customAddress, customBtnModify and customName in that order and constructs the instance only
 * when all three exist.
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
import com.torravik.common.widget.PressTextView;

public final class CustomCustomerAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customAddress;

  @NonNull
  public final PressTextView customBtnModify;

  @NonNull
  public final TextView customName;

  private CustomCustomerAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customAddress, @NonNull PressTextView customBtnModify,
      @NonNull TextView customName) {
    this.rootView = rootView;
    this.customAddress = customAddress;
    this.customBtnModify = customBtnModify;
    this.customName = customName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind while still using parent for layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_customer_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCustomerAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to one throw. id is reassigned before each
    // findViewById, so it names the view that caused the break.
    missingId: {
      id = R.id.custom_address;
      TextView customAddress = (TextView) rootView.findViewById(id);
      if (customAddress == null) {
        break missingId;
      }

      id = R.id.custom_btn_modify;
      // A view with id custom_btn_modify that is not a PressTextView throws ClassCastException
      // here, not the missing-view error.
      PressTextView customBtnModify = (PressTextView) rootView.findViewById(id);
      if (customBtnModify == null) {
        break missingId;
      }

      id = R.id.custom_name;
      TextView customName = (TextView) rootView.findViewById(id);
      if (customName == null) {
        break missingId;
      }

      return new CustomCustomerAddressBinding((LinearLayout) rootView, customAddress,
          customBtnModify, customName);
    }
    // Example: if only custom_name is absent, the first two lookups pass and the message names
    // custom_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
