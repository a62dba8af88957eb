/*
 * Ties a layout with a title text and a chip group to typed fields, so code that fills tags works
 * against customTagContainer directly. Creation goes inflate then bind; bind requires both
 * children and a FrameLayout root before building the holder.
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

import com.cyratix.fishing.R;
import com.google.android.material.chip.ChipGroup;

public final class CustomFormTagSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ChipGroup from the Material library, found under R.id.custom_tag_container; it is looked up
   * first, so a layout missing both children reports this ID.
   */
  @NonNull
  public final ChipGroup customTagContainer;

  @NonNull
  public final TextView customTitle;

  private CustomFormTagSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ChipGroup customTagContainer, @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.customTagContainer = customTagContainer;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout handed to bind, which callers add to a hierarchy themselves
    // when inflate was not asked to attach it.
    return rootView;
  }

  @NonNull
  public static CustomFormTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormTagSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the shared
    // error path, keeping one throw for every child.
    missingId: {
      id = R.id.custom_tag_container;
      ChipGroup customTagContainer = rootView.findViewById(id);
      if (customTagContainer == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      return new CustomFormTagSelectBinding((FrameLayout) rootView, customTagContainer,
          customTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
