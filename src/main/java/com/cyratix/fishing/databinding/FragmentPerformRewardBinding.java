/*
 * Binds the fragment_perform_reward layout to typed fields; the DefLoadingView root is exposed
 * both through getRoot and as mLoadingView. bind resolves each child in a fixed order, builds an
 * IncludeCommonTabBinding for the included tab view, and throws for the first id it cannot find.
 * When all are present, the private constructor stores them.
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
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.torravik.common.widget.PressTextView;

public final class FragmentPerformRewardBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final PressTextView btnMore;

  @NonNull
  public final IncludeCommonTabBinding includeTab;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final LinearLayout projectContainer;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtMonthPrice;

  @NonNull
  public final TextView txtPriceDesc;

  @NonNull
  public final TextView txtSelector;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtYearPrice;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPerformRewardBinding(@NonNull DefLoadingView rootView,
      @NonNull PressTextView btnMore, @NonNull IncludeCommonTabBinding includeTab,
      @NonNull DefLoadingView mLoadingView, @NonNull LinearLayout projectContainer,
      @NonNull TextView txtDesc, @NonNull TextView txtMonthPrice, @NonNull TextView txtPriceDesc,
      @NonNull TextView txtSelector, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2,
      @NonNull TextView txtYearPrice, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.includeTab = includeTab;
    this.mLoadingView = mLoadingView;
    this.projectContainer = projectContainer;
    this.txtDesc = txtDesc;
    this.txtMonthPrice = txtMonthPrice;
    this.txtPriceDesc = txtPriceDesc;
    this.txtSelector = txtSelector;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtYearPrice = txtYearPrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below is the sole attach step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_perform_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformRewardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to the id just searched, skipping
    // the return.
    missingId: {
      id = R.id.btn_more;
      PressTextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.include_tab;
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, and an exception from it escapes
      // this method directly.
      IncludeCommonTabBinding binding_includeTab = IncludeCommonTabBinding.bind(includeTab);

      // Taken from the root rather than found by id, so it has no missing-id check. The cast comes
      // after btn_more and include_tab are found, so a wrong root type fails only once those two
      // lookups pass.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.project_container;
      LinearLayout projectContainer = rootView.findViewById(id);
      if (projectContainer == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_month_price;
      TextView txtMonthPrice = rootView.findViewById(id);
      if (txtMonthPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_desc;
      TextView txtPriceDesc = rootView.findViewById(id);
      if (txtPriceDesc == null) {
        break missingId;
      }

      id = R.id.txt_selector;
      TextView txtSelector = rootView.findViewById(id);
      if (txtSelector == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_year_price;
      TextView txtYearPrice = rootView.findViewById(id);
      if (txtYearPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPerformRewardBinding((DefLoadingView) rootView, btnMore,
          binding_includeTab, mLoadingView, projectContainer, txtDesc, txtMonthPrice, txtPriceDesc,
          txtSelector, txtTitle1, txtTitle2, txtYearPrice, viewPager);
    }
    // Example: with txt_year_price absent, id is R.id.txt_year_price, viewPager is never looked
    // up, and the message ends with id/txt_year_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
