/*
 * Binds the fragment_grid_tmp_charge2 layout, a DefLoadingView root that holds a list, amount and
 * total text, and address and pay-head widgets. The inflate overloads build the tree and hand its
 * root to bind. bind finds the children by id in a fixed order and either returns an instance or
 * throws for the first one missing. The root view doubles as mLoadingView, so both fields point to
 * one object.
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

public final class FragmentGridTmpCharge2Binding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. It is the same instance as mLoadingView.
   */
  @NonNull
  private final DefLoadingView rootView;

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

  private FragmentGridTmpCharge2Binding(@NonNull DefLoadingView rootView,
      @NonNull TextView btnGenerateBill, @NonNull TextView btnSure, @NonNull LinearLayout llSure,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView rcTmp,
      @NonNull TextView txtPayAmount, @NonNull TextView txtPayTotal,
      @NonNull CustomCustomerAddress vAddress, @NonNull CustomPayHead vPayHead) {
    this.rootView = rootView;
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
  public static FragmentGridTmpCharge2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridTmpCharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root and not the parent. The
    // manual addView below keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_grid_tmp_charge2, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridTmpCharge2Binding bind(@NonNull View rootView) {
    // This variable tracks the id currently being looked up. When a check breaks out, it still
    // names the missing view. For example, a layout without rc_tmp leaves R.id.rc_tmp here for the
    // error message.
    int id;
    // Any failed lookup breaks out of this labeled block. Normal completion means every view was
    // found and the instance was returned from inside it.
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

      // The root is cast rather than searched for, so id keeps its previous value. A root that is
      // not a DefLoadingView throws ClassCastException at this point.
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

      return new FragmentGridTmpCharge2Binding((DefLoadingView) rootView, btnGenerateBill, btnSure,
          llSure, mLoadingView, rcTmp, txtPayAmount, txtPayTotal, vAddress, vPayHead);
    }
    // This line is reached only after a break, and it converts the failed id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
