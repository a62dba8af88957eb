/*
 * Holds the views of one evaluation detail row under a ConstraintLayout root: a circular avatar
 * image, a rating bar, and name, time and description texts. inflate expands the row layout and
 * hands the root to bind. bind resolves the five children in a fixed order and builds the holder
 * only when every lookup succeeds. A missing view ends the search at once and raises a
 * NullPointerException with its resource name.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class
   * under img for the cast in bind to pass.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ItemEvaluateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView img, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView txtDesc, @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.img = img;
    this.ratingbar = ratingbar;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params at this point.
    View root = inflater.inflate(R.layout.item_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img, ratingbar, txt_desc, txt_name, txt_time. For example, a layout lacking both
    // txt_desc and txt_time reports only txt_desc.
    missingId: {
      id = R.id.img;
      CircleImageView img = (CircleImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = (AppCompatRatingBar) rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = (TextView) rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which matches the return type of getRoot.
      return new ItemEvaluateDetailBinding((ConstraintLayout) rootView, img, ratingbar, txtDesc,
          txtName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
