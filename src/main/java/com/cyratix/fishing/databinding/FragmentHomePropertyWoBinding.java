/*
 * Collects the views of the fragment_home_property_wo layout into one holder, so callers reach
 * them as typed fields instead of repeating lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up seven children by ID in a fixed order, fails on the
 * first one that is absent, and otherwise hands every result to the private constructor. The
 * object keeps no state beyond these final references, which are set once and never changed.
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

public final class FragmentHomePropertyWoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind casts it to FrameLayout only
   * after all seven lookups pass, so a missing child is reported before a wrong root type would
   * raise ClassCastException.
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

  private FragmentHomePropertyWoBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout btnFilter, @NonNull ShadowLayout btnSearch,
      @NonNull DefPressIcon btnSearchClose, @NonNull LinearLayout filterResultContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtFilterName,
      @NonNull TextView txtFilterNum) {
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
  public static FragmentHomePropertyWoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no container to build layout params from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePropertyWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater create layout params from that
    // parent, and the attach is then done by hand below. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_property_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePropertyWoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_filter;
      // findViewById searches the whole subtree under rootView. The assignment carries an implied
      // cast, so a view with this ID but another class throws ClassCastException here instead of
      // reaching the null check.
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

      id = R.id.filter_result_container;
      LinearLayout filterResultContainer = rootView.findViewById(id);
      if (filterResultContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_filter_name;
      TextView txtFilterName = rootView.findViewById(id);
      if (txtFilterName == null) {
        break missingId;
      }

      id = R.id.txt_filter_num;
      TextView txtFilterNum = rootView.findViewById(id);
      if (txtFilterNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field of the returned binding is
      // non-null.
      return new FragmentHomePropertyWoBinding((FrameLayout) rootView, btnFilter, btnSearch,
          btnSearchClose, filterResultContainer, recyclerView, txtFilterName, txtFilterNum);
    }
    // Example: if btn_filter and btn_search are found but btn_search_close is not, id still holds
    // R.id.btn_search_close here. getResourceName turns that ID into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
