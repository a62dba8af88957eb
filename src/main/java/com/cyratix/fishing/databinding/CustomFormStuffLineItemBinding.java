/*
 * Binds the custom_form_stuff_line_item layout, a LinearLayout row of five TextViews. inflate
 * builds the row and calls bind, which resolves txt_01 through txt_05 in order. It either returns
 * a binding whose fields are all set or throws naming the first absent id.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomFormStuffLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cells txt01 to txt05 are independent fields with no indexed access, so a loop over the columns
   * must list them by name.
   */
  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txt04;

  @NonNull
  public final TextView txt05;

  private CustomFormStuffLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txt01,
      @NonNull TextView txt02, @NonNull TextView txt03, @NonNull TextView txt04,
      @NonNull TextView txt05) {
    this.rootView = rootView;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt04 = txt04;
    this.txt05 = txt05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormStuffLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use for a detached row: parent is null and nothing is attached, so the root gets no parent
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormStuffLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_form_stuff_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormStuffLineItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit. For example, if only txt_04 is
    // missing, three lookups succeed, the fourth breaks with id set to R.id.txt_04, and txt_05 is
    // not searched.
    missingId: {
      id = R.id.txt_01;
      TextView txt01 = (TextView) rootView.findViewById(id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = (TextView) rootView.findViewById(id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt_03;
      TextView txt03 = (TextView) rootView.findViewById(id);
      if (txt03 == null) {
        break missingId;
      }

      id = R.id.txt_04;
      TextView txt04 = (TextView) rootView.findViewById(id);
      if (txt04 == null) {
        break missingId;
      }

      id = R.id.txt_05;
      TextView txt05 = (TextView) rootView.findViewById(id);
      if (txt05 == null) {
        break missingId;
      }

      return new CustomFormStuffLineItemBinding((LinearLayout) rootView, txt01, txt02, txt03, txt04,
          txt05);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
