/*
 * Wraps the custom_form_rating layout: a FrameLayout root with an AppCompatRatingBar and a title
 * TextView. inflate creates the tree and calls bind. bind fetches the rating bar first and the
 * title second, and the private constructor runs only when both are present.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomFormRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRatingBar customRatingbar;

  @NonNull
  public final TextView customTitle;

  private CustomFormRatingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRatingBar customRatingbar, @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.customRatingbar = customRatingbar;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The rating bar is looked up first, so if both it and the title are absent the message
      // names custom_ratingbar.
      id = R.id.custom_ratingbar;
      // findViewById searches rootView and its descendants, so the rating bar may sit at any depth
      // below the root.
      AppCompatRatingBar customRatingbar = (AppCompatRatingBar) rootView.findViewById(id);
      if (customRatingbar == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = (TextView) rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      return new CustomFormRatingBinding((FrameLayout) rootView, customRatingbar, customTitle);
    }
    // Reached only through a break, when id holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
