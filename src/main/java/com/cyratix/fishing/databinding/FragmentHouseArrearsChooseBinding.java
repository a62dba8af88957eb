/*
 * Gathers the views of the fragment_house_arrears_choose layout, whose root is a DefLoadingView,
 * into one holder of final fields. Both inflate overloads end in bind. bind looks up six children
 * by ID in order, throws for the first absent one, and otherwise builds the binding. The root is
 * stored twice, as the private rootView returned by getRoot and as the public mLoadingView, so
 * those two fields always refer to the same object.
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

public final class FragmentHouseArrearsChooseBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final TextView btnSure;

  /**
   * Same instance as rootView. bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final RecyclerView recyclerBuilding;

  @NonNull
  public final RecyclerView recyclerHouse;

  @NonNull
  public final EasyRecyclerViewSidebar sideBar;

  @NonNull
  public final TextView txtArrearsTotal;

  private FragmentHouseArrearsChooseBinding(@NonNull DefLoadingView rootView,
      @NonNull FrameLayout btnConfirm, @NonNull TextView btnSure,
      @NonNull DefLoadingView mLoadingView, @NonNull RecyclerView recyclerBuilding,
      @NonNull RecyclerView recyclerHouse, @NonNull EasyRecyclerViewSidebar sideBar,
      @NonNull TextView txtArrearsTotal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSure = btnSure;
    this.mLoadingView = mLoadingView;
    this.recyclerBuilding = recyclerBuilding;
    this.recyclerHouse = recyclerHouse;
    this.sideBar = sideBar;
    this.txtArrearsTotal = txtArrearsTotal;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseArrearsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseArrearsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, even though the attach happens
    // separately. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_house_arrears_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseArrearsChooseBinding bind(@NonNull View rootView) {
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

      // The root itself serves as this view, so no ID is recorded and nothing is null-checked. The
      // cast runs after only two lookups, so a root that is not a DefLoadingView throws
      // ClassCastException before recycler_building or any later child is checked.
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

      id = R.id.txt_arrears_total;
      TextView txtArrearsTotal = rootView.findViewById(id);
      if (txtArrearsTotal == null) {
        break missingId;
      }

      // The second cast acts on the reference already cast above, so it cannot fail once that
      // first cast has passed.
      return new FragmentHouseArrearsChooseBinding((DefLoadingView) rootView, btnConfirm, btnSure,
          mLoadingView, recyclerBuilding, recyclerHouse, sideBar, txtArrearsTotal);
    }
    // Example: if every view but txt_arrears_total is present, id equals R.id.txt_arrears_total
    // here, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
