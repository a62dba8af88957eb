/*
 * Inflates fragment_wo_close and holds its root LinearLayout with three form widgets: a
 * FormSubmitBtn, a FormImageSelect and a FormMultiInput. bind finds them in the fixed order
 * btn_submit, edit_img, edit_reason, stopping at the first one absent and throwing with its
 * resource name, so the binding only exists when all three were found.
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
import com.cyratix.fishing.widget.form.FormSubmitBtn;

public final class FragmentWoCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormImageSelect editImg;

  @NonNull
  public final FormMultiInput editReason;

  private FragmentWoCloseBinding(@NonNull LinearLayout rootView, @NonNull FormSubmitBtn btnSubmit,
      @NonNull FormImageSelect editImg, @NonNull FormMultiInput editReason) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editImg = editImg;
    this.editReason = editReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_wo_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoCloseBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // Checked first, so when several views are missing the message always names btn_submit.
      FormSubmitBtn btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        id = R.id.btn_submit;
        break missingId;
      }
      // Only looked up once btn_submit was found; a missing edit_img alone produces a message
      // naming edit_img.
      FormImageSelect editImg = rootView.findViewById(R.id.edit_img);
      if (editImg == null) {
        id = R.id.edit_img;
        break missingId;
      }
      // Last of the three checks; reaching it means the two earlier views exist.
      FormMultiInput editReason = rootView.findViewById(R.id.edit_reason);
      if (editReason == null) {
        id = R.id.edit_reason;
        break missingId;
      }
      // All three widgets were found; the cast expects the layout root to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new FragmentWoCloseBinding((LinearLayout) rootView, btnSubmit, editImg, editReason);
    }
    // id was set just before the break to the first missing view's id, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
