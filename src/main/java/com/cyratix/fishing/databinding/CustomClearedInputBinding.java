/*
 * Binds the custom_cleared_input layout, a LinearLayout root with a required customClear ImageView
 * and customInput EditText. inflate builds the tree and calls bind, which resolves the two
 * children and then reuses the root as llOutside, so getRoot and llOutside return the same view.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;

public final class CustomClearedInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customClear;

  @NonNull
  public final EditText customInput;

  @NonNull
  public final LinearLayout llOutside;

  private CustomClearedInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customClear, @NonNull EditText customInput,
      @NonNull LinearLayout llOutside) {
    this.rootView = rootView;
    this.customClear = customClear;
    this.customInput = customInput;
    this.llOutside = llOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomClearedInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomClearedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind. attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_cleared_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomClearedInputBinding bind(@NonNull View rootView) {
    int id;
    // custom_clear is checked before custom_input, so if both are missing the error names
    // custom_clear.
    missingId: {
      id = R.id.custom_clear;
      ImageView customClear = (ImageView) rootView.findViewById(id);
      if (customClear == null) {
        break missingId;
      }

      id = R.id.custom_input;
      EditText customInput = (EditText) rootView.findViewById(id);
      if (customInput == null) {
        break missingId;
      }

      // No lookup is needed for llOutside because it is the root; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llOutside = (LinearLayout) rootView;

      return new CustomClearedInputBinding((LinearLayout) rootView, customClear, customInput,
          llOutside);
    }
    // The message carries the full resource name of the first missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
