/*
 * Binds the fragment_grid_second_list layout: a LinearLayout root with filter and search controls,
 * two text views and a filter result container. It also holds an included refresh-and-list
 * section, reached as a nested IncludeRefreshRecyclerviewBinding. Both inflate overloads go
 * through bind, which resolves the ids in order and stops at the first missing one with a
 * NullPointerException naming it. The included section is bound partway through that sequence.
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

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.DefPressIcon;
import com.lihang.ShadowLayout;

public final class FragmentGridSecondListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout btnFilter;

  @NonNull
  public final ShadowLayout btnSearch;

  @NonNull
  public final DefPressIcon btnSearchClose;

  @NonNull
  public final LinearLayout filterResultContainer;

  /**
   * Views of the included section are reached through this nested binding, not as fields of this
   * class.
   */
  @NonNull
  public final IncludeRefreshRecyclerviewBinding includeRefreshRecycler;

  @NonNull
  public final TextView txtFilterName;

  @NonNull
  public final TextView txtPosition;

  /**
   * Private; bind supplies the arguments in the order the fields are declared.
   */
  private FragmentGridSecondListBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout btnFilter, @NonNull ShadowLayout btnSearch,
      @NonNull DefPressIcon btnSearchClose, @NonNull LinearLayout filterResultContainer,
      @NonNull IncludeRefreshRecyclerviewBinding includeRefreshRecycler,
      @NonNull TextView txtFilterName, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.btnSearchClose = btnSearchClose;
    this.filterResultContainer = filterResultContainer;
    this.includeRefreshRecycler = includeRefreshRecycler;
    this.txtFilterName = txtFilterName;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. parent must not be null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_grid_second_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridSecondListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.filter_result_container;
      LinearLayout filterResultContainer = rootView.findViewById(id);
      if (filterResultContainer == null) {
        break missingId;
      }

      // Only the include's root is checked here; the nested bind on the next line handles the
      // views inside it.
      id = R.id.include_refresh_recycler;
      View includeRefreshRecycler = rootView.findViewById(id);
      if (includeRefreshRecycler == null) {
        break missingId;
      }
      // Runs before txt_filter_name and txt_position are looked up. An exception thrown inside the
      // nested bind therefore leaves unchecked whether those two exist.
      IncludeRefreshRecyclerviewBinding binding_includeRefreshRecycler = IncludeRefreshRecyclerviewBinding.bind(includeRefreshRecycler);

      id = R.id.txt_filter_name;
      TextView txtFilterName = rootView.findViewById(id);
      if (txtFilterName == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = rootView.findViewById(id);
      if (txtPosition == null) {
        break missingId;
      }

      return new FragmentGridSecondListBinding((LinearLayout) rootView, btnFilter, btnSearch,
          btnSearchClose, filterResultContainer, binding_includeRefreshRecycler, txtFilterName,
          txtPosition);
    }
    // id holds the last id assigned. After a break at txt_position it names txt_position, not the
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
