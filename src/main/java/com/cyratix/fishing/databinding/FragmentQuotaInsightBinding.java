/*
 * Gives typed access to the views of the fragment_quota_insight layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up 21 children by id in
 * a fixed order and throws naming the first one missing. The tab include is wrapped in its own
 * nested binding. Unlike the detail screens, the loading view here is a child found by id, not the
 * root. Once every view is found, the private constructor stores them all in final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.VerticalProgressView;
import com.cyratix.fishing.widget.common.EchartsWebContainer;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.torravik.common.widget.PressTextView;

public final class FragmentQuotaInsightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressTextView btnCompare;

  @NonNull
  public final PressTextView btnDetail;

  @NonNull
  public final PressTextView btnItemClose;

  @NonNull
  public final TextView btnSelect;

  /**
   * A child of the root found by card_loading_view, so showing it loading affects only its own
   * area, not the whole LinearLayout.
   */
  @NonNull
  public final DefLoadingView cardLoadingView;

  /**
   * Held as a nested binding, so the tab's inner views are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final IncludeCommonTabSmallBinding includeTab;

  @NonNull
  public final ViewPager2 mPager;

  /**
   * The field names drop the underscores of their ids, so txtProgress11 comes from
   * txt_progress_1_1 and vProgress21 from v_progress_2_1.
   */
  @NonNull
  public final TextView txtProgress11;

  @NonNull
  public final TextView txtProgress12;

  @NonNull
  public final TextView txtProgress21;

  @NonNull
  public final TextView txtProgress22;

  @NonNull
  public final TextView txtRadarItem1;

  @NonNull
  public final TextView txtRadarItem2;

  @NonNull
  public final LinearLayout vChooseItem;

  @NonNull
  public final VerticalProgressView vProgress11;

  @NonNull
  public final VerticalProgressView vProgress12;

  @NonNull
  public final VerticalProgressView vProgress21;

  @NonNull
  public final VerticalProgressView vProgress22;

  /**
   * Only the 1_2 and 2_2 progress entries have a container field. Their ids are
   * v_progress_container1_2 and v_progress_container2_2, written without the underscore before the
   * first digit.
   */
  @NonNull
  public final LinearLayout vProgressContainer12;

  @NonNull
  public final LinearLayout vProgressContainer22;

  @NonNull
  public final EchartsWebContainer webChart;

  /**
   * Private, so only bind can create an instance, after all 21 lookups have returned views.
   */
  private FragmentQuotaInsightBinding(@NonNull LinearLayout rootView,
      @NonNull PressTextView btnCompare, @NonNull PressTextView btnDetail,
      @NonNull PressTextView btnItemClose, @NonNull TextView btnSelect,
      @NonNull DefLoadingView cardLoadingView, @NonNull IncludeCommonTabSmallBinding includeTab,
      @NonNull ViewPager2 mPager, @NonNull TextView txtProgress11, @NonNull TextView txtProgress12,
      @NonNull TextView txtProgress21, @NonNull TextView txtProgress22,
      @NonNull TextView txtRadarItem1, @NonNull TextView txtRadarItem2,
      @NonNull LinearLayout vChooseItem, @NonNull VerticalProgressView vProgress11,
      @NonNull VerticalProgressView vProgress12, @NonNull VerticalProgressView vProgress21,
      @NonNull VerticalProgressView vProgress22, @NonNull LinearLayout vProgressContainer12,
      @NonNull LinearLayout vProgressContainer22, @NonNull EchartsWebContainer webChart) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.btnDetail = btnDetail;
    this.btnItemClose = btnItemClose;
    this.btnSelect = btnSelect;
    this.cardLoadingView = cardLoadingView;
    this.includeTab = includeTab;
    this.mPager = mPager;
    this.txtProgress11 = txtProgress11;
    this.txtProgress12 = txtProgress12;
    this.txtProgress21 = txtProgress21;
    this.txtProgress22 = txtProgress22;
    this.txtRadarItem1 = txtRadarItem1;
    this.txtRadarItem2 = txtRadarItem2;
    this.vChooseItem = vChooseItem;
    this.vProgress11 = vProgress11;
    this.vProgress12 = vProgress12;
    this.vProgress21 = vProgress21;
    this.vProgress22 = vProgress22;
    this.vProgressContainer12 = vProgressContainer12;
    this.vProgressContainer22 = vProgressContainer22;
    this.webChart = webChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrower than the View type declared by ViewBinding, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentQuotaInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added only when attachToParent is true. In that case
    // the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_quota_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaInsightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check stores its id before the lookup, so the message after a break names the failing
    // view. If btn_select and web_chart are both missing, btn_select is reported because it comes
    // earlier.
    missingId: {
      id = R.id.btn_compare;
      // findViewById is generic, so the cast to PressTextView happens at this assignment. A view
      // with this id but another type throws ClassCastException rather than the missing-view
      // message.
      PressTextView btnCompare = rootView.findViewById(id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      PressTextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_item_close;
      PressTextView btnItemClose = rootView.findViewById(id);
      if (btnItemClose == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.card_loading_view;
      DefLoadingView cardLoadingView = rootView.findViewById(id);
      if (cardLoadingView == null) {
        break missingId;
      }

      id = R.id.include_tab;
      // The include is fetched as a plain View and then passed to the nested bind, which checks
      // and throws for its own missing children.
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      IncludeCommonTabSmallBinding binding_includeTab = IncludeCommonTabSmallBinding.bind(includeTab);

      id = R.id.m_pager;
      ViewPager2 mPager = rootView.findViewById(id);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.txt_progress_1_1;
      TextView txtProgress11 = rootView.findViewById(id);
      if (txtProgress11 == null) {
        break missingId;
      }

      id = R.id.txt_progress_1_2;
      TextView txtProgress12 = rootView.findViewById(id);
      if (txtProgress12 == null) {
        break missingId;
      }

      id = R.id.txt_progress_2_1;
      TextView txtProgress21 = rootView.findViewById(id);
      if (txtProgress21 == null) {
        break missingId;
      }

      id = R.id.txt_progress_2_2;
      TextView txtProgress22 = rootView.findViewById(id);
      if (txtProgress22 == null) {
        break missingId;
      }

      id = R.id.txt_radar_item1;
      TextView txtRadarItem1 = rootView.findViewById(id);
      if (txtRadarItem1 == null) {
        break missingId;
      }

      id = R.id.txt_radar_item2;
      TextView txtRadarItem2 = rootView.findViewById(id);
      if (txtRadarItem2 == null) {
        break missingId;
      }

      id = R.id.v_choose_item;
      LinearLayout vChooseItem = rootView.findViewById(id);
      if (vChooseItem == null) {
        break missingId;
      }

      id = R.id.v_progress_1_1;
      VerticalProgressView vProgress11 = rootView.findViewById(id);
      if (vProgress11 == null) {
        break missingId;
      }

      id = R.id.v_progress_1_2;
      VerticalProgressView vProgress12 = rootView.findViewById(id);
      if (vProgress12 == null) {
        break missingId;
      }

      id = R.id.v_progress_2_1;
      VerticalProgressView vProgress21 = rootView.findViewById(id);
      if (vProgress21 == null) {
        break missingId;
      }

      id = R.id.v_progress_2_2;
      VerticalProgressView vProgress22 = rootView.findViewById(id);
      if (vProgress22 == null) {
        break missingId;
      }

      id = R.id.v_progress_container1_2;
      LinearLayout vProgressContainer12 = rootView.findViewById(id);
      if (vProgressContainer12 == null) {
        break missingId;
      }

      id = R.id.v_progress_container2_2;
      LinearLayout vProgressContainer22 = rootView.findViewById(id);
      if (vProgressContainer22 == null) {
        break missingId;
      }

      id = R.id.web_chart;
      EchartsWebContainer webChart = rootView.findViewById(id);
      if (webChart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A root of the wrong type
      // is therefore reported only when all 21 children were found.
      return new FragmentQuotaInsightBinding((LinearLayout) rootView, btnCompare, btnDetail,
          btnItemClose, btnSelect, cardLoadingView, binding_includeTab, mPager, txtProgress11,
          txtProgress12, txtProgress21, txtProgress22, txtRadarItem1, txtRadarItem2, vChooseItem,
          vProgress11, vProgress12, vProgress21, vProgress22, vProgressContainer12,
          vProgressContainer22, webChart);
    }
    // getResourceName turns the id left by the failed lookup into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
