/*
 * Binds the fragment_grid_prepaid layout, whose root is itself a DefLoadingView, to typed fields.
 * Both inflate overloads end in bind. bind looks up nine child views by id and stops at the first
 * missing one with a NullPointerException that names it. It also reuses the root object as the
 * loading view instead of looking that up.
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

public final class FragmentGridPrepaidBinding implements ViewBinding {
  /**
   * Holds the same object as mLoadingView, since bind passes the root for both.
   */
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final TextView btnGenerateBill;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout llSure;

  /**
   * A separate DefLoadingView found by id inside the root, distinct from the root-level
   * mLoadingView.
   */
  @NonNull
  public final DefLoadingView mFeeLoading;

  /**
   * Not found by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayTotal;

  @NonNull
  public final CustomCustomerAddress vAddress;

  @NonNull
  public final CustomPayHead vPayHead;

  @NonNull
  public final RecyclerView vRecycler;

  /**
   * Private; only bind calls it, once every required lookup has succeeded.
   */
  private FragmentGridPrepaidBinding(@NonNull DefLoadingView rootView,
      @NonNull TextView btnGenerateBill, @NonNull TextView btnSure, @NonNull LinearLayout llSure,
      @NonNull DefLoadingView mFeeLoading, @NonNull DefLoadingView mLoadingView,
      @NonNull TextView txtPayAmount, @NonNull TextView txtPayTotal,
      @NonNull CustomCustomerAddress vAddress, @NonNull CustomPayHead vPayHead,
      @NonNull RecyclerView vRecycler) {
    this.rootView = rootView;
    this.btnGenerateBill = btnGenerateBill;
    this.btnSure = btnSure;
    this.llSure = llSure;
    this.mFeeLoading = mFeeLoading;
    this.mLoadingView = mLoadingView;
    this.txtPayAmount = txtPayAmount;
    this.txtPayTotal = txtPayTotal;
    this.vAddress = vAddress;
    this.vPayHead = vPayHead;
    this.vRecycler = vRecycler;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent by hand,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_grid_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridPrepaidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.m_fee_loading;
      DefLoadingView mFeeLoading = rootView.findViewById(id);
      if (mFeeLoading == null) {
        break missingId;
      }

      // Uses the root instead of a child lookup, so this step never breaks out of the block and
      // leaves id unchanged. The cast throws a ClassCastException if the root is not a
      // DefLoadingView.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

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

      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      // Casts the same root a second time; by this point the cast above has already passed.
      return new FragmentGridPrepaidBinding((DefLoadingView) rootView, btnGenerateBill, btnSure,
          llSure, mFeeLoading, mLoadingView, txtPayAmount, txtPayTotal, vAddress, vPayHead,
          vRecycler);
    }
    // Turns the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
