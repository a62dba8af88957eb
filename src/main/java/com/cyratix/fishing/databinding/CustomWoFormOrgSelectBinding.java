/*
 * Binds the custom_wo_form_org_select layout, a FrameLayout root holding a single FormPickItem,
 * customProjectPicker. inflate creates the tree and hands it to bind. bind finds the picker by id
 * or throws, so the field is never null.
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
 * 项目选择框
 */
public final class CustomWoFormOrgSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormPickItem customProjectPicker;

  private CustomWoFormOrgSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FormPickItem customProjectPicker) {
    this.rootView = rootView;
    this.customProjectPicker = customProjectPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWoFormOrgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWoFormOrgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches explicitly, so the return
    // value is the inflated root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_wo_form_org_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWoFormOrgSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.custom_project_picker;
      // Looks in rootView and its descendants; a null result means the layout has no view with
      // this id.
      FormPickItem customProjectPicker = rootView.findViewById(id);
      if (customProjectPicker == null) {
        break missingId;
      }

      return new CustomWoFormOrgSelectBinding((FrameLayout) rootView, customProjectPicker);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
