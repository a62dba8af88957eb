/*
 * Binds the fragment_evaluate_detail layout, which mixes plain views, a chart container, a rating
 * bar and an included tab layout with its own binding. The inflate overloads create the layout and
 * pass its root to bind. bind checks every required id in order and builds the instance only when
 * all of them are present. The root must be a DefLoadingView, and that root doubles as
 * mLoadingView. The included tab is bound through IncludeCommonTabSmallBinding, so this class
 * depends on that binding's own lookups succeeding too.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.common.EchartsWebContainer;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.torravik.common.widget.PressTextView;

public final class FragmentEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final PressTextView btnInvite;

  @NonNull
  public final Guideline guideline;

  /**
   * This holds a binding, not a view. Its root is the view found under include_tab, and the views
   * inside the include are reached through it.
   */
  @NonNull
  public final IncludeCommonTabSmallBinding includeTab;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final LinearLayout nuContainer;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EchartsWebContainer webChart;

  /**
   * The constructor is private, so the fields are set only once bind has found all fourteen
   * children.
   */
  private FragmentEvaluateDetailBinding(@NonNull DefLoadingView rootView,
      @NonNull PressTextView btnInvite, @NonNull Guideline guideline,
      @NonNull IncludeCommonTabSmallBinding includeTab, @NonNull DefLoadingView mLoadingView,
      @NonNull LinearLayout nuContainer, @NonNull AppCompatRatingBar ratingbar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout timeContainer,
      @NonNull TextView txtNum, @NonNull TextView txtPoint, @NonNull TextView txtRange,
      @NonNull TextView txtState, @NonNull TextView txtTitle, @NonNull EchartsWebContainer webChart) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.guideline = guideline;
    this.includeTab = includeTab;
    this.mLoadingView = mLoadingView;
    this.nuContainer = nuContainer;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.timeContainer = timeContainer;
    this.txtNum = txtNum;
    this.txtPoint = txtPoint;
    this.txtRange = txtRange;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
    this.webChart = webChart;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and attaching is done only by addView below. That means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the shared error path. id keeps the id tried last, so the
    // message names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_invite;
      PressTextView btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      // The Guideline is a required lookup like the others, so a layout without it fails here.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The include is first found as a plain View, so that a missing include is reported as
      // include_tab.
      id = R.id.include_tab;
      View includeTab = rootView.findViewById(id);
      if (includeTab == null) {
        break missingId;
      }
      // IncludeCommonTabSmallBinding.bind runs its own lookups inside the included view. Any
      // exception it throws propagates as is and does not pass through this method's error path.
      IncludeCommonTabSmallBinding binding_includeTab = IncludeCommonTabSmallBinding.bind(includeTab);

      // Casting the root needs no lookup. It throws ClassCastException if the layout root is not a
      // DefLoadingView.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.nu_container;
      LinearLayout nuContainer = rootView.findViewById(id);
      if (nuContainer == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_range;
      TextView txtRange = rootView.findViewById(id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // web_chart is the last required id. If earlier ids are also missing, only the first of them
      // is reported.
      id = R.id.web_chart;
      EchartsWebContainer webChart = rootView.findViewById(id);
      if (webChart == null) {
        break missingId;
      }

      return new FragmentEvaluateDetailBinding((DefLoadingView) rootView, btnInvite, guideline,
          binding_includeTab, mLoadingView, nuContainer, ratingbar, recyclerView, timeContainer,
          txtNum, txtPoint, txtRange, txtState, txtTitle, webChart);
    }
    // The id is resolved to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
