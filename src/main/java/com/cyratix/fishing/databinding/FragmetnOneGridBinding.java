/*
 * Binds the fragmetn_one_grid layout, rooted in a FrameLayout, to typed fields: two ShadowLayout
 * buttons, a DefPressIcon, a filter-result LinearLayout, two TextViews and a RecyclerView. inflate
 * builds the view tree and passes it to bind. bind looks up all seven IDs in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws naming the first ID
 * that was not found.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.DefPressIcon;
import com.lihang.ShadowLayout;

public final class FragmetnOneGridBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a FrameLayout, so getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout btnFilter;

  @NonNull
  public final ShadowLayout btnSearch;

  @NonNull
  public final DefPressIcon btnSearchClose;

  @NonNull
  public final LinearLayout filterResultContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtFilterName;

  @NonNull
  public final TextView txtFilterNum;

  private FragmetnOneGridBinding(@NonNull FrameLayout rootView, @NonNull ShadowLayout btnFilter,
      @NonNull ShadowLayout btnSearch, @NonNull DefPressIcon btnSearchClose,
      @NonNull LinearLayout filterResultContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtFilterName, @NonNull TextView txtFilterNum) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.btnSearchClose = btnSearchClose;
    this.filterResultContainer = filterResultContainer;
    this.recyclerView = recyclerView;
    this.txtFilterName = txtFilterName;
    this.txtFilterNum = txtFilterNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetnOneGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetnOneGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. A true attachToParent adds the root through addView, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragmetn_one_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetnOneGridBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that returned
    // null. For example, if btn_filter and btn_search exist but btn_search_close does not, the
    // message names btn_search_close.
    missingId: {
      id = R.id.btn_filter;
      ShadowLayout btnFilter = (ShadowLayout) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ShadowLayout btnSearch = (ShadowLayout) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_close;
      DefPressIcon btnSearchClose = (DefPressIcon) rootView.findViewById(id);
      if (btnSearchClose == null) {
        break missingId;
      }

      id = R.id.filter_result_container;
      LinearLayout filterResultContainer = (LinearLayout) rootView.findViewById(id);
      if (filterResultContainer == null) {
        break missingId;
      }

      // Other layouts here use the same recyclerView ID. findViewById only searches this root's
      // tree, so the match comes from this layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_filter_name;
      TextView txtFilterName = (TextView) rootView.findViewById(id);
      if (txtFilterName == null) {
        break missingId;
      }

      id = R.id.txt_filter_num;
      TextView txtFilterNum = (TextView) rootView.findViewById(id);
      if (txtFilterNum == null) {
        break missingId;
      }

      // Requires the top view to be a FrameLayout. Another type throws ClassCastException after
      // all seven lookups succeed.
      return new FragmetnOneGridBinding((FrameLayout) rootView, btnFilter, btnSearch, btnSearchClose,
          filterResultContainer, recyclerView, txtFilterName, txtFilterNum);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
