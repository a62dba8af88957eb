/*
 * Binds a layout with an icon and six text views, name, house, contact and three numbered titles,
 * all under a FrameLayout root. Either inflate overload builds the tree and passes it to bind,
 * which finds the seven children in a fixed order; the holder is created only when all are
 * present, otherwise an exception names the first missing ID. Callers then fill these fields and
 * place getRoot in a hierarchy.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomPayHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customContact;

  @NonNull
  public final TextView customHouse;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final TextView customName;

  /**
   * The three title fields differ only by their numeric suffix, mapping to custom_title1,
   * custom_title2 and custom_title3 in that order.
   */
  @NonNull
  public final TextView customTitle1;

  @NonNull
  public final TextView customTitle2;

  @NonNull
  public final TextView customTitle3;

  private CustomPayHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView customContact,
      @NonNull TextView customHouse, @NonNull ImageView customIcon, @NonNull TextView customName,
      @NonNull TextView customTitle1, @NonNull TextView customTitle2,
      @NonNull TextView customTitle3) {
    this.rootView = rootView;
    this.customContact = customContact;
    this.customHouse = customHouse;
    this.customIcon = customIcon;
    this.customName = customName;
    this.customTitle1 = customTitle1;
    this.customTitle2 = customTitle2;
    this.customTitle3 = customTitle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view with no parent; the caller must add getRoot to a hierarchy before it
    // can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_pay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPayHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run contact, house, icon, name, then titles 1 to 3; if custom_title2 alone is
    // missing, the first five succeed and the message names custom_title2, with custom_title3
    // never searched.
    missingId: {
      id = R.id.custom_contact;
      TextView customContact = rootView.findViewById(id);
      if (customContact == null) {
        break missingId;
      }

      id = R.id.custom_house;
      TextView customHouse = rootView.findViewById(id);
      if (customHouse == null) {
        break missingId;
      }

      id = R.id.custom_icon;
      ImageView customIcon = rootView.findViewById(id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.custom_name;
      TextView customName = rootView.findViewById(id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.custom_title1;
      TextView customTitle1 = rootView.findViewById(id);
      if (customTitle1 == null) {
        break missingId;
      }

      id = R.id.custom_title2;
      TextView customTitle2 = rootView.findViewById(id);
      if (customTitle2 == null) {
        break missingId;
      }

      id = R.id.custom_title3;
      TextView customTitle3 = rootView.findViewById(id);
      if (customTitle3 == null) {
        break missingId;
      }

      return new CustomPayHeadBinding((FrameLayout) rootView, customContact, customHouse,
          customIcon, customName, customTitle1, customTitle2, customTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name rather than as a
    // null return, so bind never hands back a partial holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
