/*
 * Binds the fragment_wo_property_distribute layout, whose LinearLayout root holds a submit button,
 * two FormMultiInput fields, an image picker, five FormPickItem fields and a WOFormOrgSelectView.
 * inflate builds the tree and passes its root to bind. bind looks up each of the ten child views
 * by ID and builds the instance only when every lookup succeeds. The first lookup that returns
 * null ends the search, and that view's resource name goes into a NullPointerException, so one
 * error reports at most one missing view.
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
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgSelectView;

public final class FragmentWoPropertyDistributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormMultiInput vArea;

  @NonNull
  public final FormImageSelect vImgPicker;

  @NonNull
  public final FormPickItem vObject;

  @NonNull
  public final FormPickItem vObjectType;

  @NonNull
  public final FormMultiInput vProblemDesc;

  /**
   * findViewById returns whatever type is assigned, so if v_project is not a WOFormOrgSelectView
   * in the layout, bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final WOFormOrgSelectView vProject;

  @NonNull
  public final FormPickItem vResponsible;

  @NonNull
  public final FormPickItem vSpecial;

  @NonNull
  public final FormPickItem vWoType;

  /**
   * The constructor is private, and its only caller is bind, so every instance has all ten fields
   * non-null.
   */
  private FragmentWoPropertyDistributeBinding(@NonNull LinearLayout rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull FormMultiInput vArea,
      @NonNull FormImageSelect vImgPicker, @NonNull FormPickItem vObject,
      @NonNull FormPickItem vObjectType, @NonNull FormMultiInput vProblemDesc,
      @NonNull WOFormOrgSelectView vProject, @NonNull FormPickItem vResponsible,
      @NonNull FormPickItem vSpecial, @NonNull FormPickItem vWoType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.vArea = vArea;
    this.vImgPicker = vImgPicker;
    this.vObject = vObject;
    this.vObjectType = vObjectType;
    this.vProblemDesc = vProblemDesc;
    this.vProject = vProject;
    this.vResponsible = vResponsible;
    this.vSpecial = vSpecial;
    this.vWoType = vWoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off in the inflate call and done below instead, so inflate returns the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_wo_property_distribute, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyDistributeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field-name order, so if both v_area and v_wo_type were absent, only v_area
      // would be named in the exception.
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.v_area;
      FormMultiInput vArea = rootView.findViewById(id);
      if (vArea == null) {
        break missingId;
      }

      id = R.id.v_img_picker;
      FormImageSelect vImgPicker = rootView.findViewById(id);
      if (vImgPicker == null) {
        break missingId;
      }

      id = R.id.v_object;
      FormPickItem vObject = rootView.findViewById(id);
      if (vObject == null) {
        break missingId;
      }

      id = R.id.v_object_type;
      FormPickItem vObjectType = rootView.findViewById(id);
      if (vObjectType == null) {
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

      id = R.id.v_responsible;
      FormPickItem vResponsible = rootView.findViewById(id);
      if (vResponsible == null) {
        break missingId;
      }

      id = R.id.v_special;
      FormPickItem vSpecial = rootView.findViewById(id);
      if (vSpecial == null) {
        break missingId;
      }

      id = R.id.v_wo_type;
      FormPickItem vWoType = rootView.findViewById(id);
      if (vWoType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to LinearLayout here, and
      // that cast throws if the layout's root is some other view class.
      return new FragmentWoPropertyDistributeBinding((LinearLayout) rootView, btnSubmit, vArea,
          vImgPicker, vObject, vObjectType, vProblemDesc, vProject, vResponsible, vSpecial,
          vWoType);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // the layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
