/*
 * Gives typed access to the views of the fragment_grid_detail_pay layout, a DefLoadingView root
 * that holds a set of TextViews, a LinearLayout and three plain Views. Inflation by either inflate
 * overload always ends in bind, which also accepts a root inflated elsewhere. bind finds every
 * required id under the root, in the order the fields are declared, and reuses the root as
 * mLoadingView. The first absent id stops the lookups and raises a NullPointerException naming it,
 * so a returned binding never holds a null view.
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
import com.cyratix.fishing.widget.load.DefLoadingView;

/**
 * Instances are built only by bind, through the private constructor. The final fields keep the
 * same view references for as long as the binding is held.
 */
public final class FragmentGridDetailPayBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. It is the same object that is stored in
   * mLoadingView.
   */
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final TextView btn11;

  @NonNull
  public final TextView btn12;

  @NonNull
  public final TextView btn13;

  @NonNull
  public final TextView btn21;

  @NonNull
  public final TextView btn23;

  @NonNull
  public final TextView btn33;

  @NonNull
  public final TextView btnGenerateBill;

  @NonNull
  public final LinearLayout llLumSum;

  /**
   * This view comes from the root being cast, not from an id lookup, so it is identical to
   * getRoot.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final TextView txtAmount1;

  @NonNull
  public final TextView txtAmount2;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayTotal;

  @NonNull
  public final TextView txtPaymentAmount;

  @NonNull
  public final TextView txtTemporaryAmount;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Stores the references unchanged. Each argument has already been checked for null by bind,
   * which is the only caller.
   */
  private FragmentGridDetailPayBinding(@NonNull DefLoadingView rootView, @NonNull TextView btn11,
      @NonNull TextView btn12, @NonNull TextView btn13, @NonNull TextView btn21,
      @NonNull TextView btn23, @NonNull TextView btn33, @NonNull TextView btnGenerateBill,
      @NonNull LinearLayout llLumSum, @NonNull DefLoadingView mLoadingView,
      @NonNull TextView txtAmount1, @NonNull TextView txtAmount2, @NonNull TextView txtPayAmount,
      @NonNull TextView txtPayTotal, @NonNull TextView txtPaymentAmount,
      @NonNull TextView txtTemporaryAmount, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn21 = btn21;
    this.btn23 = btn23;
    this.btn33 = btn33;
    this.btnGenerateBill = btnGenerateBill;
    this.llLumSum = llLumSum;
    this.mLoadingView = mLoadingView;
    this.txtAmount1 = txtAmount1;
    this.txtAmount2 = txtAmount2;
    this.txtPayAmount = txtPayAmount;
    this.txtPayTotal = txtPayTotal;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtTemporaryAmount = txtTemporaryAmount;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller has to add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentGridDetailPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to create layout params for the root during inflation, and the view is
   * then added by hand when attachToParent is true. In that case parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentGridDetailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_detail_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DefLoadingView, because both the mLoadingView line and the constructor call
   * cast it. Any other root type fails with ClassCastException before or after the lookups, not
   * with the missing-view message.
   */
  @NonNull
  public static FragmentGridDetailPayBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The lookups run in the order written. Each null breaks straight to the throw below, so the
    // views after that point are not examined, and the constructor is reached only when all twenty
    // views are present.
    missingId: {
      id = R.id.btn1_1;
      TextView btn11 = rootView.findViewById(R.id.btn1_1);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn1_2;
      TextView btn12 = rootView.findViewById(R.id.btn1_2);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn1_3;
      TextView btn13 = rootView.findViewById(R.id.btn1_3);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn2_1;
      TextView btn21 = rootView.findViewById(R.id.btn2_1);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn2_3;
      TextView btn23 = rootView.findViewById(R.id.btn2_3);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn3_3;
      TextView btn33 = rootView.findViewById(R.id.btn3_3);
      if (btn33 == null) {
        break missingId;
      }

      id = R.id.btn_generate_bill;
      TextView btnGenerateBill = rootView.findViewById(R.id.btn_generate_bill);
      if (btnGenerateBill == null) {
        break missingId;
      }

      id = R.id.ll_lum_sum;
      LinearLayout llLumSum = rootView.findViewById(R.id.ll_lum_sum);
      if (llLumSum == null) {
        break missingId;
      }

      // id keeps the previous value, R.id.ll_lum_sum, at this step, because this line does no
      // lookup that could fail by id.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.txt_amount1;
      TextView txtAmount1 = rootView.findViewById(R.id.txt_amount1);
      if (txtAmount1 == null) {
        break missingId;
      }

      id = R.id.txt_amount2;
      TextView txtAmount2 = rootView.findViewById(R.id.txt_amount2);
      if (txtAmount2 == null) {
        break missingId;
      }

      id = R.id.txt_pay_amount;
      TextView txtPayAmount = rootView.findViewById(R.id.txt_pay_amount);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txt_pay_total;
      TextView txtPayTotal = rootView.findViewById(R.id.txt_pay_total);
      if (txtPayTotal == null) {
        break missingId;
      }

      id = R.id.txt_payment_amount;
      TextView txtPaymentAmount = rootView.findViewById(R.id.txt_payment_amount);
      if (txtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txt_temporary_amount;
      TextView txtTemporaryAmount = rootView.findViewById(R.id.txt_temporary_amount);
      if (txtTemporaryAmount == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = rootView.findViewById(R.id.txt_title1);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = rootView.findViewById(R.id.txt_title2);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(R.id.v_line2);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(R.id.v_line3);
      if (vLine3 == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as mLoadingView, so both fields end up
      // pointing at the same view.
      return new FragmentGridDetailPayBinding((DefLoadingView) rootView, btn11, btn12, btn13, btn21,
          btn23, btn33, btnGenerateBill, llLumSum, mLoadingView, txtAmount1, txtAmount2, txtPayAmount,
          txtPayTotal, txtPaymentAmount, txtTemporaryAmount, txtTitle1, txtTitle2, vLine1, vLine2,
          vLine3);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.cyratix.fishing:id/btn_generate_bill" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown by hand rather than left to a later dereference, so the failure
    // happens at bind time and carries the id of the view that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
