/*
 * Wraps the item_wo_add_property layout: a FrameLayout root with the ImageView img and the
 * TextViews txt and vDev. Callers inflate through inflate, which always ends in bind, or call bind
 * on an existing root. bind checks img, txt and vDev in turn and throws a NullPointerException
 * naming the first ID it cannot find. A binding that is returned therefore has all three fields
 * set.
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

/**
 * All references are final and fixed at construction, so each binding serves a single inflated
 * tree.
 */
public final class ItemWoAddPropertyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView vDev;

  private ItemWoAddPropertyBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull TextView txt, @NonNull TextView vDev) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
    this.vDev = vDev;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoAddPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoAddPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wo_add_property, parent, false);
    // When true, the parent must be non-null. The root keeps the layout params the inflater built
    // from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoAddPropertyBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // vDev is looked up as a TextView, so a view of another type under v_dev fails with
      // ClassCastException here.
      id = R.id.v_dev;
      TextView vDev = rootView.findViewById(id);
      if (vDev == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root.
      return new ItemWoAddPropertyBinding((FrameLayout) rootView, img, txt, vDev);
    }
    // The exception text names the failed ID, e.g. package:id/v_dev when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
