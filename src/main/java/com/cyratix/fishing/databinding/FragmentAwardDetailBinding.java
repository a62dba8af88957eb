/*
 * Binds the fragment_award_detail layout, rooted at a DefLoadingView, to typed fields for its
 * filter and select buttons, several text views and an included refresh-recycler section. bind
 * looks each child up by id in a fixed order and stops at the first one missing. The included
 * section is found as a plain View and then wrapped by IncludeRefreshRecyclerviewBinding.bind, so
 * callers reach its inner views through a nested binding. mLoadingView and the root are the same
 * view.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.lihang.ShadowLayout;

public final class FragmentAwardDetailBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final ShadowLayout btnFilter;

  @NonNull
  public final TextView btnSelectGrid;

  @NonNull
  public final TextView btnSelectTime;

  /**
   * Holds the binding built from the included section's root, not the View itself.
   */
  @NonNull
  public final IncludeRefreshRecyclerviewBinding includeRefreshRecycler;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final TextView txtIncomeNum;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtMoneyLeft;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtTypeTitle;

  private FragmentAwardDetailBinding(@NonNull DefLoadingView rootView,
      @NonNull ShadowLayout btnFilter, @NonNull TextView btnSelectGrid,
      @NonNull TextView btnSelectTime,
      @NonNull IncludeRefreshRecyclerviewBinding includeRefreshRecycler,
      @NonNull DefLoadingView mLoadingView, @NonNull TextView txtIncomeNum,
      @NonNull TextView txtMoney, @NonNull TextView txtMoneyLeft, @NonNull TextView txtMonth,
      @NonNull TextView txtRange, @NonNull TextView txtTypeTitle) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSelectGrid = btnSelectGrid;
    this.btnSelectTime = btnSelectTime;
    this.includeRefreshRecycler = includeRefreshRecycler;
    this.mLoadingView = mLoadingView;
    this.txtIncomeNum = txtIncomeNum;
    this.txtMoney = txtMoney;
    this.txtMoneyLeft = txtMoneyLeft;
    this.txtMonth = txtMonth;
    this.txtRange = txtRange;
    this.txtTypeTitle = txtTypeTitle;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by the addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_award_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports when several views are
      // missing; btn_filter is checked first.
      id = R.id.btn_filter;
      ShadowLayout btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_select_grid;
      TextView btnSelectGrid = rootView.findViewById(id);
      if (btnSelectGrid == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      TextView btnSelectTime = rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      // The include is required like any plain child: if no view carries this id, the exception
      // names include_refresh_recycler.
      id = R.id.include_refresh_recycler;
      View includeRefreshRecycler = rootView.findViewById(id);
      if (includeRefreshRecycler == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups below, so it sees the included view
      // before txt_income_num and the later ids are checked.
      IncludeRefreshRecyclerviewBinding binding_includeRefreshRecycler = IncludeRefreshRecyclerviewBinding.bind(includeRefreshRecycler);

      // Taken from the root by cast, not by id; a root of another type throws ClassCastException
      // at this point.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.txt_income_num;
      TextView txtIncomeNum = rootView.findViewById(id);
      if (txtIncomeNum == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_money_left;
      TextView txtMoneyLeft = rootView.findViewById(id);
      if (txtMoneyLeft == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_range;
      TextView txtRange = rootView.findViewById(id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txt_type_title;
      TextView txtTypeTitle = rootView.findViewById(id);
      if (txtTypeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the nested binding object, not the raw
      // included view, goes into the constructor.
      return new FragmentAwardDetailBinding((DefLoadingView) rootView, btnFilter, btnSelectGrid,
          btnSelectTime, binding_includeRefreshRecycler, mLoadingView, txtIncomeNum, txtMoney,
          txtMoneyLeft, txtMonth, txtRange, txtTypeTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName converts it to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
