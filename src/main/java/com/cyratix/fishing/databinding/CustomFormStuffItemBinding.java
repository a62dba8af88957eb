/*
 * Holds references to the views of the custom_form_stuff_item layout, all under a LinearLayout
 * root: an add button, a title, five numbered header TextViews and a LinearLayout named values.
 * inflate creates the layout and passes its root to bind. bind resolves the eight children in a
 * fixed order and stops at the first one missing. The class only locates views and sets none of
 * their content.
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

public final class CustomFormStuffItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView customTitle;

  /**
   * The five header views are separate fields, so code that treats them as a sequence has to list
   * title01 through title05 itself.
   */
  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  @NonNull
  public final TextView title03;

  @NonNull
  public final TextView title04;

  @NonNull
  public final TextView title05;

  @NonNull
  public final LinearLayout values;

  private CustomFormStuffItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView customTitle, @NonNull TextView title01, @NonNull TextView title02,
      @NonNull TextView title03, @NonNull TextView title04, @NonNull TextView title05,
      @NonNull LinearLayout values) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.customTitle = customTitle;
    this.title01 = title01;
    this.title02 = title02;
    this.title03 = title03;
    this.title04 = title04;
    this.title05 = title05;
    this.values = values;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFormStuffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFormStuffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking for no attach keeps the return value at the inflated root. Attaching is done manually
    // afterward, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_form_stuff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFormStuffItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = (TextView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = (TextView) rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      // The five header lookups run in numeric order, so when title_03 and title_05 are both
      // absent the exception names title_03.
      id = R.id.title_01;
      TextView title01 = (TextView) rootView.findViewById(id);
      if (title01 == null) {
        break missingId;
      }

      id = R.id.title_02;
      TextView title02 = (TextView) rootView.findViewById(id);
      if (title02 == null) {
        break missingId;
      }

      id = R.id.title_03;
      TextView title03 = (TextView) rootView.findViewById(id);
      if (title03 == null) {
        break missingId;
      }

      id = R.id.title_04;
      TextView title04 = (TextView) rootView.findViewById(id);
      if (title04 == null) {
        break missingId;
      }

      id = R.id.title_05;
      TextView title05 = (TextView) rootView.findViewById(id);
      if (title05 == null) {
        break missingId;
      }

      id = R.id.values;
      LinearLayout values = (LinearLayout) rootView.findViewById(id);
      if (values == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new CustomFormStuffItemBinding((LinearLayout) rootView, btnAdd, customTitle, title01,
          title02, title03, title04, title05, values);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
