/*
 * Holds the views of a LinearLayout list row from item_wo_property_ec_list: one WOListHeadView,
 * five WOListItemView rows and a WOListContainerView. The two inflate overloads differ only in
 * whether a parent is supplied and attached, and both finish in bind, which finds the seven
 * children by ID in a fixed order. A complete set yields a binding whose public final fields point
 * at those children. Any missing child ends in a NullPointerException that carries the missing
 * resource name.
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

public final class ItemWoPropertyEcListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WOListItemView txtCheckPeople;

  @NonNull
  public final WOListItemView txtCheckTitle;

  @NonNull
  public final WOListHeadView txtNum;

  @NonNull
  public final WOListItemView txtProject;

  @NonNull
  public final WOListItemView txtTargetName;

  @NonNull
  public final WOListItemView txtTime;

  @NonNull
  public final WOListContainerView vStateContainer;

  /**
   * Parameters follow the field order, which matches the order in which bind looks the views up;
   * only bind invokes it.
   */
  private ItemWoPropertyEcListBinding(@NonNull LinearLayout rootView,
      @NonNull WOListItemView txtCheckPeople, @NonNull WOListItemView txtCheckTitle,
      @NonNull WOListHeadView txtNum, @NonNull WOListItemView txtProject,
      @NonNull WOListItemView txtTargetName, @NonNull WOListItemView txtTime,
      @NonNull WOListContainerView vStateContainer) {
    this.rootView = rootView;
    this.txtCheckPeople = txtCheckPeople;
    this.txtCheckTitle = txtCheckTitle;
    this.txtNum = txtNum;
    this.txtProject = txtProject;
    this.txtTargetName = txtTargetName;
    this.txtTime = txtTime;
    this.vStateContainer = vStateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoPropertyEcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoPropertyEcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout parameters suited
    // to that parent without adding it; the addView call below attaches only on request.
    View root = inflater.inflate(R.layout.item_wo_property_ec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoPropertyEcListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves the failing ID in it; for example, if the
    // five views up to txt_target_name exist but txt_time does not, id equals R.id.txt_time when
    // the block exits.
    missingId: {
      id = R.id.txt_check_people;
      WOListItemView txtCheckPeople = rootView.findViewById(id);
      if (txtCheckPeople == null) {
        break missingId;
      }

      id = R.id.txt_check_title;
      WOListItemView txtCheckTitle = rootView.findViewById(id);
      if (txtCheckTitle == null) {
        break missingId;
      }

      id = R.id.txt_num;
      WOListHeadView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_project;
      WOListItemView txtProject = rootView.findViewById(id);
      if (txtProject == null) {
        break missingId;
      }

      id = R.id.txt_target_name;
      WOListItemView txtTargetName = rootView.findViewById(id);
      if (txtTargetName == null) {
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

      return new ItemWoPropertyEcListBinding((LinearLayout) rootView, txtCheckPeople, txtCheckTitle,
          txtNum, txtProject, txtTargetName, txtTime, vStateContainer);
    }
    // The resource name is resolved from the root's Resources only on failure, so the successful
    // path never performs this lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
