/*
 * Wraps a row layout with an icon image, main text, a description and an arrow image, exposing
 * each as a final field after bind has found it by ID. Inflation goes through bind, which checks
 * the four IDs in order and throws at the first absent one instead of returning a partial holder.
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

public final class CustomMyPressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * customArrow and customIcon share the ImageView type, so only their IDs, custom_arrow and
   * custom_icon, tell them apart.
   */
  @NonNull
  public final ImageView customArrow;

  @NonNull
  public final TextView customDesc;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final TextView customTxt;

  private CustomMyPressItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView customArrow,
      @NonNull TextView customDesc, @NonNull ImageView customIcon, @NonNull TextView customTxt) {
    this.rootView = rootView;
    this.customArrow = customArrow;
    this.customDesc = customDesc;
    this.customIcon = customIcon;
    this.customTxt = customTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyPressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMyPressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_my_press_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyPressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_arrow;
      ImageView customArrow = rootView.findViewById(id);
      if (customArrow == null) {
        break missingId;
      }

      id = R.id.custom_desc;
      TextView customDesc = rootView.findViewById(id);
      if (customDesc == null) {
        break missingId;
      }

      id = R.id.custom_icon;
      ImageView customIcon = rootView.findViewById(id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.custom_txt;
      TextView customTxt = rootView.findViewById(id);
      if (customTxt == null) {
        break missingId;
      }

      // Arriving here means all four children were found; the FrameLayout cast is the last check
      // and fails with ClassCastException on another root type.
      return new CustomMyPressItemBinding((FrameLayout) rootView, customArrow, customDesc,
          customIcon, customTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
