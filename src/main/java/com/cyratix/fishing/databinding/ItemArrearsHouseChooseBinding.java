/*
 * Binds the item_arrears_house_choose layout, whose FrameLayout root holds two TextViews and a
 * LinearLayout, exposed as final public fields. inflate builds the tree and delegates to bind.
 * bind looks up txt, txt_arrears and txt_container in that order and constructs the holder only
 * when all three are found. The class keeps no state beyond these four references and never
 * changes them after construction.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemArrearsHouseChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtArrears;

  /**
   * Typed as LinearLayout, so the view under txt_container must be a LinearLayout or subclass,
   * whatever its id suggests; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout txtContainer;

  private ItemArrearsHouseChooseBinding(@NonNull FrameLayout rootView, @NonNull TextView txt,
      @NonNull TextView txtArrears, @NonNull LinearLayout txtContainer) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtArrears = txtArrears;
    this.txtContainer = txtContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrearsHouseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrearsHouseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent fails at addView with a
    // NullPointerException, after the views are already inflated.
    View root = inflater.inflate(R.layout.item_arrears_house_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrearsHouseChooseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break always leaves the id of the view just searched for.
    // For example, if txt is found but txt_arrears is not, the exception names txt_arrears and
    // txt_container is never searched.
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_arrears;
      TextView txtArrears = rootView.findViewById(id);
      if (txtArrears == null) {
        break missingId;
      }

      id = R.id.txt_container;
      LinearLayout txtContainer = rootView.findViewById(id);
      if (txtContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with a different root class fails here even when
      // all three children exist.
      return new ItemArrearsHouseChooseBinding((FrameLayout) rootView, txt, txtArrears, txtContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
