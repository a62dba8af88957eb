/*
 * Binds the layout R.layout.fragment_wo_customer_complaint_complaint_edit to sixteen typed view
 * fields. The inflate overloads create the root view and hand it to bind, which looks up each
 * required child by id in a fixed order. bind then either returns a binding holding every view or
 * throws for the first id it could not find. The constructor is private and the fields are final,
 * so bind is the only way to obtain an instance, and its references never change afterwards.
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
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;

/**
 * Holds one reference per required view plus the root. Every field is non-null because bind
 * constructs an instance only after every lookup has succeeded.
 */
public final class FragmentWoCustomerComplaintComplaintEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormPickItem vAssign;

  @NonNull
  public final FormPickItem vCategory;

  @NonNull
  public final FormPickItem vClientName;

  @NonNull
  public final FormInputItem vDepartment;

  @NonNull
  public final FormImageItem vImageAdd;

  @NonNull
  public final FormImageSelect vImageSelect;

  @NonNull
  public final FormPickItem vMethod;

  @NonNull
  public final FormInputItem vPeople;

  @NonNull
  public final FormInputItem vPhone;

  @NonNull
  public final FormMultiInput vProblemDesc;

  @NonNull
  public final FormPickItem vProject;

  @NonNull
  public final FormPickItem vRegion;

  @NonNull
  public final FormPickItem vStaff;

  @NonNull
  public final FormPickItem vType;

  @NonNull
  public final FormPickItem vUrgent;

  /**
   * Only bind calls this, after confirming that each argument was found in the layout, so the
   * constructor itself just stores the references without checks.
   */
  private FragmentWoCustomerComplaintComplaintEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull FormPickItem vAssign,
      @NonNull FormPickItem vCategory, @NonNull FormPickItem vClientName,
      @NonNull FormInputItem vDepartment, @NonNull FormImageItem vImageAdd,
      @NonNull FormImageSelect vImageSelect, @NonNull FormPickItem vMethod,
      @NonNull FormInputItem vPeople, @NonNull FormInputItem vPhone,
      @NonNull FormMultiInput vProblemDesc, @NonNull FormPickItem vProject,
      @NonNull FormPickItem vRegion, @NonNull FormPickItem vStaff, @NonNull FormPickItem vType,
      @NonNull FormPickItem vUrgent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.vAssign = vAssign;
    this.vCategory = vCategory;
    this.vClientName = vClientName;
    this.vDepartment = vDepartment;
    this.vImageAdd = vImageAdd;
    this.vImageSelect = vImageSelect;
    this.vMethod = vMethod;
    this.vPeople = vPeople;
    this.vPhone = vPhone;
    this.vProblemDesc = vProblemDesc;
    this.vProject = vProject;
    this.vRegion = vRegion;
    this.vStaff = vStaff;
    this.vType = vType;
    this.vUrgent = vUrgent;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view whose descendants the
   * public fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root element are not turned into layout params,
   * and the view is left unattached.
   */
  @NonNull
  public static FragmentWoCustomerComplaintComplaintEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoCustomerComplaintComplaintEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root itself rather than the
    // parent. A given parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_wo_customer_complaint_complaint_edit, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoCustomerComplaintComplaintEditBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so that after an early exit from the block the
    // error path knows which view was absent.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return inside it. Lookups
    // stop at the first miss, so if both v_category and v_urgent were absent, only v_category
    // would be reported.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this id but of another class therefore throws
      // ClassCastException instead of taking the missing-view path.
      FormSubmitBtn btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.v_assign;
      FormPickItem vAssign = rootView.findViewById(R.id.v_assign);
      if (vAssign == null) {
        break missingId;
      }

      id = R.id.v_category;
      FormPickItem vCategory = rootView.findViewById(R.id.v_category);
      if (vCategory == null) {
        break missingId;
      }

      id = R.id.v_clientName;
      FormPickItem vClientName = rootView.findViewById(R.id.v_clientName);
      if (vClientName == null) {
        break missingId;
      }

      id = R.id.v_department;
      FormInputItem vDepartment = rootView.findViewById(R.id.v_department);
      if (vDepartment == null) {
        break missingId;
      }

      id = R.id.v_image_add;
      FormImageItem vImageAdd = rootView.findViewById(R.id.v_image_add);
      if (vImageAdd == null) {
        break missingId;
      }

      id = R.id.v_image_select;
      FormImageSelect vImageSelect = rootView.findViewById(R.id.v_image_select);
      if (vImageSelect == null) {
        break missingId;
      }

      id = R.id.v_method;
      FormPickItem vMethod = rootView.findViewById(R.id.v_method);
      if (vMethod == null) {
        break missingId;
      }

      id = R.id.v_people;
      FormInputItem vPeople = rootView.findViewById(R.id.v_people);
      if (vPeople == null) {
        break missingId;
      }

      id = R.id.v_phone;
      FormInputItem vPhone = rootView.findViewById(R.id.v_phone);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.v_problem_desc;
      FormMultiInput vProblemDesc = rootView.findViewById(R.id.v_problem_desc);
      if (vProblemDesc == null) {
        break missingId;
      }

      id = R.id.v_project;
      FormPickItem vProject = rootView.findViewById(R.id.v_project);
      if (vProject == null) {
        break missingId;
      }

      id = R.id.v_region;
      FormPickItem vRegion = rootView.findViewById(R.id.v_region);
      if (vRegion == null) {
        break missingId;
      }

      id = R.id.v_staff;
      FormPickItem vStaff = rootView.findViewById(R.id.v_staff);
      if (vStaff == null) {
        break missingId;
      }

      id = R.id.v_type;
      FormPickItem vType = rootView.findViewById(R.id.v_type);
      if (vType == null) {
        break missingId;
      }

      id = R.id.v_urgent;
      FormPickItem vUrgent = rootView.findViewById(R.id.v_urgent);
      if (vUrgent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentWoCustomerComplaintComplaintEditBinding((LinearLayout) rootView, btnSubmit,
          vAssign, vCategory, vClientName, vDepartment, vImageAdd, vImageSelect, vMethod, vPeople,
          vPhone, vProblemDesc, vProject, vRegion, vStaff, vType, vUrgent);
    }
    // Turns the numeric id into its resource name so the message shows which view is absent, e.g.
    // "com.cyratix.fishing:id/v_urgent".
    String missingId = rootView.getResources().getResourceName(id);
    // The reported id is the one assigned just before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
