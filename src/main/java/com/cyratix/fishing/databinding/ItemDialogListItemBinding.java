/*
 * Wraps one entry of a dialog list: a FrameLayout root containing a ShadowLayout and an
 * AppCompatTextView. inflate expands the item layout and sends its root to bind. bind looks up
 * shadow_layout and txt_item by id and returns the holder, or throws naming whichever one is
 * missing first.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.lihang.ShadowLayout;

/**
 * 对话框列表项
 */
public final class ItemDialogListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * This field is typed as AppCompatTextView, so the view under txt_item must be an
   * AppCompatTextView at runtime for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatTextView txtItem;

  private ItemDialogListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatTextView txtItem) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the FrameLayout root has no parent layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.txt_item;
      AppCompatTextView txtItem = (AppCompatTextView) rootView.findViewById(id);
      if (txtItem == null) {
        break missingId;
      }

      return new ItemDialogListItemBinding((FrameLayout) rootView, shadowLayout, txtItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
