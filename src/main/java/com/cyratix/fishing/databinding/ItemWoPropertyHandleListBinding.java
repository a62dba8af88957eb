/*
 * Wraps a LinearLayout list row built from item_wo_property_handle_list, made of a WOListHeadView,
 * four WOListItemView rows and a WOListContainerView. inflate creates the views and hands the root
 * to bind. bind checks for the six required children one after another and constructs the binding
 * only if all are present. The resulting object's fields and root never change, so one instance
 * stays paired with the same views for as long as it is kept.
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

public final class ItemWoPropertyHandleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WOListItemView txtDesc;

  @NonNull
  public final WOListHeadView txtNum;

  /**
   * txtPeopleCheck and txtPeopleToCheck are distinct views with different IDs, txt_people_check
   * and txt_people_to_check; both must exist for bind to succeed.
   */
  @NonNull
  public final WOListItemView txtPeopleCheck;

  @NonNull
  public final WOListItemView txtPeopleToCheck;

  @NonNull
  public final WOListItemView txtTime;

  @NonNull
  public final WOListContainerView vStateContainer;

  private ItemWoPropertyHandleListBinding(@NonNull LinearLayout rootView,
      @NonNull WOListItemView txtDesc, @NonNull WOListHeadView txtNum,
      @NonNull WOListItemView txtPeopleCheck, @NonNull WOListItemView txtPeopleToCheck,
      @NonNull WOListItemView txtTime, @NonNull WOListContainerView vStateContainer) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtNum = txtNum;
    this.txtPeopleCheck = txtPeopleCheck;
    this.txtPeopleToCheck = txtPeopleToCheck;
    this.txtTime = txtTime;
    this.vStateContainer = vStateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoPropertyHandleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoPropertyHandleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wo_property_handle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoPropertyHandleListBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the break skips the return, and control falls through to build the error
    // from id, which at that point still holds the ID just searched for.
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

      id = R.id.txt_people_check;
      WOListItemView txtPeopleCheck = rootView.findViewById(id);
      if (txtPeopleCheck == null) {
        break missingId;
      }

      id = R.id.txt_people_to_check;
      WOListItemView txtPeopleToCheck = rootView.findViewById(id);
      if (txtPeopleToCheck == null) {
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

      // Reaching this return means all six lookups found a view, so no constructor argument is
      // null.
      return new ItemWoPropertyHandleListBinding((LinearLayout) rootView, txtDesc, txtNum,
          txtPeopleCheck, txtPeopleToCheck, txtTime, vStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
