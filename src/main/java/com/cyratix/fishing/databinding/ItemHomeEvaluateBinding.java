/*
 * Wraps the views of the item_home_evaluate layout in one object, so callers reach the image, the
 * rating bar and six text views through fields instead of repeated lookups. Either inflate
 * overload produces a root view and hands it to bind, which resolves every child by id and builds
 * the instance. bind can also be called directly on a view inflated elsewhere. Each call yields a
 * new set of final references tied to that one root.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class ItemHomeEvaluateBinding implements ViewBinding {
  /**
   * rootView is kept private and is exposed only through getRoot, which narrows the return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtRateAmount;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeEvaluateBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull AppCompatRatingBar ratingbar, @NonNull TextView txtComment, @NonNull TextView txtNum,
      @NonNull TextView txtRateAmount, @NonNull TextView txtState, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ratingbar = ratingbar;
    this.txtComment = txtComment;
    this.txtNum = txtNum;
    this.txtRateAmount = txtRateAmount;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach on it would return the parent
    // instead of the layout root that bind expects. Passing parent still lets its layout params
    // apply, and addView below does the attaching. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id being tried, so after a break it names the first missing view. For example, if
    // txt_num is absent, the three views already found are dropped, the remaining ids are never
    // searched, and the message names txt_num.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_rate_amount;
      TextView txtRateAmount = rootView.findViewById(id);
      if (txtRateAmount == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException, even after every lookup succeeded.
      return new ItemHomeEvaluateBinding((FrameLayout) rootView, img, ratingbar, txtComment,
          txtNum, txtRateAmount, txtState, txtTime, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
