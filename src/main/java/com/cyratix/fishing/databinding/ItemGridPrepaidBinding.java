/*
 * Binds the item_grid_prepaid layout, whose root is a LinearLayout, to thirteen typed child
 * references. These cover TextViews, an EditText, several LinearLayout containers, an ImageView
 * with its FrameLayout holder, a ConstraintLayout Guideline and a Material ChipGroup. inflate
 * builds the tree and delegates to bind, which resolves the ids one after another and constructs
 * the binding only if all are present. Otherwise it throws NullPointerException carrying the
 * resource name of the first missing id. All fields are final, so the object keeps the views found
 * at bind time.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.google.android.material.chip.ChipGroup;

public final class ItemGridPrepaidBinding implements ViewBinding {
  /**
   * Root is a LinearLayout, so bind casts to LinearLayout and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView; because EditText extends TextView, either class under ed_money binds
   * without a cast error.
   */
  @NonNull
  public final TextView edMoney;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final LinearLayout llTagContainer1;

  @NonNull
  public final LinearLayout llTagContainer2;

  @NonNull
  public final LinearLayout rlTagContainer;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtInnerDesc;

  @NonNull
  public final TextView txtInnerTitle;

  @NonNull
  public final ImageView vCheck;

  @NonNull
  public final FrameLayout vCheckContainer;

  /**
   * Guideline is a ConstraintLayout helper, but it is still a View, so findViewById can return it
   * and bind checks it like the rest.
   */
  @NonNull
  public final Guideline vInnerGuide;

  /**
   * Material Components ChipGroup; this class only holds the reference and adds no chips itself.
   */
  @NonNull
  public final ChipGroup vTagContainer;

  /**
   * Fourteen parameters: the root first, then the children in the same order bind looks them up;
   * only bind calls this constructor.
   */
  private ItemGridPrepaidBinding(@NonNull LinearLayout rootView, @NonNull TextView edMoney,
      @NonNull EditText editMonth, @NonNull LinearLayout llTagContainer1,
      @NonNull LinearLayout llTagContainer2, @NonNull LinearLayout rlTagContainer,
      @NonNull TextView txtBalance, @NonNull TextView txtCategory, @NonNull TextView txtInnerDesc,
      @NonNull TextView txtInnerTitle, @NonNull ImageView vCheck,
      @NonNull FrameLayout vCheckContainer, @NonNull Guideline vInnerGuide,
      @NonNull ChipGroup vTagContainer) {
    this.rootView = rootView;
    this.edMoney = edMoney;
    this.editMonth = editMonth;
    this.llTagContainer1 = llTagContainer1;
    this.llTagContainer2 = llTagContainer2;
    this.rlTagContainer = rlTagContainer;
    this.txtBalance = txtBalance;
    this.txtCategory = txtCategory;
    this.txtInnerDesc = txtInnerDesc;
    this.txtInnerTitle = txtInnerTitle;
    this.vCheck = vCheck;
    this.vCheckContainer = vCheckContainer;
    this.vInnerGuide = vInnerGuide;
    this.vTagContainer = vTagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent, if given, still supplies the layout
    // params; attachment happens through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPrepaidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Thirteen sequential lookups, each overwriting id first; a break at v_check, for example,
    // leaves id equal to R.id.v_check, and later views such as v_tag_container are never searched.
    missingId: {
      id = R.id.ed_money;
      TextView edMoney = rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.edit_month;
      EditText editMonth = rootView.findViewById(id);
      if (editMonth == null) {
        break missingId;
      }

      id = R.id.ll_tag_container1;
      LinearLayout llTagContainer1 = rootView.findViewById(id);
      if (llTagContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_tag_container2;
      LinearLayout llTagContainer2 = rootView.findViewById(id);
      if (llTagContainer2 == null) {
        break missingId;
      }

      id = R.id.rl_tag_container;
      LinearLayout rlTagContainer = rootView.findViewById(id);
      if (rlTagContainer == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_inner_desc;
      TextView txtInnerDesc = rootView.findViewById(id);
      if (txtInnerDesc == null) {
        break missingId;
      }

      id = R.id.txt_inner_title;
      TextView txtInnerTitle = rootView.findViewById(id);
      if (txtInnerTitle == null) {
        break missingId;
      }

      id = R.id.v_check;
      ImageView vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.v_check_container;
      FrameLayout vCheckContainer = rootView.findViewById(id);
      if (vCheckContainer == null) {
        break missingId;
      }

      id = R.id.v_inner_guide;
      Guideline vInnerGuide = rootView.findViewById(id);
      if (vInnerGuide == null) {
        break missingId;
      }

      id = R.id.v_tag_container;
      ChipGroup vTagContainer = rootView.findViewById(id);
      if (vTagContainer == null) {
        break missingId;
      }

      return new ItemGridPrepaidBinding((LinearLayout) rootView, edMoney, editMonth,
          llTagContainer1, llTagContainer2, rlTagContainer, txtBalance, txtCategory, txtInnerDesc,
          txtInnerTitle, vCheck, vCheckContainer, vInnerGuide, vTagContainer);
    }
    // Reached only through a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
