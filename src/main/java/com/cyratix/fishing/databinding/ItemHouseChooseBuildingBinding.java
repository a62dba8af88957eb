/*
 * Wraps item_house_choose_building, whose FrameLayout root contains a plain View, a title TextView
 * and a ConstraintLayout container. Callers either inflate through this class or pass an existing
 * root to bind. Both paths end in bind, which finds the three children by id in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemHouseChooseBuildingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * decorate is held as a plain View, so any element type carrying this id is accepted.
   */
  @NonNull
  public final View decorate;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout txtContainer;

  private ItemHouseChooseBuildingBinding(@NonNull FrameLayout rootView, @NonNull View decorate,
      @NonNull TextView title, @NonNull ConstraintLayout txtContainer) {
    this.rootView = rootView;
    this.decorate = decorate;
    this.title = title;
    this.txtContainer = txtContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseChooseBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so the returned view stays the layout root
    // that bind casts. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_house_choose_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseChooseBuildingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run decorate, then title, then txt_container. The first null jumps past the
    // constructor, with id still set to the id of that lookup.
    missingId: {
      id = R.id.decorate;
      View decorate = rootView.findViewById(id);
      if (decorate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_container;
      ConstraintLayout txtContainer = rootView.findViewById(id);
      if (txtContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even when all three
      // children exist.
      return new ItemHouseChooseBuildingBinding((FrameLayout) rootView, decorate, title,
          txtContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
