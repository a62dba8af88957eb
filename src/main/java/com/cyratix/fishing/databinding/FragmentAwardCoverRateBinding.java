/*
 * Binds the fragment_award_cover_rate layout, whose root is a DefLoadingView, to fourteen typed
 * public fields covering its buttons, text views, card, list and custom award widgets. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up thirteen children by id in
 * a fixed order and builds the binding only when every lookup succeeds. The root is used twice:
 * getRoot returns it and mLoadingView holds it, so both refer to the same view.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentAwardCoverRateBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final TextView btnReceiveAll;

  @NonNull
  public final CardView containerBonus;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Same object as rootView; bind takes it from the root rather than by id lookup, so the layout
   * needs no separate id for it.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final TextView txtCardDesc;

  @NonNull
  public final TextView txtCardRange;

  @NonNull
  public final TextView txtCardRangeTitle;

  @NonNull
  public final TextView txtCardTitle;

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
   * Private, so instances come only from bind, which has already checked that every view passed in
   * is non-null.
   */
  private FragmentAwardCoverRateBinding(@NonNull DefLoadingView rootView,
      @NonNull TextView btnReceiveAll, @NonNull CardView containerBonus,
      @NonNull RecyclerView listRecyclerView, @NonNull DefLoadingView mLoadingView,
      @NonNull TextView txtCardDesc, @NonNull TextView txtCardRange,
      @NonNull TextView txtCardRangeTitle, @NonNull TextView txtCardTitle,
      @NonNull TextView txtMedalDes, @NonNull TextView txtReceiveTitle,
      @NonNull CustomAwardBag vAwardBag, @NonNull RangeMedalView vRangeMedal,
      @NonNull LinearLayout vReceiveContainer, @NonNull CustomAwardTitle vTitleItem) {
    this.rootView = rootView;
    this.btnReceiveAll = btnReceiveAll;
    this.containerBonus = containerBonus;
    this.listRecyclerView = listRecyclerView;
    this.mLoadingView = mLoadingView;
    this.txtCardDesc = txtCardDesc;
    this.txtCardRange = txtCardRange;
    this.txtCardRangeTitle = txtCardRangeTitle;
    this.txtCardTitle = txtCardTitle;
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
  public static FragmentAwardCoverRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardCoverRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; passing false keeps the inflater from
    // attaching, and the explicit addView below does that when asked.
    View root = inflater.inflate(R.layout.fragment_award_cover_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardCoverRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // in this sequence, btn_receive_all before container_bonus and so on down to v_title_item.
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

      // No lookup: the root itself is cast, which throws ClassCastException, not the missing-view
      // exception, if the root is not a DefLoadingView.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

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

      // Reached only when all thirteen lookups returned non-null views; the root is cast again for
      // the private rootView field.
      return new FragmentAwardCoverRateBinding((DefLoadingView) rootView, btnReceiveAll,
          containerBonus, listRecyclerView, mLoadingView, txtCardDesc, txtCardRange,
          txtCardRangeTitle, txtCardTitle, txtMedalDes, txtReceiveTitle, vAwardBag, vRangeMedal,
          vReceiveContainer, vTitleItem);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns
    // that int into a readable resource name, so a missing txt_card_title yields a message ending
    // in id/txt_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
