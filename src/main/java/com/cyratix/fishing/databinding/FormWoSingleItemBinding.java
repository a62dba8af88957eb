/*
 * Binds the form_wo_single_item layout: a FrameLayout root holding one FormItem under the id
 * item_form. The inflate overloads inflate the layout and pass the root to bind. bind builds the
 * binding only when that child is found, and otherwise throws a NullPointerException with the
 * resource name of item_form.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormItem;

public final class FormWoSingleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormItem itemForm;

  private FormWoSingleItemBinding(@NonNull FrameLayout rootView, @NonNull FormItem itemForm) {
    this.rootView = rootView;
    this.itemForm = itemForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWoSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when given, only builds the root's layout
    // params, and addView attaches it, failing with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.form_wo_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWoSingleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result for item_form breaks past the return, so the code after this block runs only
    // when that view is missing.
    missingId: {
      id = R.id.item_form;
      // Assigning to FormItem casts the result, so a view with this id of another type throws
      // ClassCastException rather than reaching the missing-view message.
      FormItem itemForm = rootView.findViewById(id);
      if (itemForm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a FrameLayout.
      return new FormWoSingleItemBinding((FrameLayout) rootView, itemForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
