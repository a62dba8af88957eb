/*
 * Binds the fragment_wo_inquiry_distribute_info layout, rooted at a DefLoadingView, to one public
 * final field per required view: custom form widgets, LinearLayout containers, TextViews and three
 * submit-button classes. inflate creates the view tree and passes it to bind, which looks up each
 * id in a fixed order and stops at the first absent one. Only when all are found does bind call
 * the private constructor, so every field refers to a live view in the same tree. The binding
 * holds no other state.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormRatingItemNew;
import com.cyratix.fishing.widget.form.FormStuffItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.form.FormSubmitDealingBtn;
import com.cyratix.fishing.widget.form.FormSubmitFCloseBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;

/**
 * Instances cache the view lookups, so callers read fields instead of searching the tree. Every
 * lookup is required, so removing an id from the layout makes bind throw rather than leave a field
 * null.
 */
public final class FragmentWoInquiryDistributeInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind fills it with the same root view that it assigns to mLoadingView.
   */
  @NonNull
  private final DefLoadingView rootView;

  /**
   * Each field below is filled by a findViewById on its own id. The field type must match the
   * class declared in the layout, because a mismatch surfaces as ClassCastException in bind.
   */
  @NonNull
  public final FormItem area;

  @NonNull
  public final FormItem closeApplyDate;

  @NonNull
  public final FormItem closeApplyReason;

  @NonNull
  public final FormItem closeApplyUser;

  @NonNull
  public final FormItem closeAuditDate;

  /**
   * closeImages and vImage are the two FormImageItem fields, each looked up under its own id.
   */
  @NonNull
  public final FormImageItem closeImages;

  @NonNull
  public final FormItem closeStatus;

  /**
   * edHandleFeedBack and edHandleFeedBackNoe come from separate ids and have different widget
   * classes; bind requires both, so the layout must keep both.
   */
  @NonNull
  public final FormMultiInput edHandleFeedBack;

  @NonNull
  public final FormItem edHandleFeedBackNoe;

  @NonNull
  public final FormMultiInput edHandleResult;

  @NonNull
  public final FormItem edHandleResultNoe;

  /**
   * The only FormRatingItemNew in this binding; bind requires it like every other view.
   */
  @NonNull
  public final FormRatingItemNew edReturnVisitNoe;

  /**
   * Container fields are bound like leaf widgets. The binding does not record which widgets sit
   * inside which container; that comes only from the layout's own tree.
   */
  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final LinearLayout handleResultLayout;

  @NonNull
  public final TextView handleResultTv;

  @NonNull
  public final TextView handleTv;

  @NonNull
  public final FormInputItem joinPeople;

  /**
   * Not looked up by id: it is the root view itself, so callers can use it and getRoot()
   * interchangeably.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final LinearLayout pdCloseLayout;

  @NonNull
  public final FormMultiInput pdDesc;

  @NonNull
  public final LinearLayout pdInfoLayout;

  @NonNull
  public final LinearLayout pdLayout;

  @NonNull
  public final FormItem pdPsNoe;

  @NonNull
  public final FormPickItem pdUser;

  @NonNull
  public final FormItem pdUserNoe;

  @NonNull
  public final FormInputItem repairTime;

  @NonNull
  public final LinearLayout returnVisitLayout;

  /**
   * select1 to select4 are four FormPickItem widgets with separate ids, checked in numeric order
   * in bind.
   */
  @NonNull
  public final FormPickItem select1;

  @NonNull
  public final FormPickItem select2;

  @NonNull
  public final FormPickItem select3;

  @NonNull
  public final FormPickItem select4;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final FormStuffItem stuff;

  @NonNull
  public final FormItem timeOut;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final FormItem type;

  /**
   * Fields with a v prefix come from v_ ids with the underscores removed and the words
   * camel-cased, e.g. vClSj from v_cl_sj. The layout must use the underscore form.
   */
  @NonNull
  public final FormItem vClSj;

  @NonNull
  public final FormItem vContent;

  @NonNull
  public final FormItem vFpSj;

  @NonNull
  public final FormImageItem vImage;

  @NonNull
  public final FormItem vMethod;

  @NonNull
  public final FormItem vNight;

  @NonNull
  public final FormItem vNight1;

  @NonNull
  public final FormItem vObject;

  @NonNull
  public final FormItem vObjectType;

  @NonNull
  public final FormItem vPhone;

  @NonNull
  public final FormItem vProject;

  @NonNull
  public final FormItem vProperty;

  @NonNull
  public final FormItem vSpecial;

  /**
   * The three submit fields have three distinct widget classes, so each must match its own class
   * in the layout.
   */
  @NonNull
  public final FormSubmitDealingBtn vSubmitDealingHandle;

  @NonNull
  public final FormSubmitFCloseBtn vSubmitFcloseHandle;

  @NonNull
  public final FormSubmitBtn vSubmitHandle;

  @NonNull
  public final FormItem vUser;

  /**
   * Parameters are assigned to fields one to one. Many adjacent parameters share the FormItem
   * type, so a reordered argument in bind would still compile but put a view in the wrong field.
   * This list and the call in bind must stay in the same order.
   */
  private FragmentWoInquiryDistributeInfoBinding(@NonNull DefLoadingView rootView,
      @NonNull FormItem area, @NonNull FormItem closeApplyDate, @NonNull FormItem closeApplyReason,
      @NonNull FormItem closeApplyUser, @NonNull FormItem closeAuditDate,
      @NonNull FormImageItem closeImages, @NonNull FormItem closeStatus,
      @NonNull FormMultiInput edHandleFeedBack, @NonNull FormItem edHandleFeedBackNoe,
      @NonNull FormMultiInput edHandleResult, @NonNull FormItem edHandleResultNoe,
      @NonNull FormRatingItemNew edReturnVisitNoe, @NonNull LinearLayout handleLayout,
      @NonNull LinearLayout handleResultLayout, @NonNull TextView handleResultTv,
      @NonNull TextView handleTv, @NonNull FormInputItem joinPeople,
      @NonNull DefLoadingView mLoadingView, @NonNull LinearLayout pdCloseLayout,
      @NonNull FormMultiInput pdDesc, @NonNull LinearLayout pdInfoLayout,
      @NonNull LinearLayout pdLayout, @NonNull FormItem pdPsNoe, @NonNull FormPickItem pdUser,
      @NonNull FormItem pdUserNoe, @NonNull FormInputItem repairTime,
      @NonNull LinearLayout returnVisitLayout, @NonNull FormPickItem select1,
      @NonNull FormPickItem select2, @NonNull FormPickItem select3, @NonNull FormPickItem select4,
      @NonNull LinearLayout selectLayout, @NonNull FormStuffItem stuff,
      @NonNull FormItem timeOut, @NonNull TextView topTv, @NonNull FormItem type,
      @NonNull FormItem vClSj, @NonNull FormItem vContent, @NonNull FormItem vFpSj,
      @NonNull FormImageItem vImage, @NonNull FormItem vMethod, @NonNull FormItem vNight,
      @NonNull FormItem vNight1, @NonNull FormItem vObject, @NonNull FormItem vObjectType,
      @NonNull FormItem vPhone, @NonNull FormItem vProject, @NonNull FormItem vProperty,
      @NonNull FormItem vSpecial, @NonNull FormSubmitDealingBtn vSubmitDealingHandle,
      @NonNull FormSubmitFCloseBtn vSubmitFcloseHandle, @NonNull FormSubmitBtn vSubmitHandle,
      @NonNull FormItem vUser) {
    // Plain reference copies; nothing is looked up or validated here, since bind has already
    // checked every view.
    this.rootView = rootView;
    this.area = area;
    this.closeApplyDate = closeApplyDate;
    this.closeApplyReason = closeApplyReason;
    this.closeApplyUser = closeApplyUser;
    this.closeAuditDate = closeAuditDate;
    this.closeImages = closeImages;
    this.closeStatus = closeStatus;
    this.edHandleFeedBack = edHandleFeedBack;
    this.edHandleFeedBackNoe = edHandleFeedBackNoe;
    this.edHandleResult = edHandleResult;
    this.edHandleResultNoe = edHandleResultNoe;
    this.edReturnVisitNoe = edReturnVisitNoe;
    this.handleLayout = handleLayout;
    this.handleResultLayout = handleResultLayout;
    this.handleResultTv = handleResultTv;
    this.handleTv = handleTv;
    this.joinPeople = joinPeople;
    this.mLoadingView = mLoadingView;
    this.pdCloseLayout = pdCloseLayout;
    this.pdDesc = pdDesc;
    this.pdInfoLayout = pdInfoLayout;
    this.pdLayout = pdLayout;
    this.pdPsNoe = pdPsNoe;
    this.pdUser = pdUser;
    this.pdUserNoe = pdUserNoe;
    this.repairTime = repairTime;
    this.returnVisitLayout = returnVisitLayout;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.selectLayout = selectLayout;
    this.stuff = stuff;
    this.timeOut = timeOut;
    this.topTv = topTv;
    this.type = type;
    this.vClSj = vClSj;
    this.vContent = vContent;
    this.vFpSj = vFpSj;
    this.vImage = vImage;
    this.vMethod = vMethod;
    this.vNight = vNight;
    this.vNight1 = vNight1;
    this.vObject = vObject;
    this.vObjectType = vObjectType;
    this.vPhone = vPhone;
    this.vProject = vProject;
    this.vProperty = vProperty;
    this.vSpecial = vSpecial;
    this.vSubmitDealingHandle = vSubmitDealingHandle;
    this.vSubmitFcloseHandle = vSubmitFcloseHandle;
    this.vSubmitHandle = vSubmitHandle;
    this.vUser = vUser;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. Layout params on the XML root are
   * dropped without a parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentWoInquiryDistributeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoInquiryDistributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; addView then
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wo_inquiry_distribute_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All validation happens in bind; inflate itself never checks for missing views.
    return bind(root);
  }

  @NonNull
  public static FragmentWoInquiryDistributeInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. Whichever required id is absent first in this order is the one
    // reported, even if later ones are missing too.
    missingId: {
      // id is reassigned before each lookup, so on break it names the view that failed, and the
      // remaining lookups never run.
      id = R.id.area;
      // findViewById searches rootView and all its descendants and returns the first match if an
      // id repeats. Its generic result is cast to FormItem on assignment.
      FormItem area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.close_apply_date;
      FormItem closeApplyDate = rootView.findViewById(id);
      if (closeApplyDate == null) {
        break missingId;
      }

      id = R.id.close_apply_reason;
      FormItem closeApplyReason = rootView.findViewById(id);
      if (closeApplyReason == null) {
        break missingId;
      }

      id = R.id.close_apply_user;
      FormItem closeApplyUser = rootView.findViewById(id);
      if (closeApplyUser == null) {
        break missingId;
      }

      id = R.id.close_audit_date;
      FormItem closeAuditDate = rootView.findViewById(id);
      if (closeAuditDate == null) {
        break missingId;
      }

      id = R.id.close_images;
      // A view with this id that is not a FormImageItem throws ClassCastException here instead of
      // reaching the missing-id message below.
      FormImageItem closeImages = rootView.findViewById(id);
      if (closeImages == null) {
        break missingId;
      }

      id = R.id.close_status;
      FormItem closeStatus = rootView.findViewById(id);
      if (closeStatus == null) {
        break missingId;
      }

      id = R.id.ed_handle_feed_back;
      FormMultiInput edHandleFeedBack = rootView.findViewById(id);
      if (edHandleFeedBack == null) {
        break missingId;
      }

      id = R.id.ed_handle_feed_back_noe;
      FormItem edHandleFeedBackNoe = rootView.findViewById(id);
      if (edHandleFeedBackNoe == null) {
        break missingId;
      }

      // Same pairing as the feedback views: a FormMultiInput here and a separate FormItem next,
      // both required.
      id = R.id.ed_handle_result;
      FormMultiInput edHandleResult = rootView.findViewById(id);
      if (edHandleResult == null) {
        break missingId;
      }

      id = R.id.ed_handle_result_noe;
      FormItem edHandleResultNoe = rootView.findViewById(id);
      if (edHandleResultNoe == null) {
        break missingId;
      }

      id = R.id.ed_return_visit_noe;
      FormRatingItemNew edReturnVisitNoe = rootView.findViewById(id);
      if (edReturnVisitNoe == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      LinearLayout handleLayout = rootView.findViewById(id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.handle_result_layout;
      LinearLayout handleResultLayout = rootView.findViewById(id);
      if (handleResultLayout == null) {
        break missingId;
      }

      id = R.id.handleResultTv;
      TextView handleResultTv = rootView.findViewById(id);
      if (handleResultTv == null) {
        break missingId;
      }

      id = R.id.handleTv;
      TextView handleTv = rootView.findViewById(id);
      if (handleTv == null) {
        break missingId;
      }

      id = R.id.joinPeople;
      FormInputItem joinPeople = rootView.findViewById(id);
      if (joinPeople == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a DefLoadingView fails only
      // after the lookups above it have succeeded. An earlier missing id is reported first.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.pd_close_layout;
      LinearLayout pdCloseLayout = rootView.findViewById(id);
      if (pdCloseLayout == null) {
        break missingId;
      }

      id = R.id.pd_desc;
      FormMultiInput pdDesc = rootView.findViewById(id);
      if (pdDesc == null) {
        break missingId;
      }

      id = R.id.pd_info_layout;
      LinearLayout pdInfoLayout = rootView.findViewById(id);
      if (pdInfoLayout == null) {
        break missingId;
      }

      id = R.id.pd_layout;
      LinearLayout pdLayout = rootView.findViewById(id);
      if (pdLayout == null) {
        break missingId;
      }

      id = R.id.pd_ps_noe;
      FormItem pdPsNoe = rootView.findViewById(id);
      if (pdPsNoe == null) {
        break missingId;
      }

      id = R.id.pd_user;
      FormPickItem pdUser = rootView.findViewById(id);
      if (pdUser == null) {
        break missingId;
      }

      id = R.id.pd_user_noe;
      FormItem pdUserNoe = rootView.findViewById(id);
      if (pdUserNoe == null) {
        break missingId;
      }

      // repairTime and joinPeople are the two FormInputItem views; both are required like the
      // rest.
      id = R.id.repairTime;
      FormInputItem repairTime = rootView.findViewById(id);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.return_visit_layout;
      LinearLayout returnVisitLayout = rootView.findViewById(id);
      if (returnVisitLayout == null) {
        break missingId;
      }

      id = R.id.select1;
      FormPickItem select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      FormPickItem select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      FormPickItem select3 = rootView.findViewById(id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      FormPickItem select4 = rootView.findViewById(id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // stuff is the only FormStuffItem, and its class must match exactly because the assignment
      // casts to it.
      id = R.id.stuff;
      FormStuffItem stuff = rootView.findViewById(id);
      if (stuff == null) {
        break missingId;
      }

      id = R.id.timeOut;
      FormItem timeOut = rootView.findViewById(id);
      if (timeOut == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.type;
      FormItem type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.v_cl_sj;
      FormItem vClSj = rootView.findViewById(id);
      if (vClSj == null) {
        break missingId;
      }

      id = R.id.v_content;
      FormItem vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_fp_sj;
      FormItem vFpSj = rootView.findViewById(id);
      if (vFpSj == null) {
        break missingId;
      }

      id = R.id.v_image;
      FormImageItem vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_method;
      FormItem vMethod = rootView.findViewById(id);
      if (vMethod == null) {
        break missingId;
      }

      id = R.id.v_night;
      FormItem vNight = rootView.findViewById(id);
      if (vNight == null) {
        break missingId;
      }

      // vNight and vNight1 are separate FormItem ids; both must exist, and a layout that drops
      // either one fails at its check.
      id = R.id.v_night1;
      FormItem vNight1 = rootView.findViewById(id);
      if (vNight1 == null) {
        break missingId;
      }

      id = R.id.v_object;
      FormItem vObject = rootView.findViewById(id);
      if (vObject == null) {
        break missingId;
      }

      id = R.id.v_object_type;
      FormItem vObjectType = rootView.findViewById(id);
      if (vObjectType == null) {
        break missingId;
      }

      id = R.id.v_phone;
      FormItem vPhone = rootView.findViewById(id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.v_project;
      FormItem vProject = rootView.findViewById(id);
      if (vProject == null) {
        break missingId;
      }

      id = R.id.v_property;
      FormItem vProperty = rootView.findViewById(id);
      if (vProperty == null) {
        break missingId;
      }

      id = R.id.v_special;
      FormItem vSpecial = rootView.findViewById(id);
      if (vSpecial == null) {
        break missingId;
      }

      // Each submit button is looked up as its own class. These lookups come near the end, so a
      // missing button is reported only when all earlier views exist.
      id = R.id.v_submit_dealing_handle;
      FormSubmitDealingBtn vSubmitDealingHandle = rootView.findViewById(id);
      if (vSubmitDealingHandle == null) {
        break missingId;
      }

      id = R.id.v_submit_fclose_handle;
      FormSubmitFCloseBtn vSubmitFcloseHandle = rootView.findViewById(id);
      if (vSubmitFcloseHandle == null) {
        break missingId;
      }

      id = R.id.v_submit_handle;
      FormSubmitBtn vSubmitHandle = rootView.findViewById(id);
      if (vSubmitHandle == null) {
        break missingId;
      }

      id = R.id.v_user;
      FormItem vUser = rootView.findViewById(id);
      if (vUser == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field of the new
      // binding holds a real view. The argument order matches the constructor's parameter list.
      return new FragmentWoInquiryDistributeInfoBinding((DefLoadingView) rootView, area,
          closeApplyDate, closeApplyReason, closeApplyUser, closeAuditDate, closeImages,
          closeStatus, edHandleFeedBack, edHandleFeedBackNoe, edHandleResult, edHandleResultNoe,
          edReturnVisitNoe, handleLayout, handleResultLayout, handleResultTv, handleTv, joinPeople,
          mLoadingView, pdCloseLayout, pdDesc, pdInfoLayout, pdLayout, pdPsNoe, pdUser, pdUserNoe,
          repairTime, returnVisitLayout, select1, select2, select3, select4, selectLayout, stuff,
          timeOut, topTv, type, vClSj, vContent, vFpSj, vImage, vMethod, vNight, vNight1, vObject,
          vObjectType, vPhone, vProject, vProperty, vSpecial, vSubmitDealingHandle,
          vSubmitFcloseHandle, vSubmitHandle, vUser);
    }
    // Example: if the layout lacks close_status but has area through close_images, the break
    // leaves id at R.id.close_status. The message then reads "Missing required view with ID:"
    // followed by a package:id/close_status name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, and callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
