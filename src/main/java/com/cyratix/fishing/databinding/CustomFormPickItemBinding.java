/*
 * Binds the custom_form_pick_item layout, a FrameLayout holding a title TextView and a value
 * TextView. inflate builds the layout and delegates to bind, while bind alone does the id lookups,
 * so code that already has the root view can skip inflation.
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

public final class CustomFormPickItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final TextView customValue;

  private CustomFormPickItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customTitle, @NonNull TextView customValue) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.customValue = customValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the inflated root itself. Attaching is
    // done by hand afterward, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_form_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormPickItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_title;
      TextView customTitle = (TextView) rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.custom_value;
      TextView customValue = (TextView) rootView.findViewById(id);
      if (customValue == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a view whose
      // root is another type, even when both ids are found.
      return new CustomFormPickItemBinding((FrameLayout) rootView, customTitle, customValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
