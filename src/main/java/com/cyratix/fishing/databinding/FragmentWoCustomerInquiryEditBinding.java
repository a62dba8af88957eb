/*
 * Binds the layout R.layout.fragment_wo_customer_inquiry_edit to twelve typed view fields: the
 * submit button, inquiry pickers, input fields, and the project, real-estate and image selectors.
 * The inflate overloads produce the root view and delegate to bind. bind resolves every id in turn
 * and constructs the binding only when all twelve are present; otherwise it throws, naming the
 * first id that was missing. The resulting object is immutable and exposes the root through
 * getRoot.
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
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgSelectView;

/**
 * Each public field is final and set once from a successful lookup, so holders of an instance can
 * rely on every view being present.
 */
public final class FragmentWoCustomerInquiryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormPickItem vFloor;

  @NonNull
  public final FormImageSelect vImageSelect;

  @NonNull
  public final FormInputItem vInquirer;

  @NonNull
  public final FormPickItem vInquiryCategory;

  @NonNull
  public final FormPickItem vInquiryMethod;

  @NonNull
  public final FormPickItem vInquirySubcategory;

  @NonNull
  public final FormPickItem vInquiryType;

  @NonNull
  public final FormInputItem vPhone;

  @NonNull
  public final FormMultiInput vProblemDesc;

  @NonNull
  public final WOFormOrgSelectView vProject;

  @NonNull
  public final FormHouseChoose vRealEstate;

  /**
   * Private, so the all-views-found guarantee from bind cannot be bypassed; it only copies the
   * arguments into fields.
   */
  private FragmentWoCustomerInquiryEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull FormPickItem vFloor,
      @NonNull FormImageSelect vImageSelect, @NonNull FormInputItem vInquirer,
      @NonNull FormPickItem vInquiryCategory, @NonNull FormPickItem vInquiryMethod,
      @NonNull FormPickItem vInquirySubcategory, @NonNull FormPickItem vInquiryType,
      @NonNull FormInputItem vPhone, @NonNull FormMultiInput vProblemDesc,
      @NonNull WOFormOrgSelectView vProject, @NonNull FormHouseChoose vRealEstate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.vFloor = vFloor;
    this.vImageSelect = vImageSelect;
    this.vInquirer = vInquirer;
    this.vInquiryCategory = vInquiryCategory;
    this.vInquiryMethod = vInquiryMethod;
    this.vInquirySubcategory = vInquirySubcategory;
    this.vInquiryType = vInquiryType;
    this.vPhone = vPhone;
    this.vProblemDesc = vProblemDesc;
    this.vProject = vProject;
    this.vRealEstate = vRealEstate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoCustomerInquiryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoCustomerInquiryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is given.
    // Attachment is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_wo_customer_inquiry_edit, parent, false);
    // Callers asking for attachment must supply a parent, since a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoCustomerInquiryEditBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved so the failure message can name it after leaving the
    // block.
    int id;
    // Lookups run in declaration order and stop at the first null. If both v_floor and
    // v_real_estate were absent, only v_floor would appear in the error.
    missingId: {
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.v_floor;
      FormPickItem vFloor = rootView.findViewById(R.id.v_floor);
      if (vFloor == null) {
        break missingId;
      }

      id = R.id.v_image_select;
      FormImageSelect vImageSelect = rootView.findViewById(R.id.v_image_select);
      if (vImageSelect == null) {
        break missingId;
      }

      id = R.id.v_inquirer;
      // The assignment casts the found view to FormInputItem, so an id on a view of another class
      // throws ClassCastException rather than reaching the missing-view branch.
      FormInputItem vInquirer = rootView.findViewById(R.id.v_inquirer);
      if (vInquirer == null) {
        break missingId;
      }

      id = R.id.v_inquiry_category;
      FormPickItem vInquiryCategory = rootView.findViewById(R.id.v_inquiry_category);
      if (vInquiryCategory == null) {
        break missingId;
      }

      id = R.id.v_inquiry_method;
      FormPickItem vInquiryMethod = rootView.findViewById(R.id.v_inquiry_method);
      if (vInquiryMethod == null) {
        break missingId;
      }

      id = R.id.v_inquiry_subcategory;
      FormPickItem vInquirySubcategory = rootView.findViewById(R.id.v_inquiry_subcategory);
      if (vInquirySubcategory == null) {
        break missingId;
      }

      id = R.id.v_inquiry_type;
      FormPickItem vInquiryType = rootView.findViewById(R.id.v_inquiry_type);
      if (vInquiryType == null) {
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
      WOFormOrgSelectView vProject = rootView.findViewById(R.id.v_project);
      if (vProject == null) {
        break missingId;
      }

      id = R.id.v_real_estate;
      FormHouseChoose vRealEstate = rootView.findViewById(R.id.v_real_estate);
      if (vRealEstate == null) {
        break missingId;
      }

      // Only reached with all twelve views found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentWoCustomerInquiryEditBinding((LinearLayout) rootView, btnSubmit, vFloor,
          vImageSelect, vInquirer, vInquiryCategory, vInquiryMethod, vInquirySubcategory,
          vInquiryType, vPhone, vProblemDesc, vProject, vRealEstate);
    }
    // Gives the error the readable id name, for example "com.cyratix.fishing:id/v_inquirer".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id assigned just before the failed lookup, resolved to its
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
