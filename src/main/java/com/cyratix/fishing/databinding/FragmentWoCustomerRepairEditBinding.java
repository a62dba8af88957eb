/*
 * Inflates the fragment_wo_customer_repair_edit layout and keeps typed references to its root and
 * to fifteen child form widgets found by id, so callers never repeat the lookups. Both inflate
 * overloads end in bind. bind checks each required id in a fixed order and then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * root must itself be a DefLoadingView: it is stored twice, as the private root returned by
 * getRoot and as the public mLoadingView. All fields are final, so one binding stays tied to one
 * inflated view tree.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.cyratix.fishing.widget.form.FormTagSelect;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.cyratix.fishing.widget.wo.WOFormOrgSelectView;

public final class FragmentWoCustomerRepairEditBinding implements ViewBinding {
  /**
   * Same object as mLoadingView; it is kept private so that getRoot can return it under the
   * ViewBinding contract.
   */
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  /**
   * Not found by id: bind casts the root itself to DefLoadingView, so this field and getRoot() are
   * the same instance.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final FormPickItem vFloor;

  @NonNull
  public final FormImageSelect vImageSelect;

  @NonNull
  public final FormInputItem vPhone;

  @NonNull
  public final FormMultiInput vProblemDesc;

  @NonNull
  public final WOFormOrgSelectView vProject;

  @NonNull
  public final FormHouseChoose vRealEstate;

  @NonNull
  public final FormInputItem vRepair;

  @NonNull
  public final FormPickItem vRepairCategory;

  @NonNull
  public final FormPickItem vRepairEva;

  @NonNull
  public final FormPickItem vRepairMethod;

  @NonNull
  public final FormTagSelect vRepairOrea;

  @NonNull
  public final FormTagSelect vRepairService;

  @NonNull
  public final FormPickItem vRepairTime;

  @NonNull
  public final FormPickItem vWxfw;

  /**
   * Private, so every instance comes from bind, which has already made sure each argument is
   * non-null; the values are stored without further checks.
   */
  private FragmentWoCustomerRepairEditBinding(@NonNull DefLoadingView rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull DefLoadingView mLoadingView,
      @NonNull FormPickItem vFloor, @NonNull FormImageSelect vImageSelect,
      @NonNull FormInputItem vPhone, @NonNull FormMultiInput vProblemDesc,
      @NonNull WOFormOrgSelectView vProject, @NonNull FormHouseChoose vRealEstate,
      @NonNull FormInputItem vRepair, @NonNull FormPickItem vRepairCategory,
      @NonNull FormPickItem vRepairEva, @NonNull FormPickItem vRepairMethod,
      @NonNull FormTagSelect vRepairOrea, @NonNull FormTagSelect vRepairService,
      @NonNull FormPickItem vRepairTime, @NonNull FormPickItem vWxfw) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.mLoadingView = mLoadingView;
    this.vFloor = vFloor;
    this.vImageSelect = vImageSelect;
    this.vPhone = vPhone;
    this.vProblemDesc = vProblemDesc;
    this.vProject = vProject;
    this.vRealEstate = vRealEstate;
    this.vRepair = vRepair;
    this.vRepairCategory = vRepairCategory;
    this.vRepairEva = vRepairEva;
    this.vRepairMethod = vRepairMethod;
    this.vRepairOrea = vRepairOrea;
    this.vRepairService = vRepairService;
    this.vRepairTime = vRepairTime;
    this.vWxfw = vWxfw;
  }

  /**
   * Returns the inflated top-level view typed as DefLoadingView, so callers can use its own
   * methods without a cast.
   */
  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and its layout_* attributes have no parent to be
   * resolved against.
   */
  @NonNull
  public static FragmentWoCustomerRepairEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it.
   */
  @NonNull
  public static FragmentWoCustomerRepairEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. With attachToRoot true, LayoutInflater
    // would return the parent instead of the inflated view, so attaching is left to addView below
    // and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_wo_customer_repair_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing, so it can wrap a view tree that already exists. It throws
   * NullPointerException when a required id is absent, and ClassCastException if rootView is not a
   * DefLoadingView or a found view has the wrong class.
   */
  @NonNull
  public static FragmentWoCustomerRepairEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both btn_submit
      // and v_floor are absent, only btn_submit appears in the message.
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root of the wrong type whose btn_submit is
      // also missing reports the missing id rather than a ClassCastException.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.v_floor;
      FormPickItem vFloor = rootView.findViewById(id);
      if (vFloor == null) {
        break missingId;
      }

      id = R.id.v_image_select;
      FormImageSelect vImageSelect = rootView.findViewById(id);
      if (vImageSelect == null) {
        break missingId;
      }

      id = R.id.v_phone;
      FormInputItem vPhone = rootView.findViewById(id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.v_problem_desc;
      FormMultiInput vProblemDesc = rootView.findViewById(id);
      if (vProblemDesc == null) {
        break missingId;
      }

      id = R.id.v_project;
      WOFormOrgSelectView vProject = rootView.findViewById(id);
      if (vProject == null) {
        break missingId;
      }

      id = R.id.v_real_estate;
      FormHouseChoose vRealEstate = rootView.findViewById(id);
      if (vRealEstate == null) {
        break missingId;
      }

      id = R.id.v_repair;
      FormInputItem vRepair = rootView.findViewById(id);
      if (vRepair == null) {
        break missingId;
      }

      id = R.id.v_repair_category;
      FormPickItem vRepairCategory = rootView.findViewById(id);
      if (vRepairCategory == null) {
        break missingId;
      }

      id = R.id.v_repair_eva;
      FormPickItem vRepairEva = rootView.findViewById(id);
      if (vRepairEva == null) {
        break missingId;
      }

      id = R.id.v_repair_method;
      FormPickItem vRepairMethod = rootView.findViewById(id);
      if (vRepairMethod == null) {
        break missingId;
      }

      id = R.id.v_repair_orea;
      FormTagSelect vRepairOrea = rootView.findViewById(id);
      if (vRepairOrea == null) {
        break missingId;
      }

      id = R.id.v_repair_service;
      FormTagSelect vRepairService = rootView.findViewById(id);
      if (vRepairService == null) {
        break missingId;
      }

      id = R.id.v_repair_time;
      FormPickItem vRepairTime = rootView.findViewById(id);
      if (vRepairTime == null) {
        break missingId;
      }

      id = R.id.v_wxfw;
      FormPickItem vWxfw = rootView.findViewById(id);
      if (vWxfw == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every @NonNull field is filled.
      return new FragmentWoCustomerRepairEditBinding((DefLoadingView) rootView, btnSubmit,
          mLoadingView, vFloor, vImageSelect, vPhone, vProblemDesc, vProject, vRealEstate, vRepair,
          vRepairCategory, vRepairEva, vRepairMethod, vRepairOrea, vRepairService, vRepairTime,
          vWxfw);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing v_floor produces "Missing required view with ID: <package>:id/v_floor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
