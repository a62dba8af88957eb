/*
 * Inflates or wraps the custom_rank_point layout and keeps its ConstraintLayout root plus two text
 * views found by id. inflate creates the tree and defers to bind, which looks up both children and
 * throws, naming the id, if either is absent.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomRankPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customTxtName;

  /**
   * Typed AppCompatTextView, so the view under custom_txt_point must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView customTxtPoint;

  private CustomRankPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customTxtName, @NonNull AppCompatTextView customTxtPoint) {
    this.rootView = rootView;
    this.customTxtName = customTxtName;
    this.customTxtPoint = customTxtPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRankPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRankPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below when requested and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_rank_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRankPointBinding bind(@NonNull View rootView) {
    int id;
    // A break lands after the block, where id still holds the lookup that failed.
    missingId: {
      id = R.id.custom_txt_name;
      TextView customTxtName = rootView.findViewById(id);
      if (customTxtName == null) {
        break missingId;
      }

      id = R.id.custom_txt_point;
      // findViewById is generic, so the cast to AppCompatTextView happens at this assignment.
      AppCompatTextView customTxtPoint = rootView.findViewById(id);
      if (customTxtPoint == null) {
        break missingId;
      }

      return new CustomRankPointBinding((ConstraintLayout) rootView, customTxtName,
          customTxtPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
