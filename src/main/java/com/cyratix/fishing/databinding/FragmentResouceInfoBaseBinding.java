/*
 * Binds the fragment_resouce_info_base layout, whose root is a DefLoadingView and whose
 * descendants include sixteen FormItem rows, a NestedScrollView and an empty-state FrameLayout.
 * inflate builds the tree detached and passes it to bind. bind casts the root, then looks up the
 * rows in three numbered groups, followed by the scroll container and the empty view, stopping at
 * the first missing id. Because mLoadingView is the root itself, code that drives the loading view
 * and code that uses getRoot act on one object.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentResouceInfoBaseBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind stores the same reference in mLoadingView.
   */
  @NonNull
  private final DefLoadingView rootView;

  /**
   * Not found by id: bind reuses the root for it, so the layout needs no separate view with a
   * loading-view id.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  /**
   * First of five base rows, txtBase1 to txtBase5, each required; bind looks them up before the
   * fund and space groups.
   */
  @NonNull
  public final FormItem txtBase1;

  @NonNull
  public final FormItem txtBase2;

  @NonNull
  public final FormItem txtBase3;

  @NonNull
  public final FormItem txtBase4;

  @NonNull
  public final FormItem txtBase5;

  /**
   * Fund rows txtFund1 to txtFund5 are looked up after the base rows, so a missing fund row is
   * only reported when all five base rows exist.
   */
  @NonNull
  public final FormItem txtFund1;

  @NonNull
  public final FormItem txtFund2;

  @NonNull
  public final FormItem txtFund3;

  @NonNull
  public final FormItem txtFund4;

  @NonNull
  public final FormItem txtFund5;

  /**
   * Six space rows, one more than the other groups; txtSpace6 is the last FormItem that bind
   * checks.
   */
  @NonNull
  public final FormItem txtSpace1;

  @NonNull
  public final FormItem txtSpace2;

  @NonNull
  public final FormItem txtSpace3;

  @NonNull
  public final FormItem txtSpace4;

  @NonNull
  public final FormItem txtSpace5;

  @NonNull
  public final FormItem txtSpace6;

  /**
   * Found after all sixteen rows, so its absence is reported only when every row is present.
   */
  @NonNull
  public final NestedScrollView vContainer;

  /**
   * The last lookup in bind; if it is missing, its id is the one named in the exception.
   */
  @NonNull
  public final FrameLayout vEmpty;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentResouceInfoBaseBinding(@NonNull DefLoadingView rootView,
      @NonNull DefLoadingView mLoadingView, @NonNull FormItem txtBase1, @NonNull FormItem txtBase2,
      @NonNull FormItem txtBase3, @NonNull FormItem txtBase4, @NonNull FormItem txtBase5,
      @NonNull FormItem txtFund1, @NonNull FormItem txtFund2, @NonNull FormItem txtFund3,
      @NonNull FormItem txtFund4, @NonNull FormItem txtFund5, @NonNull FormItem txtSpace1,
      @NonNull FormItem txtSpace2, @NonNull FormItem txtSpace3, @NonNull FormItem txtSpace4,
      @NonNull FormItem txtSpace5, @NonNull FormItem txtSpace6,
      @NonNull NestedScrollView vContainer, @NonNull FrameLayout vEmpty) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.txtBase1 = txtBase1;
    this.txtBase2 = txtBase2;
    this.txtBase3 = txtBase3;
    this.txtBase4 = txtBase4;
    this.txtBase5 = txtBase5;
    this.txtFund1 = txtFund1;
    this.txtFund2 = txtFund2;
    this.txtFund3 = txtFund3;
    this.txtFund4 = txtFund4;
    this.txtFund5 = txtFund5;
    this.txtSpace1 = txtSpace1;
    this.txtSpace2 = txtSpace2;
    this.txtSpace3 = txtSpace3;
    this.txtSpace4 = txtSpace4;
    this.txtSpace5 = txtSpace5;
    this.txtSpace6 = txtSpace6;
    this.vContainer = vContainer;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResouceInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResouceInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens next when requested, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resouce_info_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResouceInfoBaseBinding bind(@NonNull View rootView) {
    // The root view doubles as the loading view.
    DefLoadingView mLoadingView = (DefLoadingView) rootView;

    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A return inside the block skips the throw, and any break jumps past that return with id
    // still holding the failed lookup. Example: if txt_fund_3 is missing, txtBase1 through
    // txtFund2 succeed, id is txt_fund_3 and the exception names it; the later rows are never
    // looked up.
    missingId: {
      // The root was already cast before this lookup, so a root that is not a DefLoadingView fails
      // with ClassCastException even if all ids exist.
      id = R.id.txt_base_1;
      FormItem txtBase1 = rootView.findViewById(id);
      if (txtBase1 == null) {
        break missingId;
      }

      id = R.id.txt_base_2;
      FormItem txtBase2 = rootView.findViewById(id);
      if (txtBase2 == null) {
        break missingId;
      }

      id = R.id.txt_base_3;
      FormItem txtBase3 = rootView.findViewById(id);
      if (txtBase3 == null) {
        break missingId;
      }

      id = R.id.txt_base_4;
      FormItem txtBase4 = rootView.findViewById(id);
      if (txtBase4 == null) {
        break missingId;
      }

      id = R.id.txt_base_5;
      FormItem txtBase5 = rootView.findViewById(id);
      if (txtBase5 == null) {
        break missingId;
      }

      id = R.id.txt_fund_1;
      FormItem txtFund1 = rootView.findViewById(id);
      if (txtFund1 == null) {
        break missingId;
      }

      id = R.id.txt_fund_2;
      FormItem txtFund2 = rootView.findViewById(id);
      if (txtFund2 == null) {
        break missingId;
      }

      id = R.id.txt_fund_3;
      FormItem txtFund3 = rootView.findViewById(id);
      if (txtFund3 == null) {
        break missingId;
      }

      id = R.id.txt_fund_4;
      FormItem txtFund4 = rootView.findViewById(id);
      if (txtFund4 == null) {
        break missingId;
      }

      id = R.id.txt_fund_5;
      FormItem txtFund5 = rootView.findViewById(id);
      if (txtFund5 == null) {
        break missingId;
      }

      id = R.id.txt_space_1;
      FormItem txtSpace1 = rootView.findViewById(id);
      if (txtSpace1 == null) {
        break missingId;
      }

      id = R.id.txt_space_2;
      FormItem txtSpace2 = rootView.findViewById(id);
      if (txtSpace2 == null) {
        break missingId;
      }

      id = R.id.txt_space_3;
      FormItem txtSpace3 = rootView.findViewById(id);
      if (txtSpace3 == null) {
        break missingId;
      }

      id = R.id.txt_space_4;
      FormItem txtSpace4 = rootView.findViewById(id);
      if (txtSpace4 == null) {
        break missingId;
      }

      id = R.id.txt_space_5;
      FormItem txtSpace5 = rootView.findViewById(id);
      if (txtSpace5 == null) {
        break missingId;
      }

      id = R.id.txt_space_6;
      FormItem txtSpace6 = rootView.findViewById(id);
      if (txtSpace6 == null) {
        break missingId;
      }

      id = R.id.v_container;
      NestedScrollView vContainer = rootView.findViewById(id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_empty;
      FrameLayout vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Both this argument and mLoadingView refer to the same root view.
      return new FragmentResouceInfoBaseBinding((DefLoadingView) rootView, mLoadingView, txtBase1,
          txtBase2, txtBase3, txtBase4, txtBase5, txtFund1, txtFund2, txtFund3, txtFund4, txtFund5,
          txtSpace1, txtSpace2, txtSpace3, txtSpace4, txtSpace5, txtSpace6, vContainer, vEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
