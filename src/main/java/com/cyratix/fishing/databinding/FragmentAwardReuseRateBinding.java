/*
 * Binds the fragment_award_reuse_rate layout, rooted at a DefLoadingView, to twenty public fields.
 * It holds the same card text views, list and award widgets as the cover-rate binding, plus
 * llView, txtGrandTotal and a radio group with three buttons. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up nineteen children by id in a fixed order and
 * builds the binding only when all are found; mLoadingView is the root itself.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomAwardBag;
import com.cyratix.fishing.widget.biz.CustomAwardTitle;
import com.cyratix.fishing.widget.biz.RangeMedalView;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentAwardReuseRateBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final TextView btnReceiveAll;

  @NonNull
  public final CardView containerBonus;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final DefLoadingView mLoadingView;

  /**
   * rb1, rb2 and rb3 are separate fields; bind finds each from the root on its own, not through
   * rg, so nothing here ties them to the group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView txtCardDesc;

  @NonNull
  public final TextView txtCardRange;

  @NonNull
  public final TextView txtCardRangeTitle;

  @NonNull
  public final TextView txtCardTitle;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtMedalDes;

  @NonNull
  public final TextView txtReceiveTitle;

  @NonNull
  public final CustomAwardBag vAwardBag;

  @NonNull
  public final RangeMedalView vRangeMedal;

  @NonNull
  public final LinearLayout vReceiveContainer;

  @NonNull
  public final CustomAwardTitle vTitleItem;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private FragmentAwardReuseRateBinding(@NonNull DefLoadingView rootView,
      @NonNull TextView btnReceiveAll, @NonNull CardView containerBonus,
      @NonNull RecyclerView listRecyclerView, @NonNull LinearLayout llView,
      @NonNull DefLoadingView mLoadingView, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rg, @NonNull TextView txtCardDesc,
      @NonNull TextView txtCardRange, @NonNull TextView txtCardRangeTitle,
      @NonNull TextView txtCardTitle, @NonNull TextView txtGrandTotal,
      @NonNull TextView txtMedalDes, @NonNull TextView txtReceiveTitle,
      @NonNull CustomAwardBag vAwardBag, @NonNull RangeMedalView vRangeMedal,
      @NonNull LinearLayout vReceiveContainer, @NonNull CustomAwardTitle vTitleItem) {
    this.rootView = rootView;
    this.btnReceiveAll = btnReceiveAll;
    this.containerBonus = containerBonus;
    this.listRecyclerView = listRecyclerView;
    this.llView = llView;
    this.mLoadingView = mLoadingView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.txtCardDesc = txtCardDesc;
    this.txtCardRange = txtCardRange;
    this.txtCardRangeTitle = txtCardRangeTitle;
    this.txtCardTitle = txtCardTitle;
    this.txtGrandTotal = txtGrandTotal;
    this.txtMedalDes = txtMedalDes;
    this.txtReceiveTitle = txtReceiveTitle;
    this.vAwardBag = vAwardBag;
    this.vRangeMedal = vRangeMedal;
    this.vReceiveContainer = vReceiveContainer;
    this.vTitleItem = vTitleItem;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardReuseRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardReuseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent for layout
    // params; the addView below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_award_reuse_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardReuseRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing;
      // btn_receive_all is checked first and v_title_item last.
      id = R.id.btn_receive_all;
      TextView btnReceiveAll = rootView.findViewById(id);
      if (btnReceiveAll == null) {
        break missingId;
      }

      id = R.id.container_bonus;
      CardView containerBonus = rootView.findViewById(id);
      if (containerBonus == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = rootView.findViewById(id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      // No lookup: the root is cast, so a root that is not a DefLoadingView throws
      // ClassCastException here.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      // Each radio button is required on its own. For example, if only rb2 is absent, rb1 passes,
      // the break leaves id set to rb2, and rb3 and rg are never looked up.
      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both a button and the group
      // reports the button.
      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.txt_card_desc;
      TextView txtCardDesc = rootView.findViewById(id);
      if (txtCardDesc == null) {
        break missingId;
      }

      id = R.id.txt_card_range;
      TextView txtCardRange = rootView.findViewById(id);
      if (txtCardRange == null) {
        break missingId;
      }

      id = R.id.txt_card_range_title;
      TextView txtCardRangeTitle = rootView.findViewById(id);
      if (txtCardRangeTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_title;
      TextView txtCardTitle = rootView.findViewById(id);
      if (txtCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_grand_total;
      TextView txtGrandTotal = rootView.findViewById(id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txt_medal_des;
      TextView txtMedalDes = rootView.findViewById(id);
      if (txtMedalDes == null) {
        break missingId;
      }

      id = R.id.txt_receive_title;
      TextView txtReceiveTitle = rootView.findViewById(id);
      if (txtReceiveTitle == null) {
        break missingId;
      }

      id = R.id.v_award_bag;
      CustomAwardBag vAwardBag = rootView.findViewById(id);
      if (vAwardBag == null) {
        break missingId;
      }

      id = R.id.v_range_medal;
      RangeMedalView vRangeMedal = rootView.findViewById(id);
      if (vRangeMedal == null) {
        break missingId;
      }

      id = R.id.v_receive_container;
      LinearLayout vReceiveContainer = rootView.findViewById(id);
      if (vReceiveContainer == null) {
        break missingId;
      }

      id = R.id.v_title_item;
      CustomAwardTitle vTitleItem = rootView.findViewById(id);
      if (vTitleItem == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; the root is cast again for
      // the private rootView field.
      return new FragmentAwardReuseRateBinding((DefLoadingView) rootView, btnReceiveAll,
          containerBonus, listRecyclerView, llView, mLoadingView, rb1, rb2, rb3, rg, txtCardDesc,
          txtCardRange, txtCardRangeTitle, txtCardTitle, txtGrandTotal, txtMedalDes, txtReceiveTitle,
          vAwardBag, vRangeMedal, vReceiveContainer, vTitleItem);
    }
    // id still holds the id of the failed lookup; getResourceName maps it to a name such as one
    // ending in id/txt_grand_total for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
