/*
 * Binds item_award_detail_child: a FrameLayout root with four required TextViews. inflate creates
 * the tree and calls bind, which looks up the ids in the fixed order txt_desc, txt_money,
 * txt_state_name, txt_time. It constructs the holder only after every lookup succeeds. Callers
 * then work through the public final fields directly; the class does nothing beyond this lookup
 * and storage.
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

public final class ItemAwardDetailChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtStateName;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views
   * found under rootView.
   */
  private ItemAwardDetailChildBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDesc,
      @NonNull TextView txtMoney, @NonNull TextView txtStateName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtMoney = txtMoney;
    this.txtStateName = txtStateName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent and false, so the root is neither
    // attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are separate steps; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_award_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardDetailChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookup order decides which id is reported when several are absent. With both txt_money and
    // txt_time missing, the break happens at txt_money and txt_time is never searched.
    missingId: {
      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_state_name;
      TextView txtStateName = rootView.findViewById(id);
      if (txtStateName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Cast of the root to FrameLayout; another root class throws ClassCastException here.
      return new ItemAwardDetailChildBinding((FrameLayout) rootView, txtDesc, txtMoney,
          txtStateName, txtTime);
    }
    // getResourceName gives the full name, e.g. "Missing required view with ID:
    // com.cyratix.fishing:id/txt_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
