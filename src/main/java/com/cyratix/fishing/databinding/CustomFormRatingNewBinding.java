/*
 * Binds the custom_form_rating_new layout, a FrameLayout root with a rating bar, an icon, four
 * text views and a RelativeLayout. The inflate overloads produce the tree and delegate to bind.
 * bind checks the seven children in declaration order and constructs the binding only after all
 * are found. The public fields are final, so each instance points at one view tree for its whole
 * life, and a fresh tree needs a fresh bind call.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomFormRatingNewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it typed as FrameLayout
   * rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRatingBar customRatingbar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView noVisit;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView visitContent;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final RelativeLayout visitLayout;

  private CustomFormRatingNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRatingBar customRatingbar, @NonNull ImageView icon,
      @NonNull TextView noVisit, @NonNull TextView userName, @NonNull TextView visitContent,
      @NonNull TextView visitDate, @NonNull RelativeLayout visitLayout) {
    this.rootView = rootView;
    this.customRatingbar = customRatingbar;
    this.icon = icon;
    this.noVisit = noVisit;
    this.userName = userName;
    this.visitContent = visitContent;
    this.visitDate = visitDate;
    this.visitLayout = visitLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormRatingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater hand back the layout root, not parent. When
    // attachToParent is true the root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_form_rating_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormRatingNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. For example, if visit_date is the first child
    // missing, the first five lookups succeed, id holds R.id.visit_date at the break, and
    // visit_layout is never looked up.
    missingId: {
      id = R.id.custom_ratingbar;
      AppCompatRatingBar customRatingbar = (AppCompatRatingBar) rootView.findViewById(id);
      if (customRatingbar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.no_visit;
      TextView noVisit = (TextView) rootView.findViewById(id);
      if (noVisit == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.visit_content;
      TextView visitContent = (TextView) rootView.findViewById(id);
      if (visitContent == null) {
        break missingId;
      }

      id = R.id.visit_date;
      TextView visitDate = (TextView) rootView.findViewById(id);
      if (visitDate == null) {
        break missingId;
      }

      id = R.id.visit_layout;
      RelativeLayout visitLayout = (RelativeLayout) rootView.findViewById(id);
      if (visitLayout == null) {
        break missingId;
      }

      return new CustomFormRatingNewBinding((FrameLayout) rootView, customRatingbar, icon, noVisit,
          userName, visitContent, visitDate, visitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
