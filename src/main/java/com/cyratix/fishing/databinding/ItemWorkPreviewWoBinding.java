/*
 * Binds a row layout made of a LinearLayout card container plus an included title section. bind
 * resolves the container directly, then finds the include's root view and hands it to
 * IncludeWorkPreviewWoTitleBinding.bind, which builds the nested binding exposed as includeTitle.
 * Only two ids are checked in this method.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemWorkPreviewWoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final IncludeWorkPreviewWoTitleBinding includeTitle;

  private ItemWorkPreviewWoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainer,
      @NonNull IncludeWorkPreviewWoTitleBinding includeTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPreviewWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPreviewWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_work_preview_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPreviewWoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_container;
      LinearLayout cardContainer = (LinearLayout) rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View because it is passed untyped to the nested bind rather than stored
      // directly.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method as is, not through
      // the missingId exit below.
      IncludeWorkPreviewWoTitleBinding binding_includeTitle = IncludeWorkPreviewWoTitleBinding.bind(includeTitle);

      return new ItemWorkPreviewWoBinding((LinearLayout) rootView, cardContainer,
          binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
