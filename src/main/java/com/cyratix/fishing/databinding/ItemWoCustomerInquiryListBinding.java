/*
 * Binds the item_wo_customer_inquiry_list layout: a LinearLayout root holding a WOListHeadView,
 * three WOListItemView rows and a WOListContainerView. inflate builds the view tree and passes the
 * root to bind. bind resolves the five child ids one after another and, only when all are present,
 * builds the instance whose final fields expose them.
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
import com.cyratix.fishing.widget.wo.WOListContainerView;
import com.cyratix.fishing.widget.wo.WOListHeadView;
import com.cyratix.fishing.widget.wo.WOListItemView;

public final class ItemWoCustomerInquiryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WOListItemView txtBuild;

  @NonNull
  public final WOListHeadView txtNum;

  @NonNull
  public final WOListItemView txtPeople;

  @NonNull
  public final WOListItemView txtTime;

  @NonNull
  public final WOListContainerView vStateContainer;

  private ItemWoCustomerInquiryListBinding(@NonNull LinearLayout rootView,
      @NonNull WOListItemView txtBuild, @NonNull WOListHeadView txtNum,
      @NonNull WOListItemView txtPeople, @NonNull WOListItemView txtTime,
      @NonNull WOListContainerView vStateContainer) {
    this.rootView = rootView;
    this.txtBuild = txtBuild;
    this.txtNum = txtNum;
    this.txtPeople = txtPeople;
    this.txtTime = txtTime;
    this.vStateContainer = vStateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoCustomerInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoCustomerInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here but is not attached to, because passing true
    // would make inflate return the parent instead of the root. The addView below performs the
    // attach, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wo_customer_inquiry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoCustomerInquiryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // txt_build is checked first, so it is the one reported when it is absent, even if later ids
      // are absent too.
      id = R.id.txt_build;
      WOListItemView txtBuild = rootView.findViewById(id);
      if (txtBuild == null) {
        break missingId;
      }

      id = R.id.txt_num;
      WOListHeadView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_people;
      WOListItemView txtPeople = rootView.findViewById(id);
      if (txtPeople == null) {
        break missingId;
      }

      id = R.id.txt_time;
      WOListItemView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.v_state_container;
      WOListContainerView vStateContainer = rootView.findViewById(id);
      if (vStateContainer == null) {
        break missingId;
      }

      return new ItemWoCustomerInquiryListBinding((LinearLayout) rootView, txtBuild, txtNum,
          txtPeople, txtTime, vStateContainer);
    }
    // getResourceName throws Resources.NotFoundException for an id that is not a known resource;
    // in that case that exception reaches the caller instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
