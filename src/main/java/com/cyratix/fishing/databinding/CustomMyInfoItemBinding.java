/*
 * Binds seven child views of a row layout: title and content text, an arrow image, a divider, a
 * circular image with its own FrameLayout container, and a LinearLayout item container. bind
 * checks them in a fixed order and throws naming the first missing one, so the holder exists only
 * with all seven present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomMyInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView customArrow;

  @NonNull
  public final TextView customContent;

  /**
   * Typed only as View, so any widget under R.id.custom_divider satisfies the lookup, though it
   * must still be present.
   */
  @NonNull
  public final View customDivider;

  @NonNull
  public final CircleImageView customImg;

  /**
   * Distinct from customImg: found under R.id.custom_img_container and must be a FrameLayout,
   * while customImg is the CircleImageView; if the view under that ID has another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout customImgContainer;

  @NonNull
  public final LinearLayout customItemContainer;

  @NonNull
  public final TextView customTitle;

  private CustomMyInfoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView customArrow,
      @NonNull TextView customContent, @NonNull View customDivider,
      @NonNull CircleImageView customImg, @NonNull FrameLayout customImgContainer,
      @NonNull LinearLayout customItemContainer, @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.customArrow = customArrow;
    this.customContent = customContent;
    this.customDivider = customDivider;
    this.customImg = customImg;
    this.customImgContainer = customImgContainer;
    this.customItemContainer = customItemContainer;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_my_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns seven nested null checks into a flat run: each failure breaks to the
    // throw below with id still set to the failing entry, so a layout without custom_img reports
    // custom_img, and custom_img_container, custom_item_container and custom_title are never
    // searched.
    missingId: {
      id = R.id.custom_arrow;
      ImageView customArrow = rootView.findViewById(id);
      if (customArrow == null) {
        break missingId;
      }

      id = R.id.custom_content;
      TextView customContent = rootView.findViewById(id);
      if (customContent == null) {
        break missingId;
      }

      id = R.id.custom_divider;
      View customDivider = rootView.findViewById(id);
      if (customDivider == null) {
        break missingId;
      }

      id = R.id.custom_img;
      CircleImageView customImg = rootView.findViewById(id);
      if (customImg == null) {
        break missingId;
      }

      id = R.id.custom_img_container;
      FrameLayout customImgContainer = rootView.findViewById(id);
      if (customImgContainer == null) {
        break missingId;
      }

      id = R.id.custom_item_container;
      LinearLayout customItemContainer = rootView.findViewById(id);
      if (customItemContainer == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      return new CustomMyInfoItemBinding((FrameLayout) rootView, customArrow, customContent,
          customDivider, customImg, customImgContainer, customItemContainer, customTitle);
    }
    // getResourceName gives the package-qualified name for the stored ID, keeping the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
