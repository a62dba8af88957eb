/*
 * Binds the fragment_perform_main layout, whose root must be a FrameLayout, to typed fields for
 * its five required child views. The inflate overloads create the tree and route it through bind.
 * bind looks up the children in a fixed order and either builds the binding or throws for the
 * first absent id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class FragmentPerformMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgDecorate;

  @NonNull
  public final TextView tabAward;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TextView tabRank;

  @NonNull
  public final LinearLayout vMainContainer;

  private FragmentPerformMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgDecorate,
      @NonNull TextView tabAward, @NonNull FrameLayout tabContainer, @NonNull TextView tabRank,
      @NonNull LinearLayout vMainContainer) {
    this.rootView = rootView;
    this.bgDecorate = bgDecorate;
    this.tabAward = tabAward;
    this.tabContainer = tabContainer;
    this.tabRank = tabRank;
    this.vMainContainer = vMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is not attached here; the optional addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_perform_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformMainBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and falls through to the throw, with id
    // still holding the id of the lookup that returned null.
    missingId: {
      id = R.id.bg_decorate;
      ImageView bgDecorate = rootView.findViewById(id);
      if (bgDecorate == null) {
        break missingId;
      }

      id = R.id.tab_award;
      TextView tabAward = rootView.findViewById(id);
      if (tabAward == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_rank;
      TextView tabRank = rootView.findViewById(id);
      if (tabRank == null) {
        break missingId;
      }

      id = R.id.v_main_container;
      LinearLayout vMainContainer = rootView.findViewById(id);
      if (vMainContainer == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentPerformMainBinding((FrameLayout) rootView, bgDecorate, tabAward,
          tabContainer, tabRank, vMainContainer);
    }
    // Turns the failed id into its resource name; for example, a missing tab_rank yields a message
    // ending in id/tab_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
