/*
 * Binds the staff-selection search layout, a LinearLayout holding a search view, an expandable
 * list, a loading view, a recycler view of selections and several small controls. The inflate
 * overloads build the tree and pass it to bind, which resolves nine child IDs in a fixed
 * alphabetical order and constructs the binding only once all are found. If any lookup returns
 * null, bind stops there and throws with that ID's resource name, so later IDs are never checked.
 * Each field holds the view found under its ID, so the binding must be rebuilt after a fresh
 * inflation.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.CustomSearchView;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentCampnySearchStaffSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customBtn;

  /**
   * An ExpandableListView from the platform widget set, not a RecyclerView, so it takes an
   * ExpandableListAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ExpandableListView expandListView2;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as LinearLayout, so bind's cast fails if the layout places another view class under
   * ll_selected.
   */
  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final DefLoadingView mLoadingView;

  /**
   * A second list, separate from expandListView2; the two are bound independently and neither
   * depends on the other here.
   */
  @NonNull
  public final RecyclerView rcSelected;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private constructor; bind is the only path that creates instances, and it passes each view in
   * the same order as the fields.
   */
  private FragmentCampnySearchStaffSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customBtn, @NonNull ExpandableListView expandListView2,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llSelected,
      @NonNull LinearLayout llSubmit, @NonNull DefLoadingView mLoadingView,
      @NonNull RecyclerView rcSelected, @NonNull CustomSearchView searchView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.customBtn = customBtn;
    this.expandListView2 = expandListView2;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.llSubmit = llSubmit;
    this.mLoadingView = mLoadingView;
    this.rcSelected = rcSelected;
    this.searchView = searchView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampnySearchStaffSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampnySearchStaffSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when asked, and needs a
    // non-null parent when it is.
    View root = inflater.inflate(R.layout.fragment_campny_search_staff_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampnySearchStaffSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in the order written, so the error reports the earliest missing ID in this
    // sequence, not every missing one.
    missingId: {
      id = R.id.custom_btn;
      TextView customBtn = (TextView) rootView.findViewById(id);
      if (customBtn == null) {
        break missingId;
      }

      id = R.id.expand_list_view2;
      ExpandableListView expandListView2 = (ExpandableListView) rootView.findViewById(id);
      if (expandListView2 == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = (LinearLayout) rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = (LinearLayout) rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.m_loading_view;
      DefLoadingView mLoadingView = (DefLoadingView) rootView.findViewById(id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.rc_selected;
      RecyclerView rcSelected = (RecyclerView) rootView.findViewById(id);
      if (rcSelected == null) {
        break missingId;
      }

      id = R.id.search_view;
      CustomSearchView searchView = (CustomSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type.
      return new FragmentCampnySearchStaffSelectBinding((LinearLayout) rootView, customBtn,
          expandListView2, ivSelected, llSelected, llSubmit, mLoadingView, rcSelected, searchView,
          tvNumber);
    }
    // Example: if custom_btn through m_loading_view exist but rc_selected does not, id is
    // R.id.rc_selected and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
