/*
 * Binds the custom_wo_form_staff_select layout, a FrameLayout root holding a single FormPickItem,
 * customStaffPicker. Both inflate methods pass the new tree to bind. bind resolves the picker id
 * and either returns the binding or throws, so customStaffPicker is never null.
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
import com.cyratix.fishing.widget.form.FormPickItem;

/**
 * 人员选择框
 */
public final class CustomWoFormStaffSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormPickItem customStaffPicker;

  private CustomWoFormStaffSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FormPickItem customStaffPicker) {
    this.rootView = rootView;
    this.customStaffPicker = customStaffPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWoFormStaffSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoFormStaffSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_wo_form_staff_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoFormStaffSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.custom_staff_picker;
      // Searches rootView and its descendants; a null result means custom_staff_picker is absent
      // from the layout.
      FormPickItem customStaffPicker = rootView.findViewById(id);
      if (customStaffPicker == null) {
        break missingId;
      }

      return new CustomWoFormStaffSelectBinding((FrameLayout) rootView, customStaffPicker);
    }
    // Gives the exception message the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
