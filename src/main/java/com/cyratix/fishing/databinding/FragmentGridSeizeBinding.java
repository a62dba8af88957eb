/*
 * Holds typed references to the views of the fragment_grid_seize layout, whose root is a
 * DefLoadingView. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id and calls the private constructor. Callers that already have an
 * inflated tree can call bind on it directly. Every field is final, so an instance stays tied to
 * the one tree it was bound from, and getRoot returns the view to place on screen.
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
import com.torravik.common.widget.PressTextView;

public final class FragmentGridSeizeBinding implements ViewBinding {
  /**
   * This is the same object as mLoadingView, because bind casts the single root view for both.
   */
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final TextView btnGenerateBill;

  @NonNull
  public final PressTextView btnSelectAll;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final DefLoadingView mProjectLoading;

  @NonNull
  public final TextView txtPaySum;

  @NonNull
  public final TextView txtPayTotal;

  @NonNull
  public final CustomCustomerAddress vAddress;

  @NonNull
  public final CustomPayHead vPayHead;

  private FragmentGridSeizeBinding(@NonNull DefLoadingView rootView,
      @NonNull TextView btnGenerateBill, @NonNull PressTextView btnSelectAll,
      @NonNull TextView btnSure, @NonNull RecyclerView itemRecycler, @NonNull LinearLayout llSure,
      @NonNull DefLoadingView mLoadingView, @NonNull DefLoadingView mProjectLoading,
      @NonNull TextView txtPaySum, @NonNull TextView txtPayTotal,
      @NonNull CustomCustomerAddress vAddress, @NonNull CustomPayHead vPayHead) {
    this.rootView = rootView;
    this.btnGenerateBill = btnGenerateBill;
    this.btnSelectAll = btnSelectAll;
    this.btnSure = btnSure;
    this.itemRecycler = itemRecycler;
    this.llSure = llSure;
    this.mLoadingView = mLoadingView;
    this.mProjectLoading = mProjectLoading;
    this.txtPaySum = txtPaySum;
    this.txtPayTotal = txtPayTotal;
    this.vAddress = vAddress;
    this.vPayHead = vPayHead;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the inflater has no parent to turn the root's layout_ attributes into
   * layout params, and those attributes are dropped.
   */
  @NonNull
  public static FragmentGridSeizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridSeizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Passing true
    // here would make inflate return the parent instead of the new root, so attaching is done by
    // hand below and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_grid_seize, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridSeizeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. A failed check breaks out with id still set to the
    // missing view, which the code after the block names. For example, if btn_sure is absent, id
    // equals R.id.btn_sure when getResourceName runs.
    int id;
    // The checks run in a fixed order and stop at the first failure, so only the first missing
    // view is reported. The return inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.btn_generate_bill;
      TextView btnGenerateBill = rootView.findViewById(id);
      if (btnGenerateBill == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      PressTextView btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = rootView.findViewById(id);
      if (llSure == null) {
        break missingId;
      }

      // The root itself serves as mLoadingView without a lookup, and id is left unchanged. A root
      // of another type fails here with ClassCastException, not with the missing-view message.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.m_project_loading;
      DefLoadingView mProjectLoading = rootView.findViewById(id);
      if (mProjectLoading == null) {
        break missingId;
      }

      id = R.id.txt_pay_sum;
      TextView txtPaySum = rootView.findViewById(id);
      if (txtPaySum == null) {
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

      return new FragmentGridSeizeBinding((DefLoadingView) rootView, btnGenerateBill, btnSelectAll,
          btnSure, itemRecycler, llSure, mLoadingView, mProjectLoading, txtPaySum, txtPayTotal,
          vAddress, vPayHead);
    }
    // This is reached only through a break, and it turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
