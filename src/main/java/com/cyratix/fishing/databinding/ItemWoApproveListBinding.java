/*
 * Binds the item_wo_approve_list layout: a LinearLayout root holding one WOListHeadView, four
 * WOListItemView children and a WOListContainerView. inflate builds the tree from the layout and
 * hands the root to bind. bind looks up the six ids in a fixed order and stops at the first one it
 * cannot find. When all six resolve, bind passes every child to the private constructor, so each
 * public field is set once and is non-null.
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

public final class ItemWoApproveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WOListHeadView txtNum;

  @NonNull
  public final WOListItemView txtPeople;

  @NonNull
  public final WOListItemView txtProject;

  @NonNull
  public final WOListItemView txtTime;

  @NonNull
  public final WOListItemView txtType;

  @NonNull
  public final WOListContainerView vStateContainer;

  private ItemWoApproveListBinding(@NonNull LinearLayout rootView, @NonNull WOListHeadView txtNum,
      @NonNull WOListItemView txtPeople, @NonNull WOListItemView txtProject,
      @NonNull WOListItemView txtTime, @NonNull WOListItemView txtType,
      @NonNull WOListContainerView vStateContainer) {
    this.rootView = rootView;
    this.txtNum = txtNum;
    this.txtPeople = txtPeople;
    this.txtProject = txtProject;
    this.txtTime = txtTime;
    this.txtType = txtType;
    this.vStateContainer = vStateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout parameters
    // from the parent without adding it. With attachToParent true, inflate would return the parent
    // rather than the root, so the root is attached by the explicit addView instead. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wo_approve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoApproveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_num;
      // findViewById is generic, so a view with this id that is not a WOListHeadView fails here
      // with ClassCastException rather than yielding null.
      WOListHeadView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_people;
      WOListItemView txtPeople = rootView.findViewById(id);
      if (txtPeople == null) {
        break missingId;
      }

      id = R.id.txt_project;
      WOListItemView txtProject = rootView.findViewById(id);
      if (txtProject == null) {
        break missingId;
      }

      id = R.id.txt_time;
      WOListItemView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_type;
      WOListItemView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.v_state_container;
      WOListContainerView vStateContainer = rootView.findViewById(id);
      if (vStateContainer == null) {
        break missingId;
      }

      return new ItemWoApproveListBinding((LinearLayout) rootView, txtNum, txtPeople, txtProject,
          txtTime, txtType, vStateContainer);
    }
    // Example: if txt_num and txt_people resolve but txt_project does not, id still holds
    // R.id.txt_project at the break. The message then names that resource, in the form
    // package:id/txt_project.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
