/*
 * Wraps the root of the item_form_img_select_photo layout, which is the only view it keeps. Both
 * inflate overloads end in bind, which checks the root and wraps it without looking up any child.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemFormImgSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemFormImgSelectPhotoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormImgSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormImgSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView below decides placement; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_img_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormImgSelectPhotoBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would succeed and store a null root, so this check is what keeps
    // getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFormImgSelectPhotoBinding((FrameLayout) rootView);
  }
}
