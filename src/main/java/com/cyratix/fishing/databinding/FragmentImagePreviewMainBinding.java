/*
 * Binds the fragment_image_preview_main layout, a FrameLayout holding a ViewPager2 and a TextView,
 * to two final fields. Inflation always ends in bind, which checks m_pager before txt and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyratix.fishing.R;

public final class FragmentImagePreviewMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 mPager;

  @NonNull
  public final TextView txt;

  private FragmentImagePreviewMainBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 mPager, @NonNull TextView txt) {
    this.rootView = rootView;
    this.mPager = mPager;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_preview_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.m_pager;
      ViewPager2 mPager = rootView.findViewById(id);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentImagePreviewMainBinding((FrameLayout) rootView, mPager, txt);
    }
    // Example: if both views are missing, only m_pager is named, because the block is left at the
    // first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
