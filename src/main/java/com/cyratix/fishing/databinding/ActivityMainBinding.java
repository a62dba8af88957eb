/*
 * Binds the activity_main layout, a FrameLayout root holding six required child views. inflate
 * builds the tree and passes its root to bind, which resolves each child in turn. The instance is
 * constructed only after every lookup succeeds, so a returned binding has every field non-null.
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

import com.cyratix.fishing.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torravik.common.widget.PressTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final PressTextView btnReLogin;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  @NonNull
  public final RecyclerView recyclerRole;

  @NonNull
  public final TextView txtNoAuth;

  @NonNull
  public final FrameLayout vEmpty;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull PressTextView btnReLogin,
      @NonNull FrameLayout homeFragmentContainer, @NonNull RecyclerView recyclerRole,
      @NonNull TextView txtNoAuth, @NonNull FrameLayout vEmpty) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.btnReLogin = btnReLogin;
    this.homeFragmentContainer = homeFragmentContainer;
    this.recyclerRole = recyclerRole;
    this.txtNoAuth = txtNoAuth;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, so breaking out leaves id on the first
    // view that is missing, and later views are not checked.
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = (BottomNavigationView) rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.btn_re_login;
      PressTextView btnReLogin = (PressTextView) rootView.findViewById(id);
      if (btnReLogin == null) {
        break missingId;
      }

      id = R.id.home_fragment_container;
      FrameLayout homeFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_role;
      RecyclerView recyclerRole = (RecyclerView) rootView.findViewById(id);
      if (recyclerRole == null) {
        break missingId;
      }

      id = R.id.txt_no_auth;
      TextView txtNoAuth = (TextView) rootView.findViewById(id);
      if (txtNoAuth == null) {
        break missingId;
      }

      id = R.id.v_empty;
      FrameLayout vEmpty = (FrameLayout) rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root has another
      // type.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNavView, btnReLogin,
          homeFragmentContainer, recyclerRole, txtNoAuth, vEmpty);
    }
    // Example: if btn_re_login is absent, id still equals R.id.btn_re_login. getResourceName then
    // returns its full name in package:type/entry form, ending in id/btn_re_login, and the
    // NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
