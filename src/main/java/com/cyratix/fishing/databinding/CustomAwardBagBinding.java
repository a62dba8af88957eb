/*
 * Binds the custom_award_bag layout, a FrameLayout root with a required TextView and ImageView.
 * inflate creates the tree, optionally attaches it, and delegates to bind, which resolves both
 * children before building the immutable instance.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomAwardBagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customAwardBagTxt;

  @NonNull
  public final ImageView customBg;

  private CustomAwardBagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customAwardBagTxt, @NonNull ImageView customBg) {
    this.rootView = rootView;
    this.customAwardBagTxt = customAwardBagTxt;
    this.customBg = customBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAwardBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAwardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root, which bind needs, while parent
    // still shapes its layout params. Attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_award_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAwardBagBinding bind(@NonNull View rootView) {
    int id;
    // The text view is looked up before the background image, so when both are missing the error
    // names custom_award_bag_txt.
    missingId: {
      id = R.id.custom_award_bag_txt;
      TextView customAwardBagTxt = (TextView) rootView.findViewById(id);
      if (customAwardBagTxt == null) {
        break missingId;
      }

      id = R.id.custom_bg;
      ImageView customBg = (ImageView) rootView.findViewById(id);
      if (customBg == null) {
        break missingId;
      }

      return new CustomAwardBagBinding((FrameLayout) rootView, customAwardBagTxt, customBg);
    }
    // getResourceName turns the int id back into its package:type/entry name so that the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
