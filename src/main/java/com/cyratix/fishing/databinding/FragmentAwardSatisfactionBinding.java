/*
 * Holds typed references to the views of the award satisfaction layout so callers avoid repeated
 * lookups. A caller either inflates the layout through an inflate overload, which hands the new
 * tree to bind, or calls bind directly on a tree that already exists. bind resolves eight child
 * views by ID in a fixed order and builds an immutable binding from them, or throws naming the
 * first ID it could not find. getRoot returns the scroll view at the top of the tree, for use as
 * the screen's content.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomAwardBag;
import com.cyratix.fishing.widget.biz.CustomAwardTitle;
import com.cyratix.fishing.widget.common.EchartsWebContainer;

public final class FragmentAwardSatisfactionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView emptyRecycler;

  @NonNull
  public final TextView txtCardTitle;

  @NonNull
  public final TextView txtCardTitleDesc;

  @NonNull
  public final TextView txtSatisfaction;

  @NonNull
  public final TextView txtUp;

  @NonNull
  public final CustomAwardBag vAwardBag;

  @NonNull
  public final EchartsWebContainer vChartWeb;

  @NonNull
  public final CustomAwardTitle vTitleItem;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private FragmentAwardSatisfactionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView emptyRecycler, @NonNull TextView txtCardTitle,
      @NonNull TextView txtCardTitleDesc, @NonNull TextView txtSatisfaction,
      @NonNull TextView txtUp, @NonNull CustomAwardBag vAwardBag,
      @NonNull EchartsWebContainer vChartWeb, @NonNull CustomAwardTitle vTitleItem) {
    this.rootView = rootView;
    this.emptyRecycler = emptyRecycler;
    this.txtCardTitle = txtCardTitle;
    this.txtCardTitleDesc = txtCardTitleDesc;
    this.txtSatisfaction = txtSatisfaction;
    this.txtUp = txtUp;
    this.vAwardBag = vAwardBag;
    this.vChartWeb = vChartWeb;
    this.vTitleItem = vTitleItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater uses parent only to build layout params; attaching happens
    // separately below, and attachToParent set to true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_award_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardSatisfactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // while id still holds the ID that was being searched.
    missingId: {
      id = R.id.empty_recycler;
      RecyclerView emptyRecycler = (RecyclerView) rootView.findViewById(id);
      if (emptyRecycler == null) {
        break missingId;
      }

      id = R.id.txt_card_title;
      TextView txtCardTitle = (TextView) rootView.findViewById(id);
      if (txtCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_title_desc;
      TextView txtCardTitleDesc = (TextView) rootView.findViewById(id);
      if (txtCardTitleDesc == null) {
        break missingId;
      }

      id = R.id.txt_satisfaction;
      TextView txtSatisfaction = (TextView) rootView.findViewById(id);
      if (txtSatisfaction == null) {
        break missingId;
      }

      id = R.id.txt_up;
      TextView txtUp = (TextView) rootView.findViewById(id);
      if (txtUp == null) {
        break missingId;
      }

      id = R.id.v_award_bag;
      CustomAwardBag vAwardBag = (CustomAwardBag) rootView.findViewById(id);
      if (vAwardBag == null) {
        break missingId;
      }

      id = R.id.v_chart_web;
      EchartsWebContainer vChartWeb = (EchartsWebContainer) rootView.findViewById(id);
      if (vChartWeb == null) {
        break missingId;
      }

      id = R.id.v_title_item;
      CustomAwardTitle vTitleItem = (CustomAwardTitle) rootView.findViewById(id);
      if (vTitleItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentAwardSatisfactionBinding((NestedScrollView) rootView, emptyRecycler,
          txtCardTitle, txtCardTitleDesc, txtSatisfaction, txtUp, vAwardBag, vChartWeb,
          vTitleItem);
    }
    // Example: if txt_up is absent, the four earlier lookups succeed, id equals R.id.txt_up here,
    // and getResourceName yields a name of the form package:id/txt_up, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
