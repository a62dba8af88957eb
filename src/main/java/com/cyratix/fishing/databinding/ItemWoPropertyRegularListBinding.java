/*
 * Binds a LinearLayout row from item_wo_property_regular_list with a WOListHeadView title, two
 * WOListItemView rows and a WOListContainerView. inflate produces the tree, and bind collects the
 * four children by ID. bind returns a binding only when each child is found, and otherwise throws
 * with the name of the first missing one. getRoot and the public fields then give callers direct
 * access to those same views.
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

public final class ItemWoPropertyRegularListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here txtNum is a WOListItemView and txtTitle is the WOListHeadView, unlike the row bindings in
   * which txtNum is the head view, so code that reads those fields by type does not carry over
   * unchanged.
   */
  @NonNull
  public final WOListItemView txtNum;

  @NonNull
  public final WOListItemView txtTime;

  @NonNull
  public final WOListHeadView txtTitle;

  @NonNull
  public final WOListContainerView vStateContainer;

  private ItemWoPropertyRegularListBinding(@NonNull LinearLayout rootView,
      @NonNull WOListItemView txtNum, @NonNull WOListItemView txtTime,
      @NonNull WOListHeadView txtTitle, @NonNull WOListContainerView vStateContainer) {
    this.rootView = rootView;
    this.txtNum = txtNum;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.vStateContainer = vStateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoPropertyRegularListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoPropertyRegularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wo_property_regular_list, parent, false);
    // Attaching is a separate step after inflation; with attachToParent true and a null parent,
    // this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoPropertyRegularListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is txt_num, txt_time, txt_title, v_state_container; when several are absent,
      // only the first in that order is reported.
      id = R.id.txt_num;
      WOListItemView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_time;
      WOListItemView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      WOListHeadView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_state_container;
      WOListContainerView vStateContainer = rootView.findViewById(id);
      if (vStateContainer == null) {
        break missingId;
      }

      return new ItemWoPropertyRegularListBinding((LinearLayout) rootView, txtNum, txtTime,
          txtTitle, vStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
