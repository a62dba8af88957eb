/*
 * Binds the fragment_wo_property_dj layout, whose root is a NestedScrollView, to nine child views.
 * These are a submit button, a project RecyclerView, a LinearLayout container, an image selector,
 * two FormItem fields, a WOFormOrgSelectView, a FormMultiInput and a FormPickItem. inflate builds
 * the view tree and passes its root to bind. bind looks up each child by ID in field-name order
 * and throws a NullPointerException naming the first one it cannot find. An instance is created
 * only after all nine are found, so every field of a returned binding is non-null.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgSelectView;

public final class FragmentWoPropertyDjBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final LinearLayout vCheckContainer;

  @NonNull
  public final FormImageSelect vImageSelect;

  @NonNull
  public final FormItem vObject;

  @NonNull
  public final FormItem vObjectAddress;

  @NonNull
  public final WOFormOrgSelectView vProject;

  @NonNull
  public final FormMultiInput vRemark;

  @NonNull
  public final FormPickItem vSpecial;

  private FragmentWoPropertyDjBinding(@NonNull NestedScrollView rootView,
      @NonNull FormSubmitBtn btnSubmit, @NonNull RecyclerView projectRecycler,
      @NonNull LinearLayout vCheckContainer, @NonNull FormImageSelect vImageSelect,
      @NonNull FormItem vObject, @NonNull FormItem vObjectAddress,
      @NonNull WOFormOrgSelectView vProject, @NonNull FormMultiInput vRemark,
      @NonNull FormPickItem vSpecial) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.projectRecycler = projectRecycler;
    this.vCheckContainer = vCheckContainer;
    this.vImageSelect = vImageSelect;
    this.vObject = vObject;
    this.vObjectAddress = vObjectAddress;
    this.vProject = vProject;
    this.vRemark = vRemark;
    this.vSpecial = vSpecial;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyDjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the scroll root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so inflate
    // returns the NestedScrollView root that bind casts.
    View root = inflater.inflate(R.layout.fragment_wo_property_dj, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyDjBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field-name order. If both project_recycler and v_special are missing, the
      // message names project_recycler, because it is checked second and v_special last.
      id = R.id.btn_submit;
      FormSubmitBtn btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.project_recycler;
      RecyclerView projectRecycler = rootView.findViewById(id);
      if (projectRecycler == null) {
        break missingId;
      }

      id = R.id.v_check_container;
      LinearLayout vCheckContainer = rootView.findViewById(id);
      if (vCheckContainer == null) {
        break missingId;
      }

      id = R.id.v_image_select;
      FormImageSelect vImageSelect = rootView.findViewById(id);
      if (vImageSelect == null) {
        break missingId;
      }

      id = R.id.v_object;
      FormItem vObject = rootView.findViewById(id);
      if (vObject == null) {
        break missingId;
      }

      id = R.id.v_object_address;
      FormItem vObjectAddress = rootView.findViewById(id);
      if (vObjectAddress == null) {
        break missingId;
      }

      id = R.id.v_project;
      WOFormOrgSelectView vProject = rootView.findViewById(id);
      if (vProject == null) {
        break missingId;
      }

      id = R.id.v_remark;
      FormMultiInput vRemark = rootView.findViewById(id);
      if (vRemark == null) {
        break missingId;
      }

      id = R.id.v_special;
      FormPickItem vSpecial = rootView.findViewById(id);
      if (vSpecial == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to NestedScrollView here, so
      // a layout with another root class fails with ClassCastException at this point.
      return new FragmentWoPropertyDjBinding((NestedScrollView) rootView, btnSubmit, projectRecycler,
          vCheckContainer, vImageSelect, vObject, vObjectAddress, vProject, vRemark, vSpecial);
    }
    // id holds the ID whose lookup failed, and getResourceName expands it to package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
