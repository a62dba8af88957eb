/*
 * Wraps the inflated include_work_preview_wo_title layout and exposes its FrameLayout root, a
 * ShadowLayout and a TextView as typed fields, so callers need no lookups of their own. Both
 * inflate overloads turn the layout into views and pass the root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It resolves each child by id once and builds the
 * immutable holder, or stops with a NullPointerException naming the first id it could not find.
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
import com.lihang.ShadowLayout;

public final class IncludeWorkPreviewWoTitleBinding implements ViewBinding {
  /**
   * getRoot returns this view, the top of the bound tree, which is the one to place on screen or
   * return from a view callback.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout btnFilter;

  @NonNull
  public final TextView txtTime;

  private IncludeWorkPreviewWoTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout btnFilter, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWorkPreviewWoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWorkPreviewWoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params. The
    // addView below then attaches the root only when asked, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.include_work_preview_wo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWorkPreviewWoTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_filter;
      ShadowLayout btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new IncludeWorkPreviewWoTitleBinding((FrameLayout) rootView, btnFilter, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
