/*
 * Binds the fragment_evaluate_waiting layout, whose root is a LinearLayout, with two ShadowLayout
 * buttons, an area label and an included refresh list. The inflate overloads create the layout and
 * hand its root to bind. bind looks up each id in order and throws on the first one missing. The
 * included layout is wrapped in its own IncludeRefreshRecyclerviewBinding, so its inner views are
 * reached through that field.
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

public final class FragmentEvaluateWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout btnBuildSelect;

  @NonNull
  public final ShadowLayout btnSearch;

  /**
   * This holds the binding of the included layout, not the included view itself.
   */
  @NonNull
  public final IncludeRefreshRecyclerviewBinding includeRefreshRecycler;

  @NonNull
  public final TextView txtSelectArea;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded.
   */
  private FragmentEvaluateWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout btnBuildSelect, @NonNull ShadowLayout btnSearch,
      @NonNull IncludeRefreshRecyclerviewBinding includeRefreshRecycler,
      @NonNull TextView txtSelectArea) {
    this.rootView = rootView;
    this.btnBuildSelect = btnBuildSelect;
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
  public static FragmentEvaluateWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView only on request. In that case
    // the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_evaluate_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateWaitingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below, where id still identifies the view that was
    // not found.
    missingId: {
      id = R.id.btn_build_select;
      ShadowLayout btnBuildSelect = rootView.findViewById(id);
      if (btnBuildSelect == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ShadowLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // A missing include is caught here as include_tab, before the nested binding is built.
      id = R.id.include_refresh_recycler;
      View includeRefreshRecycler = rootView.findViewById(id);
      if (includeRefreshRecycler == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the include, and any exception from it
      // propagates directly to the caller.
      IncludeRefreshRecyclerviewBinding binding_includeRefreshRecycler = IncludeRefreshRecyclerviewBinding.bind(includeRefreshRecycler);

      id = R.id.txt_select_area;
      TextView txtSelectArea = rootView.findViewById(id);
      if (txtSelectArea == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // of another type.
      return new FragmentEvaluateWaitingBinding((LinearLayout) rootView, btnBuildSelect, btnSearch,
          binding_includeRefreshRecycler, txtSelectArea);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
