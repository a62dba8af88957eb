/*
 * Gives typed access to the views of the fragment_grid_detail layout, whose root is a
 * DefLoadingView. Both inflate overloads inflate the layout and then call bind, and bind can also
 * be called on a root that was inflated elsewhere. bind looks up each required id under the root
 * in a fixed order, wraps the include_tab subtree in its own IncludeCommonTabSmallBinding, and
 * only then calls the private constructor. If any id is absent, bind stops at that view and throws
 * instead of returning, so a binding that comes back has all of its fields set.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.TagFlowLayout;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.torravik.common.widget.PressTextView;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so the view
 * references stay fixed for the life of the binding.
 */
public final class FragmentGridDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes the same object for
   * mLoadingView, so the two fields always refer to one view.
   */
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final FrameLayout btnLeft;

  @NonNull
  public final PressTextView btnOwnerDetail;

  @NonNull
  public final FrameLayout btnQfdj;

  @NonNull
  public final FrameLayout btnRight;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the included tab layout. The views inside the include are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final IncludeCommonTabSmallBinding includeTab;

  /**
   * bind does not look this up by id. It is the root itself cast to DefLoadingView.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final ViewPager2 mPager;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final AppCompatTextView txtBuildName;

  @NonNull
  public final TextView txtLabelPay;

  @NonNull
  public final TextView txtLabelTodo;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final TagFlowLayout vLabelContainer;

  /**
   * Only stores the references it is given. Every non-null check happens in bind before this is
   * called.
   */
  private FragmentGridDetailBinding(@NonNull DefLoadingView rootView, @NonNull LinearLayout btnCall,
      @NonNull FrameLayout btnLeft, @NonNull PressTextView btnOwnerDetail,
      @NonNull FrameLayout btnQfdj, @NonNull FrameLayout btnRight, @NonNull Guideline guideline,
      @NonNull IncludeCommonTabSmallBinding includeTab, @NonNull DefLoadingView mLoadingView,
      @NonNull ViewPager2 mPager, @NonNull TextView txtAddress,
      @NonNull AppCompatTextView txtBuildName, @NonNull TextView txtLabelPay,
      @NonNull TextView txtLabelTodo, @NonNull View vDivider, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull TagFlowLayout vLabelContainer) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnLeft = btnLeft;
    this.btnOwnerDetail = btnOwnerDetail;
    this.btnQfdj = btnQfdj;
    this.btnRight = btnRight;
    this.guideline = guideline;
    this.includeTab = includeTab;
    this.mLoadingView = mLoadingView;
    this.mPager = mPager;
    this.txtAddress = txtAddress;
    this.txtBuildName = txtBuildName;
    this.txtLabelPay = txtLabelPay;
    this.txtLabelTodo = txtLabelTodo;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vLabelContainer = vLabelContainer;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentGridDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that it can build layout params for the root, and
   * attaching is done by hand afterwards. Passing attachToParent as true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentGridDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DefLoadingView, because it is cast twice below. A root of any other type
   * ends in ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentGridDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The normal path returns from inside this block. Breaking out of it is the only way to reach
    // the throw below.
    missingId: {
      id = R.id.btn_call;
      LinearLayout btnCall = rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      FrameLayout btnLeft = rootView.findViewById(R.id.btnLeft);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_owner_detail;
      PressTextView btnOwnerDetail = rootView.findViewById(R.id.btn_owner_detail);
      if (btnOwnerDetail == null) {
        break missingId;
      }

      id = R.id.btnQfdj;
      FrameLayout btnQfdj = rootView.findViewById(R.id.btnQfdj);
      if (btnQfdj == null) {
        break missingId;
      }

      id = R.id.btnRight;
      FrameLayout btnRight = rootView.findViewById(R.id.btnRight);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      // The include is found as a plain View and handed to IncludeCommonTabSmallBinding.bind,
      // which resolves the views inside it.
      id = R.id.include_tab;
      View includeTab = rootView.findViewById(R.id.include_tab);
      if (includeTab == null) {
        break missingId;
      }
      IncludeCommonTabSmallBinding binding_includeTab = IncludeCommonTabSmallBinding.bind(includeTab);

      // id is not updated here because no lookup takes place. A failed cast is therefore never
      // reported with a resource name.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.m_pager;
      ViewPager2 mPager = rootView.findViewById(R.id.m_pager);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(R.id.txt_address);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_build_name;
      AppCompatTextView txtBuildName = rootView.findViewById(R.id.txt_build_name);
      if (txtBuildName == null) {
        break missingId;
      }

      id = R.id.txt_label_pay;
      TextView txtLabelPay = rootView.findViewById(R.id.txt_label_pay);
      if (txtLabelPay == null) {
        break missingId;
      }

      id = R.id.txt_label_todo;
      TextView txtLabelTodo = rootView.findViewById(R.id.txt_label_todo);
      if (txtLabelTodo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = rootView.findViewById(R.id.v_divider2);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = rootView.findViewById(R.id.v_divider3);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_label_container;
      TagFlowLayout vLabelContainer = rootView.findViewById(R.id.v_label_container);
      if (vLabelContainer == null) {
        break missingId;
      }

      return new FragmentGridDetailBinding((DefLoadingView) rootView, btnCall, btnLeft, btnOwnerDetail,
          btnQfdj, btnRight, guideline, binding_includeTab, mLoadingView, mPager, txtAddress,
          txtBuildName, txtLabelPay, txtLabelTodo, vDivider, vDivider2, vDivider3, vLabelContainer);
    }
    // For example, if btn_call and btnLeft are found but btn_owner_detail is absent, id still
    // holds R.id.btn_owner_detail at the break. The message then names that view, and the views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
