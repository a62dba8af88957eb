/*
 * Binds the item_quota_detail_seize layout, a LinearLayout root holding a HorizontalProgressView
 * and five TextViews: txtDesc, txtNum, txtNum1, txtNum2 and txtPercent. The inflate overloads
 * create the tree, attach it only when asked, and pass it to bind, which resolves the six children
 * in a fixed order and returns a binding only when each one is found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.HorizontalProgressView;

public final class ItemQuotaDetailSeizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtNum1;

  @NonNull
  public final TextView txtNum2;

  @NonNull
  public final TextView txtPercent;

  private ItemQuotaDetailSeizeBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressView progressView, @NonNull TextView txtDesc,
      @NonNull TextView txtNum, @NonNull TextView txtNum1, @NonNull TextView txtNum2,
      @NonNull TextView txtPercent) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.txtDesc = txtDesc;
    this.txtNum = txtNum;
    this.txtNum1 = txtNum1;
    this.txtNum2 = txtNum2;
    this.txtPercent = txtPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotaDetailSeizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root takes no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotaDetailSeizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, lends its layout params; attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quota_detail_seize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotaDetailSeizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Three of the IDs differ only by suffix; since id is updated before each search, a missing
    // txt_num2 with txt_num and txt_num1 present reports txt_num2 specifically.
    missingId: {
      id = R.id.progress_view;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_num1;
      TextView txtNum1 = rootView.findViewById(id);
      if (txtNum1 == null) {
        break missingId;
      }

      id = R.id.txt_num2;
      TextView txtNum2 = rootView.findViewById(id);
      if (txtNum2 == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      return new ItemQuotaDetailSeizeBinding((LinearLayout) rootView, progressView, txtDesc, txtNum,
          txtNum1, txtNum2, txtPercent);
    }
    // The resource name of the failing ID, in package:type/name form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
