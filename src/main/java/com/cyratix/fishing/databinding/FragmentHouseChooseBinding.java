/*
 * Binds the fragment_house_choose layout to typed final fields. Its DefLoadingView root holds a
 * FrameLayout, a TextView, two RecyclerViews and an EasyRecyclerViewSidebar. Inflation hands the
 * root to bind, which makes five child lookups in a fixed order and turns the first miss into a
 * NullPointerException that names the missing resource. The root is kept twice, as rootView for
 * getRoot and as mLoadingView, and both refer to one object.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentHouseChooseBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final TextView btnSure;

  /**
   * Always the same object as rootView, because bind takes it from the root by a cast.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerBuilding;

  @NonNull
  public final RecyclerView recyclerHouse;

  @NonNull
  public final EasyRecyclerViewSidebar sideBar;

  private FragmentHouseChooseBinding(@NonNull DefLoadingView rootView,
      @NonNull FrameLayout btnConfirm, @NonNull TextView btnSure,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerBuilding,
      @NonNull RecyclerView recyclerHouse, @NonNull EasyRecyclerViewSidebar sideBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSure = btnSure;
    this.mLoadingView = mLoadingView;
    this.recyclerBuilding = recyclerBuilding;
    this.recyclerHouse = recyclerHouse;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because it is dereferenced directly.
    // Passing it to inflate while attach is false only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_house_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FrameLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // This cast is not a lookup, so it records no ID. It runs after btn_confirm and btn_sure are
      // checked, so a non-DefLoadingView root throws ClassCastException before recycler_building,
      // recycler_house or side_bar is checked.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.recycler_building;
      RecyclerView recyclerBuilding = rootView.findViewById(id);
      if (recyclerBuilding == null) {
        break missingId;
      }

      id = R.id.recycler_house;
      RecyclerView recyclerHouse = rootView.findViewById(id);
      if (recyclerHouse == null) {
        break missingId;
      }

      id = R.id.side_bar;
      EasyRecyclerViewSidebar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // Only a pass through all five lookups reaches this point, so the binding never holds a null
      // field.
      return new FragmentHouseChooseBinding((DefLoadingView) rootView, btnConfirm, btnSure,
          mLoadingView, recyclerBuilding, recyclerHouse, sideBar);
    }
    // Example: with recycler_house absent, the block exits at its check, id stays
    // R.id.recycler_house, and side_bar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
