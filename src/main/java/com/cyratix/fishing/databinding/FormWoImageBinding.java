/*
 * Binds the form_wo_image layout: a FrameLayout root holding one FormImageItem under the id
 * item_form. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * that single child and builds the binding only if it exists; otherwise it throws a
 * NullPointerException with the id's resource name.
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
import com.cyratix.fishing.widget.form.FormImageItem;

public final class FormWoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormImageItem itemForm;

  private FormWoImageBinding(@NonNull FrameLayout rootView, @NonNull FormImageItem itemForm) {
    this.rootView = rootView;
    this.itemForm = itemForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView attaches when attachToParent is
    // true and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.form_wo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWoImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With one lookup, the break out of this block means item_form is absent, and the throw below
    // names it.
    missingId: {
      id = R.id.item_form;
      // The generic findViewById casts on assignment, so a view under item_form that is not a
      // FormImageItem throws ClassCastException instead of the missing-view exception.
      FormImageItem itemForm = rootView.findViewById(id);
      if (itemForm == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view throws ClassCastException at this cast.
      return new FormWoImageBinding((FrameLayout) rootView, itemForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
