/*
 * Inflates fragment_wo_forward and binds its LinearLayout root to three children: a FormSubmitBtn,
 * a WOFormStaffSelectView and a FormMultiInput. Both inflate overloads hand the root to bind. bind
 * resolves btn_submit, edit_people and edit_reason in that order and builds the binding only when
 * all three exist.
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
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormStaffSelectView;

public final class FragmentWoForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final WOFormStaffSelectView editPeople;

  @NonNull
  public final FormMultiInput editReason;

  /**
   * Private, so only bind creates instances, after every argument has been checked non-null.
   */
  private FragmentWoForwardBinding(@NonNull LinearLayout rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull WOFormStaffSelectView editPeople,
      @NonNull FormMultiInput editReason) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editPeople = editPeople;
    this.editReason = editReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to resolve its layout_* attributes.
   */
  @NonNull
  public static FragmentWoForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentWoForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root; with true the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.fragment_wo_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id: with edit_people and edit_reason both absent, the message
   * names edit_people.
   */
  @NonNull
  public static FragmentWoForwardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_people;
      WOFormStaffSelectView editPeople = rootView.findViewById(id);
      if (editPeople == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      FormMultiInput editReason = rootView.findViewById(id);
      if (editReason == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have passed.
      return new FragmentWoForwardBinding((LinearLayout) rootView, btnSubmit, editPeople,
          editReason);
    }
    // The missing id is reported as its full resource name, such as "<package>:id/edit_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
