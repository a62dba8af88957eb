/*
 * Binds the call layout, which holds three ShadowLayout buttons, a text view and an included
 * refresh-list layout. inflate builds the tree and passes it to bind, which looks up the children
 * in a fixed order and wraps the included layout in its own IncludeRefreshRecyclerviewBinding. The
 * result is one immutable object whose fields reach both the top-level views and, through the
 * nested binding, the views of the included layout. A missing ID stops bind with an exception
 * naming it.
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
import com.lihang.ShadowLayout;

public final class FragmentCallWoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout btnBuildSelect;

  @NonNull
  public final ShadowLayout btnCall;

  @NonNull
  public final ShadowLayout btnSearch;

  /**
   * A nested binding, not a view; the included layout's children are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeRefreshRecyclerviewBinding includeRefreshRecycler;

  @NonNull
  public final TextView txtSelectArea;

  private FragmentCallWoBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout btnBuildSelect, @NonNull ShadowLayout btnCall,
      @NonNull ShadowLayout btnSearch,
      @NonNull IncludeRefreshRecyclerviewBinding includeRefreshRecycler,
      @NonNull TextView txtSelectArea) {
    this.rootView = rootView;
    this.btnBuildSelect = btnBuildSelect;
    this.btnCall = btnCall;
    this.btnSearch = btnSearch;
    this.includeRefreshRecycler = includeRefreshRecycler;
    this.txtSelectArea = txtSelectArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallWoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallWoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_build_select;
      ShadowLayout btnBuildSelect = (ShadowLayout) rootView.findViewById(id);
      if (btnBuildSelect == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ShadowLayout btnCall = (ShadowLayout) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ShadowLayout btnSearch = (ShadowLayout) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.include_refresh_recycler;
      // Fetched as a plain View because it is only passed on to the nested binding's bind rather
      // than stored directly.
      View includeRefreshRecycler = rootView.findViewById(id);
      if (includeRefreshRecycler == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it propagates out of this method
      // before txt_select_area is even looked up.
      IncludeRefreshRecyclerviewBinding binding_includeRefreshRecycler = IncludeRefreshRecyclerviewBinding.bind(includeRefreshRecycler);

      id = R.id.txt_select_area;
      TextView txtSelectArea = (TextView) rootView.findViewById(id);
      if (txtSelectArea == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentCallWoBinding((LinearLayout) rootView, btnBuildSelect, btnCall, btnSearch,
          binding_includeRefreshRecycler, txtSelectArea);
    }
    // Reached only via break; id holds the first ID whose lookup returned null, e.g. btn_call's
    // when btn_build_select exists but btn_call does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
