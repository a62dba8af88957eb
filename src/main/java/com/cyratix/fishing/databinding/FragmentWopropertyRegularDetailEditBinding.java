/*
 * Gives typed access to the fragment_woproperty_regular_detail_edit layout: a LinearLayout root
 * with a FormMultiInput editReason and a FormImageSelect editSelect. inflate builds the tree and
 * passes it to bind, which finds both views or throws naming the first missing ID.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormMultiInput;

public final class FragmentWopropertyRegularDetailEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormMultiInput editReason;

  @NonNull
  public final FormImageSelect editSelect;

  /**
   * Private, so both fields come only from bind, after its null checks.
   */
  private FragmentWopropertyRegularDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormMultiInput editReason, @NonNull FormImageSelect editSelect) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.editSelect = editSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWopropertyRegularDetailEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWopropertyRegularDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The view is added to it explicitly when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_woproperty_regular_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWopropertyRegularDetailEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. If edit_reason is missing, id still holds it at the break and
    // edit_select is never searched.
    missingId: {
      id = R.id.edit_reason;
      FormMultiInput editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.edit_select;
      FormImageSelect editSelect = rootView.findViewById(id);
      if (editSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentWopropertyRegularDetailEditBinding((LinearLayout) rootView, editReason,
          editSelect);
    }
    // The message carries the package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
