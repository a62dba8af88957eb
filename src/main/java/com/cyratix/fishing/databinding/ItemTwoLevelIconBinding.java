/*
 * Maps the item_two_level_icon layout onto typed fields: a FrameLayout root with the ImageViews
 * icAction and img and the AppCompatTextView txt. inflate creates the tree and delegates to bind.
 * bind looks up ic_action, img and txt in that order and builds the binding only when all three
 * are found. Otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

/**
 * The three child fields are final and non-null, assigned once from the lookups in bind.
 */
public final class ItemTwoLevelIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icAction;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatTextView txt;

  private ItemTwoLevelIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView icAction,
      @NonNull ImageView img, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.icAction = icAction;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoLevelIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoLevelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_level_icon, parent, false);
    // Requires a non-null parent when true. Attaching happens here instead of in the inflater so
    // that bind receives the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoLevelIconBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ic_action;
      ImageView icAction = rootView.findViewById(id);
      if (icAction == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      // The view found under txt must be an AppCompatTextView or a subclass, or the assignment
      // throws ClassCastException.
      AppCompatTextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Succeeds only if the root is a FrameLayout.
      return new ItemTwoLevelIconBinding((FrameLayout) rootView, icAction, img, txt);
    }
    // Names the failed ID, e.g. package:id/img when only that lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
