/*
 * Binds the fragment_grid_tmp_charge layout to final fields, with a DefLoadingView root that also
 * serves as mLoadingView. This layout's binding additionally requires an add button, which is the
 * first view checked. The inflate overloads produce the tree and delegate to bind. bind resolves
 * each child by id and either builds the instance or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomCustomerAddress;
import com.cyratix.fishing.widget.biz.CustomPayHead;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentGridTmpChargeBinding implements ViewBinding {
  /**
   * This is the same view as mLoadingView, because bind uses one cast of the root for both.
   */
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnGenerateBill;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView rcTmp;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayTotal;

  @NonNull
  public final CustomCustomerAddress vAddress;

  @NonNull
  public final CustomPayHead vPayHead;

  private FragmentGridTmpChargeBinding(@NonNull DefLoadingView rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnGenerateBill, @NonNull TextView btnSure, @NonNull LinearLayout llSure,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView rcTmp,
      @NonNull TextView txtPayAmount, @NonNull TextView txtPayTotal,
      @NonNull CustomCustomerAddress vAddress, @NonNull CustomPayHead vPayHead) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnGenerateBill = btnGenerateBill;
    this.btnSure = btnSure;
    this.llSure = llSure;
    this.mLoadingView = mLoadingView;
    this.rcTmp = rcTmp;
    this.txtPayAmount = txtPayAmount;
    this.txtPayTotal = txtPayTotal;
    this.vAddress = vAddress;
    this.vPayHead = vPayHead;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridTmpChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root's layout_ attributes get no parent-based layout
    // params and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridTmpChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would return the parent instead of this root. Attaching
    // is done separately so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_grid_tmp_charge, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridTmpChargeBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so a break leaves the failing id behind. If
    // btn_add is absent, the check stops at the first step and R.id.btn_add is reported.
    int id;
    // Checks stop at the first missing view, and later views are not looked up. Only a full pass
    // reaches the return inside this block.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_generate_bill;
      TextView btnGenerateBill = rootView.findViewById(id);
      if (btnGenerateBill == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = rootView.findViewById(id);
      if (llSure == null) {
        break missingId;
      }

      // The root is taken as mLoadingView by a cast with no lookup, so id is not updated. A root
      // of any other type throws ClassCastException here instead.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.rc_tmp;
      RecyclerView rcTmp = rootView.findViewById(id);
      if (rcTmp == null) {
        break missingId;
      }

      id = R.id.txt_pay_amount;
      TextView txtPayAmount = rootView.findViewById(id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txt_pay_total;
      TextView txtPayTotal = rootView.findViewById(id);
      if (txtPayTotal == null) {
        break missingId;
      }

      id = R.id.v_address;
      CustomCustomerAddress vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.v_pay_head;
      CustomPayHead vPayHead = rootView.findViewById(id);
      if (vPayHead == null) {
        break missingId;
      }

      return new FragmentGridTmpChargeBinding((DefLoadingView) rootView, btnAdd, btnGenerateBill,
          btnSure, llSure, mLoadingView, rcTmp, txtPayAmount, txtPayTotal, vAddress, vPayHead);
    }
    // This runs only after a break, and it builds the message from the resource name of the id
    // left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
