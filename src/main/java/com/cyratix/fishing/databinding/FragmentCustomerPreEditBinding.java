/*
 * Binds the fragment_customer_pre_edit layout as typed public fields: a submit button, a scroll
 * view, a check list and nine form items of three kinds. The inflate overloads create the layout
 * and hand its root to bind. bind looks the children up one at a time in a fixed order and throws
 * on the first id that is absent. The root is cast to DefLoadingView and serves both as the result
 * of getRoot and as mLoadingView, so the class needs no further lookup for the loading view.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.customer.CustomerInputItem;
import com.cyratix.fishing.widget.customer.CustomerSelectItem;
import com.cyratix.fishing.widget.customer.CustomerTimeItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentCustomerPreEditBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  /**
   * This is the same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RecyclerView recyclerCheck;

  /**
   * vItem21 to vItem24 are CustomerSelectItem views, vItem31 and vItem32 are CustomerTimeItem
   * views, and vItem41 to vItem43 are CustomerInputItem views. Each one is found under the
   * matching v_itemN_M id.
   */
  @NonNull
  public final CustomerSelectItem vItem21;

  @NonNull
  public final CustomerSelectItem vItem22;

  @NonNull
  public final CustomerSelectItem vItem23;

  @NonNull
  public final CustomerSelectItem vItem24;

  @NonNull
  public final CustomerTimeItem vItem31;

  @NonNull
  public final CustomerTimeItem vItem32;

  @NonNull
  public final CustomerInputItem vItem41;

  @NonNull
  public final CustomerInputItem vItem42;

  @NonNull
  public final CustomerInputItem vItem43;

  /**
   * The constructor is private and is reached only from bind, after all thirteen child lookups
   * have succeeded.
   */
  private FragmentCustomerPreEditBinding(@NonNull DefLoadingView rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull DefLoadingView mLoadingView,
      @NonNull NestedScrollView mScrollView, @NonNull RecyclerView recyclerCheck,
      @NonNull CustomerSelectItem vItem21, @NonNull CustomerSelectItem vItem22,
      @NonNull CustomerSelectItem vItem23, @NonNull CustomerSelectItem vItem24,
      @NonNull CustomerTimeItem vItem31, @NonNull CustomerTimeItem vItem32,
      @NonNull CustomerInputItem vItem41, @NonNull CustomerInputItem vItem42,
      @NonNull CustomerInputItem vItem43) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.mLoadingView = mLoadingView;
    this.mScrollView = mScrollView;
    this.recyclerCheck = recyclerCheck;
    this.vItem21 = vItem21;
    this.vItem22 = vItem22;
    this.vItem23 = vItem23;
    this.vItem24 = vItem24;
    this.vItem31 = vItem31;
    this.vItem32 = vItem32;
    this.vItem41 = vItem41;
    this.vItem42 = vItem42;
    this.vItem43 = vItem43;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerPreEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are not applied here, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerPreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the view is added only by the addView call below. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_customer_pre_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerPreEditBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared error path after this block. id still holds the id that
    // failed, so the exception reports that exact view.
    missingId: {
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The loading view is the cast root and is not a child lookup. A layout whose root is not a
      // DefLoadingView throws ClassCastException here, not the missing-view exception.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_check;
      RecyclerView recyclerCheck = rootView.findViewById(id);
      if (recyclerCheck == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several ids are absent the error names the
      // earliest one. For example, with both v_item2_2 and v_item4_1 gone, the error reports
      // v_item2_2.
      id = R.id.v_item2_1;
      CustomerSelectItem vItem21 = rootView.findViewById(id);
      if (vItem21 == null) {
        break missingId;
      }

      id = R.id.v_item2_2;
      CustomerSelectItem vItem22 = rootView.findViewById(id);
      if (vItem22 == null) {
        break missingId;
      }

      id = R.id.v_item2_3;
      CustomerSelectItem vItem23 = rootView.findViewById(id);
      if (vItem23 == null) {
        break missingId;
      }

      id = R.id.v_item2_4;
      CustomerSelectItem vItem24 = rootView.findViewById(id);
      if (vItem24 == null) {
        break missingId;
      }

      id = R.id.v_item3_1;
      CustomerTimeItem vItem31 = rootView.findViewById(id);
      if (vItem31 == null) {
        break missingId;
      }

      id = R.id.v_item3_2;
      CustomerTimeItem vItem32 = rootView.findViewById(id);
      if (vItem32 == null) {
        break missingId;
      }

      id = R.id.v_item4_1;
      CustomerInputItem vItem41 = rootView.findViewById(id);
      if (vItem41 == null) {
        break missingId;
      }

      id = R.id.v_item4_2;
      CustomerInputItem vItem42 = rootView.findViewById(id);
      if (vItem42 == null) {
        break missingId;
      }

      id = R.id.v_item4_3;
      CustomerInputItem vItem43 = rootView.findViewById(id);
      if (vItem43 == null) {
        break missingId;
      }

      return new FragmentCustomerPreEditBinding((DefLoadingView) rootView, btnSubmit, mLoadingView,
          mScrollView, recyclerCheck, vItem21, vItem22, vItem23, vItem24, vItem31, vItem32, vItem41,
          vItem42, vItem43);
    }
    // The resource name makes the message readable, because the bare integer id means nothing in a
    // stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
