/*
 * Binds item_house_choose_house, a FrameLayout root holding one text view and a FrameLayout
 * container, into a holder with two public fields. inflate creates the root detached, attaches it
 * only on request, and hands it to bind. bind then looks up each id in turn.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemHouseChooseHouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final FrameLayout txtContainer;

  private ItemHouseChooseHouseBinding(@NonNull FrameLayout rootView, @NonNull TextView txt,
      @NonNull FrameLayout txtContainer) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtContainer = txtContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseChooseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attaching
    // is left to addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_house_choose_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseChooseHouseBinding bind(@NonNull View rootView) {
    int id;
    // If txt is missing, txt_container is never looked up and the message names txt.
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_container;
      FrameLayout txtContainer = rootView.findViewById(id);
      if (txtContainer == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a FrameLayout.
      return new ItemHouseChooseHouseBinding((FrameLayout) rootView, txt, txtContainer);
    }
    // The id name is resolved through the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
