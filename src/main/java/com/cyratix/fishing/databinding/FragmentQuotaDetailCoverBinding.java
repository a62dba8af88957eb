/*
 * Gives typed access to the views of the fragment_quota_detail_cover layout. inflate creates the
 * tree and hands it to bind, which looks up each child by id in a fixed order and stops at the
 * first one that is absent. Only when all are present does the private constructor store them. The
 * root must be a DefLoadingView, and it serves both as getRoot and as mLoadingView. Every field is
 * final, so each inflated tree needs its own binding.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomCompareCardView;
import com.cyratix.fishing.widget.biz.CustomQuotaQualityView;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentQuotaDetailCoverBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final CardView cdReuseRatePrivate;

  @NonNull
  public final TextView customCardReuseValue1;

  @NonNull
  public final TextView customCardReuseValue2;

  @NonNull
  public final TextView customCardReuseValue3;

  @NonNull
  public final TextView customCardSubTitle1;

  @NonNull
  public final TextView customCardSubTitle2;

  @NonNull
  public final TextView customCardSubTitle3;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final TextView txtDetailTitle;

  @NonNull
  public final CustomCompareCardView vCompareContainer;

  @NonNull
  public final CustomQuotaQualityView vQuality;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentQuotaDetailCoverBinding(@NonNull DefLoadingView rootView,
      @NonNull CardView cdReuseRatePrivate, @NonNull TextView customCardReuseValue1,
      @NonNull TextView customCardReuseValue2, @NonNull TextView customCardReuseValue3,
      @NonNull TextView customCardSubTitle1, @NonNull TextView customCardSubTitle2,
      @NonNull TextView customCardSubTitle3, @NonNull DefLoadingView mLoadingView,
      @NonNull RecyclerView recyclerChild, @NonNull TextView txtDetailTitle,
      @NonNull CustomCompareCardView vCompareContainer, @NonNull CustomQuotaQualityView vQuality) {
    this.rootView = rootView;
    this.cdReuseRatePrivate = cdReuseRatePrivate;
    this.customCardReuseValue1 = customCardReuseValue1;
    this.customCardReuseValue2 = customCardReuseValue2;
    this.customCardReuseValue3 = customCardReuseValue3;
    this.customCardSubTitle1 = customCardSubTitle1;
    this.customCardSubTitle2 = customCardSubTitle2;
    this.customCardSubTitle3 = customCardSubTitle3;
    this.mLoadingView = mLoadingView;
    this.recyclerChild = recyclerChild;
    this.txtDetailTitle = txtDetailTitle;
    this.vCompareContainer = vCompareContainer;
    this.vQuality = vQuality;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    // The return type is narrowed from View to DefLoadingView, so callers can use the loading
    // view's own methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentQuotaDetailCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaDetailCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, whatever the parent. When attachToParent is true the parent
    // must not be null, because addView is called on it just below.
    View root = inflater.inflate(R.layout.fragment_quota_detail_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaDetailCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break in this block follows an assignment to id, so id is definitely assigned when the
    // code after the block reads it. If cd_reuse_rate_private and v_quality are both missing, the
    // message names cd_reuse_rate_private because it is checked first.
    missingId: {
      id = R.id.cd_reuse_rate_private;
      // findViewById searches the root and its descendants. A match whose type is not CardView
      // fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      CardView cdReuseRatePrivate = rootView.findViewById(id);
      if (cdReuseRatePrivate == null) {
        break missingId;
      }

      id = R.id.custom_card_reuse_value1;
      TextView customCardReuseValue1 = rootView.findViewById(id);
      if (customCardReuseValue1 == null) {
        break missingId;
      }

      id = R.id.custom_card_reuse_value2;
      TextView customCardReuseValue2 = rootView.findViewById(id);
      if (customCardReuseValue2 == null) {
        break missingId;
      }

      id = R.id.custom_card_reuse_value3;
      TextView customCardReuseValue3 = rootView.findViewById(id);
      if (customCardReuseValue3 == null) {
        break missingId;
      }

      id = R.id.custom_card_sub_title1;
      TextView customCardSubTitle1 = rootView.findViewById(id);
      if (customCardSubTitle1 == null) {
        break missingId;
      }

      id = R.id.custom_card_sub_title2;
      TextView customCardSubTitle2 = rootView.findViewById(id);
      if (customCardSubTitle2 == null) {
        break missingId;
      }

      id = R.id.custom_card_sub_title3;
      TextView customCardSubTitle3 = rootView.findViewById(id);
      if (customCardSubTitle3 == null) {
        break missingId;
      }

      // The loading view is the root itself, and the cast fails with ClassCastException if the
      // layout's root is not a DefLoadingView.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.recyclerChild;
      RecyclerView recyclerChild = rootView.findViewById(id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.txt_detail_title;
      TextView txtDetailTitle = rootView.findViewById(id);
      if (txtDetailTitle == null) {
        break missingId;
      }

      id = R.id.v_compare_container;
      CustomCompareCardView vCompareContainer = rootView.findViewById(id);
      if (vCompareContainer == null) {
        break missingId;
      }

      id = R.id.v_quality;
      CustomQuotaQualityView vQuality = rootView.findViewById(id);
      if (vQuality == null) {
        break missingId;
      }

      return new FragmentQuotaDetailCoverBinding((DefLoadingView) rootView, cdReuseRatePrivate,
          customCardReuseValue1, customCardReuseValue2, customCardReuseValue3, customCardSubTitle1,
          customCardSubTitle2, customCardSubTitle3, mLoadingView, recyclerChild, txtDetailTitle,
          vCompareContainer, vQuality);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Control
    // reaches here only through a break, so the id is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
