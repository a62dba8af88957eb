/*
 * Binds a LinearLayout list row made of a WOListHeadView, three WOListItemView rows and a
 * WOListContainerView, all widget types from com.cyratix.fishing.widget.wo. inflate turns
 * item_wo_pg_list into views and delegates to bind, which resolves each required child by ID and
 * stops at the first one that is absent. Otherwise bind builds the binding with every field set.
 * Consumers fill the row through the public fields and use getRoot when adding it to a list or
 * parent.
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

public final class ItemWoPgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WOListItemView txtDesc;

  @NonNull
  public final WOListHeadView txtNum;

  @NonNull
  public final WOListItemView txtPeople;

  @NonNull
  public final WOListItemView txtTime;

  @NonNull
  public final WOListContainerView vStateContainer;

  /**
   * Only bind calls this, so a binding never exists with an unset field.
   */
  private ItemWoPgListBinding(@NonNull LinearLayout rootView, @NonNull WOListItemView txtDesc,
      @NonNull WOListHeadView txtNum, @NonNull WOListItemView txtPeople,
      @NonNull WOListItemView txtTime, @NonNull WOListContainerView vStateContainer) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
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
  public static ItemWoPgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflater has no
    // container from which to create layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoPgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wo_pg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoPgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_desc;
      WOListItemView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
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

      // The cast assumes the view passed to bind is the layout's LinearLayout root; any other root
      // type throws ClassCastException here, after every lookup has succeeded.
      return new ItemWoPgListBinding((LinearLayout) rootView, txtDesc, txtNum, txtPeople, txtTime,
          vStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
