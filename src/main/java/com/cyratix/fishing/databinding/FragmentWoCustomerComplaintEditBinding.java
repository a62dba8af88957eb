/*
 * Binds the layout R.layout.fragment_wo_customer_complaint_edit to fourteen typed, non-null view
 * fields. inflate inflates the layout detached, attaches it to the given parent only on request,
 * and passes the root to bind. bind resolves each id in a fixed order and either builds the
 * binding or throws for the first id it cannot resolve. Besides the Form* widgets, the project
 * field is a WOFormOrgSelectView and the real-estate field a FormHouseChoose, so the layout must
 * declare those ids with those classes.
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
import com.cyratix.fishing.widget.form.FormHouseChoose;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgSelectView;

/**
 * An instance exists only after every lookup in bind has succeeded, so each public field can be
 * used without null checks.
 */
public final class FragmentWoCustomerComplaintEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormPickItem vCategory;

  @NonNull
  public final FormPickItem vFloor;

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
  public final WOFormOrgSelectView vProject;

  @NonNull
  public final FormHouseChoose vRealEstate;

  @NonNull
  public final FormPickItem vStaff;

  @NonNull
  public final FormPickItem vType;

  @NonNull
  public final FormPickItem vUrgent;

  /**
   * Reachable only from bind. It performs no checks of its own and relies on bind having found
   * every view.
   */
  private FragmentWoCustomerComplaintEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull FormPickItem vCategory,
      @NonNull FormPickItem vFloor, @NonNull FormImageItem vImageAdd,
      @NonNull FormImageSelect vImageSelect, @NonNull FormPickItem vMethod,
      @NonNull FormInputItem vPeople, @NonNull FormInputItem vPhone,
      @NonNull FormMultiInput vProblemDesc, @NonNull WOFormOrgSelectView vProject,
      @NonNull FormHouseChoose vRealEstate, @NonNull FormPickItem vStaff,
      @NonNull FormPickItem vType, @NonNull FormPickItem vUrgent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.vCategory = vCategory;
    this.vFloor = vFloor;
    this.vImageAdd = vImageAdd;
    this.vImageSelect = vImageSelect;
    this.vMethod = vMethod;
    this.vPeople = vPeople;
    this.vPhone = vPhone;
    this.vProblemDesc = vProblemDesc;
    this.vProject = vProject;
    this.vRealEstate = vRealEstate;
    this.vStaff = vStaff;
    this.vType = vType;
    this.vUrgent = vUrgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoCustomerComplaintEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoCustomerComplaintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, not the parent. The
    // parent, when present, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_wo_customer_complaint_edit, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoCustomerComplaintEditBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Success at every step reaches the return inside this block, so the code after the block runs
    // only when some lookup returned null.
    missingId: {
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.v_category;
      FormPickItem vCategory = rootView.findViewById(R.id.v_category);
      if (vCategory == null) {
        break missingId;
      }

      id = R.id.v_floor;
      FormPickItem vFloor = rootView.findViewById(R.id.v_floor);
      if (vFloor == null) {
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
      // The generic findViewById casts to WOFormOrgSelectView here. A v_project view of a
      // different class would fail with ClassCastException rather than the missing-view error.
      WOFormOrgSelectView vProject = rootView.findViewById(R.id.v_project);
      if (vProject == null) {
        break missingId;
      }

      id = R.id.v_real_estate;
      FormHouseChoose vRealEstate = rootView.findViewById(R.id.v_real_estate);
      if (vRealEstate == null) {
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

      // bind expects a LinearLayout root; any other root type throws ClassCastException here,
      // after all fourteen lookups have already succeeded.
      return new FragmentWoCustomerComplaintEditBinding((LinearLayout) rootView, btnSubmit,
          vCategory, vFloor, vImageAdd, vImageSelect, vMethod, vPeople, vPhone, vProblemDesc,
          vProject, vRealEstate, vStaff, vType, vUrgent);
    }
    // Reports the missing view by name, such as "com.cyratix.fishing:id/v_floor", rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message is the fixed prefix followed
    // by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
