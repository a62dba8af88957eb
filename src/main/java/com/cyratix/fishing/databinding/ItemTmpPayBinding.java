/*
 * Gives typed access to the item_tmp_pay layout: a LinearLayout root with the PressTextView
 * btnPrjSelect, the image ivAddDe and the text views tAmount and tProjectName. The inflate
 * overloads create the view tree and always pass its root to bind. bind verifies the four IDs in
 * order, btnPrjSelect first, and throws a NullPointerException naming the first missing one. Only
 * after all four succeed is the private constructor called, so every field is non-null.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.torravik.common.widget.PressTextView;

/**
 * Final public fields let callers update these views directly. The binding itself holds no other
 * state.
 */
public final class ItemTmpPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressTextView btnPrjSelect;

  @NonNull
  public final ImageView ivAddDe;

  @NonNull
  public final TextView tAmount;

  @NonNull
  public final TextView tProjectName;

  private ItemTmpPayBinding(@NonNull LinearLayout rootView, @NonNull PressTextView btnPrjSelect,
      @NonNull ImageView ivAddDe, @NonNull TextView tAmount, @NonNull TextView tProjectName) {
    this.rootView = rootView;
    this.btnPrjSelect = btnPrjSelect;
    this.ivAddDe = ivAddDe;
    this.tAmount = tAmount;
    this.tProjectName = tProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmpPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tmp_pay, parent, false);
    // A true flag needs a non-null parent. The root is added after inflation so the item root, not
    // the parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmpPayBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_prj_select;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // PressTextView fails with ClassCastException rather than the missing-view exception.
      PressTextView btnPrjSelect = rootView.findViewById(id);
      if (btnPrjSelect == null) {
        break missingId;
      }

      id = R.id.iv_add_de;
      ImageView ivAddDe = rootView.findViewById(id);
      if (ivAddDe == null) {
        break missingId;
      }

      id = R.id.t_amount;
      TextView tAmount = rootView.findViewById(id);
      if (tAmount == null) {
        break missingId;
      }

      // Last check. If both t_amount and t_project_name are absent, the message names t_amount.
      id = R.id.t_project_name;
      TextView tProjectName = rootView.findViewById(id);
      if (tProjectName == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, after all lookups have passed.
      return new ItemTmpPayBinding((LinearLayout) rootView, btnPrjSelect, ivAddDe, tAmount,
          tProjectName);
    }
    // The message carries the resource name of the failed ID, e.g. package:id/iv_add_de.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
