/*
 * Binds item_award_seize_rate: a FrameLayout root with four required TextViews, one of which is
 * held under the field btnAction. inflate inflates and delegates to bind, which checks btn_action,
 * txt_address, txt_money and txt_num in turn. bind returns the holder only when all four are
 * present. A null result from any lookup breaks out to a single throw that names that id.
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

public final class ItemAwardSeizeRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the view with id btn_action must be a TextView or subclass; otherwise
   * assigning the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtNum;

  private ItemAwardSeizeRateBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAction,
      @NonNull TextView txtAddress, @NonNull TextView txtMoney, @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.txtAddress = txtAddress;
    this.txtMoney = txtMoney;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardSeizeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardSeizeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. The explicit
    // addView then attaches it only when asked, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_award_seize_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardSeizeRateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: a layout with btn_action and txt_address but no txt_money breaks here with id equal
    // to R.id.txt_money, and txt_num is not searched.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemAwardSeizeRateBinding((FrameLayout) rootView, btnAction, txtAddress, txtMoney,
          txtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
