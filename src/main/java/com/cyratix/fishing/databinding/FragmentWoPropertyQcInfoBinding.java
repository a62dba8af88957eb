/*
 * Binds the views of the fragment_wo_property_qc_info layout to typed fields. These cover form
 * items, a photo picker, a tag selector, a check-list recycler, a delay view and a collapsible
 * result container. inflate builds the tree and passes its root to bind, which looks up seventeen
 * child views by id in the same order as the fields and throws for the first one absent. The root
 * is both getRoot's result and mLoadingView, so it must be a DefLoadingView. Instances come only
 * from the private constructor, after all lookups succeed.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.form.FormTagSelect;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.cyratix.fishing.widget.wo.WOApprovalDelayView;
import com.cyratix.fishing.widget.wo.WOCollapsableView;

public final class FragmentWoPropertyQcInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and fixed at construction. It is the same object as mLoadingView.
   */
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final FormImageSelect edPhotoPick;

  /**
   * bind fills this by casting the root rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final FormImageItem tResultImg;

  @NonNull
  public final FormItem tResultPeople;

  @NonNull
  public final FormItem tResultTime;

  @NonNull
  public final FormTagSelect tResultTimeout;

  @NonNull
  public final RecyclerView vCheckRecycler;

  @NonNull
  public final FormSubmitBtn vContainerHandle;

  @NonNull
  public final FormItem vCreateTime;

  @NonNull
  public final WOApprovalDelayView vDelayContainer;

  @NonNull
  public final FormItem vEndTime;

  @NonNull
  public final LinearLayout vHandle;

  @NonNull
  public final FormItem vNum;

  @NonNull
  public final FormItem vPlan;

  @NonNull
  public final FormItem vProfession;

  @NonNull
  public final FormItem vProject;

  @NonNull
  public final FormItem vResponsible;

  @NonNull
  public final WOCollapsableView vResultContainer;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private FragmentWoPropertyQcInfoBinding(@NonNull DefLoadingView rootView,
      @NonNull FormImageSelect edPhotoPick, @NonNull DefLoadingView mLoadingView,
      @NonNull FormImageItem tResultImg, @NonNull FormItem tResultPeople,
      @NonNull FormItem tResultTime, @NonNull FormTagSelect tResultTimeout,
      @NonNull RecyclerView vCheckRecycler, @NonNull FormSubmitBtn vContainerHandle,
      @NonNull FormItem vCreateTime, @NonNull WOApprovalDelayView vDelayContainer,
      @NonNull FormItem vEndTime, @NonNull LinearLayout vHandle, @NonNull FormItem vNum,
      @NonNull FormItem vPlan, @NonNull FormItem vProfession, @NonNull FormItem vProject,
      @NonNull FormItem vResponsible, @NonNull WOCollapsableView vResultContainer) {
    this.rootView = rootView;
    this.edPhotoPick = edPhotoPick;
    this.mLoadingView = mLoadingView;
    this.tResultImg = tResultImg;
    this.tResultPeople = tResultPeople;
    this.tResultTime = tResultTime;
    this.tResultTimeout = tResultTimeout;
    this.vCheckRecycler = vCheckRecycler;
    this.vContainerHandle = vContainerHandle;
    this.vCreateTime = vCreateTime;
    this.vDelayContainer = vDelayContainer;
    this.vEndTime = vEndTime;
    this.vHandle = vHandle;
    this.vNum = vNum;
    this.vPlan = vPlan;
    this.vProfession = vProfession;
    this.vProject = vProject;
    this.vResponsible = vResponsible;
    this.vResultContainer = vResultContainer;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyQcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyQcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. root is added to parent by hand below, so a true
    // attachToParent needs a non-null parent, while parent alone only provides layout params.
    View root = inflater.inflate(R.layout.fragment_wo_property_qc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyQcInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block can report which view was
    // missing. For example, if only v_plan is absent, the lookups up to v_num succeed and id is
    // R.id.v_plan at the break.
    int id;
    // Any failed lookup breaks out of this block. The return inside runs only when all seventeen
    // lookups return non-null.
    missingId: {
      id = R.id.ed_photo_pick;
      FormImageSelect edPhotoPick = rootView.findViewById(id);
      if (edPhotoPick == null) {
        break missingId;
      }

      // Taken from the root itself without an id, so it never reaches the missing-view path. A
      // root that is not a DefLoadingView throws a ClassCastException here, before any later
      // lookup runs.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.t_result_img;
      FormImageItem tResultImg = rootView.findViewById(id);
      if (tResultImg == null) {
        break missingId;
      }

      id = R.id.t_result_people;
      FormItem tResultPeople = rootView.findViewById(id);
      if (tResultPeople == null) {
        break missingId;
      }

      id = R.id.t_result_time;
      FormItem tResultTime = rootView.findViewById(id);
      if (tResultTime == null) {
        break missingId;
      }

      id = R.id.t_result_timeout;
      FormTagSelect tResultTimeout = rootView.findViewById(id);
      if (tResultTimeout == null) {
        break missingId;
      }

      id = R.id.v_check_recycler;
      RecyclerView vCheckRecycler = rootView.findViewById(id);
      if (vCheckRecycler == null) {
        break missingId;
      }

      id = R.id.v_container_handle;
      FormSubmitBtn vContainerHandle = rootView.findViewById(id);
      if (vContainerHandle == null) {
        break missingId;
      }

      id = R.id.v_create_time;
      FormItem vCreateTime = rootView.findViewById(id);
      if (vCreateTime == null) {
        break missingId;
      }

      id = R.id.v_delay_container;
      WOApprovalDelayView vDelayContainer = rootView.findViewById(id);
      if (vDelayContainer == null) {
        break missingId;
      }

      id = R.id.v_end_time;
      FormItem vEndTime = rootView.findViewById(id);
      if (vEndTime == null) {
        break missingId;
      }

      id = R.id.v_handle;
      LinearLayout vHandle = rootView.findViewById(id);
      if (vHandle == null) {
        break missingId;
      }

      id = R.id.v_num;
      FormItem vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      id = R.id.v_plan;
      FormItem vPlan = rootView.findViewById(id);
      if (vPlan == null) {
        break missingId;
      }

      id = R.id.v_profession;
      FormItem vProfession = rootView.findViewById(id);
      if (vProfession == null) {
        break missingId;
      }

      id = R.id.v_project;
      FormItem vProject = rootView.findViewById(id);
      if (vProject == null) {
        break missingId;
      }

      id = R.id.v_responsible;
      FormItem vResponsible = rootView.findViewById(id);
      if (vResponsible == null) {
        break missingId;
      }

      id = R.id.v_result_container;
      WOCollapsableView vResultContainer = rootView.findViewById(id);
      if (vResultContainer == null) {
        break missingId;
      }

      return new FragmentWoPropertyQcInfoBinding((DefLoadingView) rootView, edPhotoPick,
          mLoadingView, tResultImg, tResultPeople, tResultTime, tResultTimeout, vCheckRecycler,
          vContainerHandle, vCreateTime, vDelayContainer, vEndTime, vHandle, vNum, vPlan,
          vProfession, vProject, vResponsible, vResultContainer);
    }
    // Resolves the last attempted id to its resource name, so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
