/*
 * Binds the fragment_perform_rank layout, rooted at a LinearLayout, to its required children,
 * including a nested IncludeCommonTabBinding for the included tab. bind looks the children up in a
 * fixed order. The included view is found by its include_tab id and handed to
 * IncludeCommonTabBinding.bind before the remaining lookups continue. The first absent id stops
 * the lookups and is reported by resource name; the private constructor runs only if all are
 * present.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomRankDesc;
import com.cyratix.fishing.widget.biz.CustomRankPoint;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPerformRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desName1;

  @NonNull
  public final TextView desSection1;

  @NonNull
  public final CircleImageView descAvatar1;

  @NonNull
  public final ConstraintLayout descContainer1;

  /**
   * Binding for the included layout rather than a plain view; its own fields reach the tab's
   * children.
   */
  @NonNull
  public final IncludeCommonTabBinding includeTab;

  @NonNull
  public final CustomRankPoint vPointGrid;

  @NonNull
  public final CustomRankPoint vPointOther;

  @NonNull
  public final CustomRankDesc vRankGrid;

  @NonNull
  public final CustomRankDesc vRankOther;

  @NonNull
  public final ConstraintLayout vSummary1;

  @NonNull
  public final ConstraintLayout vSummary2;

  @NonNull
  public final ConstraintLayout vSummary3;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPerformRankBinding(@NonNull LinearLayout rootView, @NonNull TextView desName1,
      @NonNull TextView desSection1, @NonNull CircleImageView descAvatar1,
      @NonNull ConstraintLayout descContainer1, @NonNull IncludeCommonTabBinding includeTab,
      @NonNull CustomRankPoint vPointGrid, @NonNull CustomRankPoint vPointOther,
      @NonNull CustomRankDesc vRankGrid, @NonNull CustomRankDesc vRankOther,
      @NonNull ConstraintLayout vSummary1, @NonNull ConstraintLayout vSummary2,
      @NonNull ConstraintLayout vSummary3, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.desName1 = desName1;
    this.desSection1 = desSection1;
    this.descAvatar1 = descAvatar1;
    this.descContainer1 = descContainer1;
    this.includeTab = includeTab;
    this.vPointGrid = vPointGrid;
    this.vPointOther = vPointOther;
    this.vRankGrid = vRankGrid;
    this.vRankOther = vRankOther;
    this.vSummary1 = vSummary1;
    this.vSummary2 = vSummary2;
    this.vSummary3 = vSummary3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is never attached here; attaching happens
    // explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_perform_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformRankBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the lookup that failed, and the
    // throw below reports that one.
    missingId: {
      id = R.id.des_name1;
      TextView desName1 = rootView.findViewById(id);
      if (desName1 == null) {
        break missingId;
      }

      id = R.id.des_section1;
      TextView desSection1 = rootView.findViewById(id);
      if (desSection1 == null) {
        break missingId;
      }

      id = R.id.desc_avatar1;
      CircleImageView descAvatar1 = rootView.findViewById(id);
      if (descAvatar1 == null) {
        break missingId;
      }

      id = R.id.desc_container1;
      ConstraintLayout descContainer1 = rootView.findViewById(id);
      if (descContainer1 == null) {
        break missingId;
      }

      id = R.id.include_tab;
      // Looked up as a plain View because IncludeCommonTabBinding.bind takes a View and resolves
      // the included layout itself.
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      // Any exception from this nested bind escapes directly instead of going through the
      // missingId path. It runs before v_point_grid and later ids are checked, so a failing
      // include is reported even if later views are also absent.
      IncludeCommonTabBinding binding_includeTab = IncludeCommonTabBinding.bind(includeTab);

      id = R.id.v_point_grid;
      CustomRankPoint vPointGrid = rootView.findViewById(id);
      if (vPointGrid == null) {
        break missingId;
      }

      id = R.id.v_point_other;
      CustomRankPoint vPointOther = rootView.findViewById(id);
      if (vPointOther == null) {
        break missingId;
      }

      id = R.id.v_rank_grid;
      CustomRankDesc vRankGrid = rootView.findViewById(id);
      if (vRankGrid == null) {
        break missingId;
      }

      id = R.id.v_rank_other;
      CustomRankDesc vRankOther = rootView.findViewById(id);
      if (vRankOther == null) {
        break missingId;
      }

      id = R.id.v_summary1;
      ConstraintLayout vSummary1 = rootView.findViewById(id);
      if (vSummary1 == null) {
        break missingId;
      }

      id = R.id.v_summary2;
      ConstraintLayout vSummary2 = rootView.findViewById(id);
      if (vSummary2 == null) {
        break missingId;
      }

      id = R.id.v_summary3;
      ConstraintLayout vSummary3 = rootView.findViewById(id);
      if (vSummary3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, only after every lookup has succeeded.
      return new FragmentPerformRankBinding((LinearLayout) rootView, desName1, desSection1,
          descAvatar1, descContainer1, binding_includeTab, vPointGrid, vPointOther, vRankGrid,
          vRankOther, vSummary1, vSummary2, vSummary3, viewPager);
    }
    // Example: if v_summary2 is absent, v_summary1 has already been found, id is R.id.v_summary2
    // and the message ends with id/v_summary2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
