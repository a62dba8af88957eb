/*
 * Gives typed access to the item_home_banner_notice layout, a LinearLayout root with TextViews at
 * txt and txt_time; inflate builds the tree and bind resolves both ids, throwing
 * NullPointerException with the resource name of the first missing one.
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

public final class ItemHomeBannerNoticeBinding implements ViewBinding {
  /**
   * Root is a LinearLayout, so bind casts to that type and getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTime;

  private ItemHomeBannerNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView txt,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when txt and txt_time were both found.
      return new ItemHomeBannerNoticeBinding((LinearLayout) rootView, txt, txtTime);
    }
    // Because txt is looked up first, a missing txt is reported even if txt_time is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
