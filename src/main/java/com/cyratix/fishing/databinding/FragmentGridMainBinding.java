/*
 * Gives typed, ready-made references to the views of the fragment_grid_main layout so that callers
 * need no lookups of their own. A caller can inflate the layout with either inflate overload, and
 * both end in bind. A caller that already has an inflated root can pass it to bind directly. bind
 * resolves 22 child views by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. A binding is therefore only built when every field has a view, and its
 * root must be a LinearLayout because bind casts it to one.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.biz.CustomHomeUserView;
import com.cyratix.fishing.widget.common.DefPressIcon;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.cyratix.webview.DSWebProgressView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGridMainBinding implements ViewBinding {
  /**
   * The same object bind received; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout btnBuildSelect;

  @NonNull
  public final ShadowLayout btnDate;

  @NonNull
  public final ShadowLayout btnFilter;

  @NonNull
  public final ShadowLayout btnSearch;

  @NonNull
  public final DefPressIcon btnSearchClose;

  /**
   * Declared as a TextView rather than a ShadowLayout like most btn fields, so the layout must
   * give this id a TextView or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView btnSelectArea;

  @NonNull
  public final ShadowLayout btnWatch;

  @NonNull
  public final LinearLayout filterResultContainer;

  /**
   * One of three RecyclerViews here, with menuRecyclerView, recyclerGrid and stateRecyclerView
   * each under its own id.
   */
  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final BannerViewPager quotaBanner;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView stateRecyclerView;

  @NonNull
  public final TextView txtFilterName;

  @NonNull
  public final TextView txtSelectArea;

  @NonNull
  public final CustomHomeUserView vCustomUser;

  @NonNull
  public final LinearLayout vMainContainer;

  @NonNull
  public final LinearLayout vManagerContainer;

  @NonNull
  public final LinearLayout vNormalContainer;

  @NonNull
  public final DSWebProgressView vWeb;

  @NonNull
  public final DefLoadingView vWebLoad;

  @NonNull
  public final LinearLayout vWork;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind.
   */
  private FragmentGridMainBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout btnBuildSelect, @NonNull ShadowLayout btnDate,
      @NonNull ShadowLayout btnFilter, @NonNull ShadowLayout btnSearch,
      @NonNull DefPressIcon btnSearchClose, @NonNull TextView btnSelectArea,
      @NonNull ShadowLayout btnWatch, @NonNull LinearLayout filterResultContainer,
      @NonNull RecyclerView menuRecyclerView, @NonNull BannerViewPager quotaBanner,
      @NonNull RecyclerView recyclerGrid, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView stateRecyclerView, @NonNull TextView txtFilterName,
      @NonNull TextView txtSelectArea, @NonNull CustomHomeUserView vCustomUser,
      @NonNull LinearLayout vMainContainer, @NonNull LinearLayout vManagerContainer,
      @NonNull LinearLayout vNormalContainer, @NonNull DSWebProgressView vWeb,
      @NonNull DefLoadingView vWebLoad, @NonNull LinearLayout vWork) {
    this.rootView = rootView;
    this.btnBuildSelect = btnBuildSelect;
    this.btnDate = btnDate;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.btnSearchClose = btnSearchClose;
    this.btnSelectArea = btnSelectArea;
    this.btnWatch = btnWatch;
    this.filterResultContainer = filterResultContainer;
    this.menuRecyclerView = menuRecyclerView;
    this.quotaBanner = quotaBanner;
    this.recyclerGrid = recyclerGrid;
    this.refreshLayout = refreshLayout;
    this.stateRecyclerView = stateRecyclerView;
    this.txtFilterName = txtFilterName;
    this.txtSelectArea = txtSelectArea;
    this.vCustomUser = vCustomUser;
    this.vMainContainer = vMainContainer;
    this.vManagerContainer = vManagerContainer;
    this.vNormalContainer = vNormalContainer;
    this.vWeb = vWeb;
    this.vWebLoad = vWebLoad;
    this.vWork = vWork;
  }

  /**
   * Returns the stored root itself, not a copy, so changes made through it act on the inflated
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so parent-dependent layout params on the XML root are not resolved
   * and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentGridMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the value returned is
    // the layout's own root and not parent. Passing parent still lets the inflater build layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_grid_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id only throws here, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGridMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order. If both btn_date and v_work are missing, the message names only
      // btn_date, and fixing that can expose the next missing id.
      id = R.id.btn_build_select;
      ShadowLayout btnBuildSelect = rootView.findViewById(id);
      if (btnBuildSelect == null) {
        break missingId;
      }

      id = R.id.btn_date;
      ShadowLayout btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ShadowLayout btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ShadowLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_close;
      DefPressIcon btnSearchClose = rootView.findViewById(id);
      if (btnSearchClose == null) {
        break missingId;
      }

      id = R.id.btn_select_area;
      TextView btnSelectArea = rootView.findViewById(id);
      if (btnSelectArea == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      ShadowLayout btnWatch = rootView.findViewById(id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.filter_result_container;
      LinearLayout filterResultContainer = rootView.findViewById(id);
      if (filterResultContainer == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.quota_banner;
      BannerViewPager quotaBanner = rootView.findViewById(id);
      if (quotaBanner == null) {
        break missingId;
      }

      id = R.id.recycler_grid;
      RecyclerView recyclerGrid = rootView.findViewById(id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateRecyclerView;
      RecyclerView stateRecyclerView = rootView.findViewById(id);
      if (stateRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_filter_name;
      TextView txtFilterName = rootView.findViewById(id);
      if (txtFilterName == null) {
        break missingId;
      }

      id = R.id.txt_select_area;
      TextView txtSelectArea = rootView.findViewById(id);
      if (txtSelectArea == null) {
        break missingId;
      }

      id = R.id.v_custom_user;
      CustomHomeUserView vCustomUser = rootView.findViewById(id);
      if (vCustomUser == null) {
        break missingId;
      }

      id = R.id.v_main_container;
      LinearLayout vMainContainer = rootView.findViewById(id);
      if (vMainContainer == null) {
        break missingId;
      }

      id = R.id.v_manager_container;
      LinearLayout vManagerContainer = rootView.findViewById(id);
      if (vManagerContainer == null) {
        break missingId;
      }

      id = R.id.v_normal_container;
      LinearLayout vNormalContainer = rootView.findViewById(id);
      if (vNormalContainer == null) {
        break missingId;
      }

      id = R.id.v_web;
      DSWebProgressView vWeb = rootView.findViewById(id);
      if (vWeb == null) {
        break missingId;
      }

      id = R.id.v_web_load;
      DefLoadingView vWebLoad = rootView.findViewById(id);
      if (vWebLoad == null) {
        break missingId;
      }

      id = R.id.v_work;
      LinearLayout vWork = rootView.findViewById(id);
      if (vWork == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentGridMainBinding((LinearLayout) rootView, btnBuildSelect,
          btnDate, btnFilter, btnSearch, btnSearchClose, btnSelectArea, btnWatch,
          filterResultContainer, menuRecyclerView, quotaBanner, recyclerGrid, refreshLayout,
          stateRecyclerView, txtFilterName, txtSelectArea, vCustomUser, vMainContainer,
          vManagerContainer, vNormalContainer, vWeb, vWebLoad, vWork);
    }
    // id still holds the last id assigned before the break. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
