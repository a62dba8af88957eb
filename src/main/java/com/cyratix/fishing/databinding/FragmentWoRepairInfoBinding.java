/*
 * Binds the views of the fragment_wo_repair_info layout to typed final fields, so callers reach
 * each form widget without doing their own lookups. inflate inflates the layout, optionally adds
 * it to a parent, and then hands the root to bind. bind finds each required view by id in a fixed
 * order and, if one is absent, throws a NullPointerException naming the resource of the first
 * missing id. The root must be a DefLoadingView; it is exposed through getRoot and again as
 * mLoadingView. An instance holds only view references set once in the private constructor, so
 * each binding is tied to a single inflated view tree.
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
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormRatingItemNew;
import com.cyratix.fishing.widget.form.FormStuffItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.form.FormSubmitDealingBtn;
import com.cyratix.fishing.widget.form.FormSubmitFCloseBtn;
import com.cyratix.fishing.widget.form.FormTagSelect;
import com.cyratix.fishing.widget.load.DefLoadingView;

/**
 * Holds one reference per required view in the layout. All fields are final and set only by the
 * private constructor, and only bind calls it, after every lookup has succeeded, so no field of a
 * built instance is null.
 */
public final class FragmentWoRepairInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; the same object is also stored in
   * mLoadingView.
   */
  @NonNull
  private final DefLoadingView rootView;

  /**
   * The first of many FormItem fields. For each of them, the class of the view at that id must
   * match the declared type, or the typed assignment in bind fails with ClassCastException.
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
   * closeImages is a FormImageItem, as are vHandleResultImage, vImage and vYgHandleResultImage; a
   * view of another class at any of those ids fails the typed assignment in bind.
   */
  @NonNull
  public final FormImageItem closeImages;

  @NonNull
  public final FormItem closeStatus;

  /**
   * edHandleFeedBack and edHandleResult are FormMultiInput. The numbered edHandleResult1 to
   * edHandleResult6 below are separate views with their own ids, mostly FormItem.
   */
  @NonNull
  public final FormMultiInput edHandleFeedBack;

  @NonNull
  public final FormMultiInput edHandleResult;

  @NonNull
  public final FormItem edHandleResult1;

  @NonNull
  public final FormItem edHandleResult2;

  @NonNull
  public final FormItem edHandleResult3;

  /**
   * Typed FormStuffItem, unlike its numbered neighbours; stuff and vYgHandleResult4 share this
   * type.
   */
  @NonNull
  public final FormStuffItem edHandleResult4;

  @NonNull
  public final FormItem edHandleResult5;

  @NonNull
  public final FormItem edHandleResult6;

  /**
   * The only FormRatingItemNew here, just as editEdHandleImg is the only FormImageSelect and
   * fServiceIdentification the only FormTagSelect.
   */
  @NonNull
  public final FormRatingItemNew edReturnVisitNoe;

  @NonNull
  public final FormImageSelect editEdHandleImg;

  @NonNull
  public final FormTagSelect fServiceIdentification;

  @NonNull
  public final FormItem fServiceIdentificationInfo;

  /**
   * handleLayout, handleResultLayout, pdCloseLayout, pdInfoLayout, pdLayout, returnVisitLayout,
   * selectLayout, serviceYgLayout and the two ll fields are all bound as plain LinearLayout, so
   * only LinearLayout members are reachable on them without a cast.
   */
  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final LinearLayout handleResultLayout;

  /**
   * handleResultTv, handleTv and topTv are the only plain TextView fields.
   */
  @NonNull
  public final TextView handleResultTv;

  @NonNull
  public final TextView handleTv;

  /**
   * joinPeople and repairTime are FormInputItem. Their ids are camel case (R.id.joinPeople,
   * R.id.repairTime), unlike the snake-case ids of most fields.
   */
  @NonNull
  public final FormInputItem joinPeople;

  @NonNull
  public final LinearLayout llServiceIdentification;

  @NonNull
  public final LinearLayout llServiceIdentificationInfo;

  /**
   * Not found by id: bind sets it by casting the root, so it is the same object as rootView and as
   * the result of getRoot().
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

  /**
   * pdUser and select1 to select4 are the FormPickItem fields.
   */
  @NonNull
  public final FormPickItem pdUser;

  @NonNull
  public final FormItem pdUserNoe;

  @NonNull
  public final FormInputItem repairTime;

  @NonNull
  public final LinearLayout returnVisitLayout;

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
  public final LinearLayout serviceYgLayout;

  @NonNull
  public final FormStuffItem stuff;

  @NonNull
  public final FormItem timeOut;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final FormItem type;

  @NonNull
  public final FormItem vClSj;

  @NonNull
  public final FormItem vContent;

  @NonNull
  public final FormItem vCostAll;

  @NonNull
  public final FormItem vFpSj;

  @NonNull
  public final FormImageItem vHandleResultImage;

  @NonNull
  public final FormImageItem vImage;

  @NonNull
  public final FormItem vMethod;

  @NonNull
  public final FormItem vNight;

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
  public final FormItem vServiceCost;

  /**
   * vServiceIdentification and vSubmitHandle share the FormSubmitBtn type, while
   * vSubmitDealingHandle and vSubmitFcloseHandle each have their own button type.
   */
  @NonNull
  public final FormSubmitBtn vServiceIdentification;

  @NonNull
  public final FormItem vSmRq;

  @NonNull
  public final FormItem vSmSj;

  @NonNull
  public final FormItem vSpecial;

  @NonNull
  public final FormSubmitDealingBtn vSubmitDealingHandle;

  @NonNull
  public final FormSubmitFCloseBtn vSubmitFcloseHandle;

  @NonNull
  public final FormSubmitBtn vSubmitHandle;

  @NonNull
  public final FormItem vUser;

  @NonNull
  public final FormItem vWxfw;

  @NonNull
  public final FormStuffItem vYgHandleResult4;

  @NonNull
  public final FormImageItem vYgHandleResultImage;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * parameter order must match the argument list in bind: many parameters share the FormItem type,
   * so swapping two would still compile yet attach views to the wrong fields.
   */
  private FragmentWoRepairInfoBinding(@NonNull DefLoadingView rootView, @NonNull FormItem area,
      @NonNull FormItem closeApplyDate, @NonNull FormItem closeApplyReason,
      @NonNull FormItem closeApplyUser, @NonNull FormItem closeAuditDate,
      @NonNull FormImageItem closeImages, @NonNull FormItem closeStatus,
      @NonNull FormMultiInput edHandleFeedBack, @NonNull FormMultiInput edHandleResult,
      @NonNull FormItem edHandleResult1, @NonNull FormItem edHandleResult2,
      @NonNull FormItem edHandleResult3, @NonNull FormStuffItem edHandleResult4,
      @NonNull FormItem edHandleResult5, @NonNull FormItem edHandleResult6,
      @NonNull FormRatingItemNew edReturnVisitNoe, @NonNull FormImageSelect editEdHandleImg,
      @NonNull FormTagSelect fServiceIdentification, @NonNull FormItem fServiceIdentificationInfo,
      @NonNull LinearLayout handleLayout, @NonNull LinearLayout handleResultLayout,
      @NonNull TextView handleResultTv, @NonNull TextView handleTv, @NonNull FormInputItem joinPeople,
      @NonNull LinearLayout llServiceIdentification,
      @NonNull LinearLayout llServiceIdentificationInfo, @NonNull DefLoadingView mLoadingView,
      @NonNull LinearLayout pdCloseLayout, @NonNull FormMultiInput pdDesc,
      @NonNull LinearLayout pdInfoLayout, @NonNull LinearLayout pdLayout, @NonNull FormItem pdPsNoe,
      @NonNull FormPickItem pdUser, @NonNull FormItem pdUserNoe, @NonNull FormInputItem repairTime,
      @NonNull LinearLayout returnVisitLayout, @NonNull FormPickItem select1,
      @NonNull FormPickItem select2, @NonNull FormPickItem select3, @NonNull FormPickItem select4,
      @NonNull LinearLayout selectLayout, @NonNull LinearLayout serviceYgLayout,
      @NonNull FormStuffItem stuff, @NonNull FormItem timeOut, @NonNull TextView topTv,
      @NonNull FormItem type, @NonNull FormItem vClSj, @NonNull FormItem vContent,
      @NonNull FormItem vCostAll, @NonNull FormItem vFpSj, @NonNull FormImageItem vHandleResultImage,
      @NonNull FormImageItem vImage, @NonNull FormItem vMethod, @NonNull FormItem vNight,
      @NonNull FormItem vObject, @NonNull FormItem vObjectType, @NonNull FormItem vPhone,
      @NonNull FormItem vProject, @NonNull FormItem vProperty, @NonNull FormItem vServiceCost,
      @NonNull FormSubmitBtn vServiceIdentification, @NonNull FormItem vSmRq,
      @NonNull FormItem vSmSj, @NonNull FormItem vSpecial,
      @NonNull FormSubmitDealingBtn vSubmitDealingHandle,
      @NonNull FormSubmitFCloseBtn vSubmitFcloseHandle, @NonNull FormSubmitBtn vSubmitHandle,
      @NonNull FormItem vUser, @NonNull FormItem vWxfw, @NonNull FormStuffItem vYgHandleResult4,
      @NonNull FormImageItem vYgHandleResultImage) {
    // Plain assignments with no checks. Non-null-ness is guaranteed by bind, not by this
    // constructor.
    this.rootView = rootView;
    this.area = area;
    this.closeApplyDate = closeApplyDate;
    this.closeApplyReason = closeApplyReason;
    this.closeApplyUser = closeApplyUser;
    this.closeAuditDate = closeAuditDate;
    this.closeImages = closeImages;
    this.closeStatus = closeStatus;
    this.edHandleFeedBack = edHandleFeedBack;
    this.edHandleResult = edHandleResult;
    this.edHandleResult1 = edHandleResult1;
    this.edHandleResult2 = edHandleResult2;
    this.edHandleResult3 = edHandleResult3;
    this.edHandleResult4 = edHandleResult4;
    this.edHandleResult5 = edHandleResult5;
    this.edHandleResult6 = edHandleResult6;
    this.edReturnVisitNoe = edReturnVisitNoe;
    this.editEdHandleImg = editEdHandleImg;
    this.fServiceIdentification = fServiceIdentification;
    this.fServiceIdentificationInfo = fServiceIdentificationInfo;
    this.handleLayout = handleLayout;
    this.handleResultLayout = handleResultLayout;
    this.handleResultTv = handleResultTv;
    this.handleTv = handleTv;
    this.joinPeople = joinPeople;
    this.llServiceIdentification = llServiceIdentification;
    this.llServiceIdentificationInfo = llServiceIdentificationInfo;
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
    this.serviceYgLayout = serviceYgLayout;
    this.stuff = stuff;
    this.timeOut = timeOut;
    this.topTv = topTv;
    this.type = type;
    this.vClSj = vClSj;
    this.vContent = vContent;
    this.vCostAll = vCostAll;
    this.vFpSj = vFpSj;
    this.vHandleResultImage = vHandleResultImage;
    this.vImage = vImage;
    this.vMethod = vMethod;
    this.vNight = vNight;
    this.vObject = vObject;
    this.vObjectType = vObjectType;
    this.vPhone = vPhone;
    this.vProject = vProject;
    this.vProperty = vProperty;
    this.vServiceCost = vServiceCost;
    this.vServiceIdentification = vServiceIdentification;
    this.vSmRq = vSmRq;
    this.vSmSj = vSmSj;
    this.vSpecial = vSpecial;
    this.vSubmitDealingHandle = vSubmitDealingHandle;
    this.vSubmitFcloseHandle = vSubmitFcloseHandle;
    this.vSubmitHandle = vSubmitHandle;
    this.vUser = vUser;
    this.vWxfw = vWxfw;
    this.vYgHandleResult4 = vYgHandleResult4;
    this.vYgHandleResultImage = vYgHandleResultImage;
  }

  /**
   * Returns the root typed as DefLoadingView rather than View, a covariant override of
   * ViewBinding.getRoot, so callers can use it as the loading view without a cast.
   */
  @Override
  @NonNull
  public DefLoadingView getRoot() {
    // The same object as mLoadingView, since both come from the one root passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentWoRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both paths go through the same bind checks.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so that LayoutInflater returns the inflated root rather
    // than the parent. When parent is non-null it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wo_repair_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The add
    // happens before bind, but bind searches only within root, so the lookups give the same result
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so the missing-id and root-cast
    // checks apply to every inflate call.
    return bind(root);
  }

  /**
   * Walks the tree once per field in a fixed order. Each lookup first stores its id in id, so when
   * a view is missing, the break leaves id holding exactly that lookup's id for the error message.
   */
  @NonNull
  public static FragmentWoRepairInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break out of missingId.
    int id;
    // Labeled block used as an early exit: any null lookup breaks to the code after the block and
    // skips the return. If every lookup succeeds, the return inside the block leaves the method
    // and the throw below is never reached.
    missingId: {
      id = R.id.area;
      // findViewById checks rootView itself and its descendants. The result is inferred as
      // FormItem, so a view of an unrelated class at this id throws ClassCastException here
      // instead of taking the missing-id path.
      FormItem area = rootView.findViewById(R.id.area);
      if (area == null) {
        break missingId;
      }

      // Every required view follows the same pattern: set id, look up, break on null. For example,
      // if the layout lacked R.id.close_apply_date, id would equal R.id.close_apply_date at the
      // break and the exception would name that resource.
      id = R.id.close_apply_date;
      FormItem closeApplyDate = rootView.findViewById(R.id.close_apply_date);
      if (closeApplyDate == null) {
        break missingId;
      }

      id = R.id.close_apply_reason;
      FormItem closeApplyReason = rootView.findViewById(R.id.close_apply_reason);
      if (closeApplyReason == null) {
        break missingId;
      }

      id = R.id.close_apply_user;
      FormItem closeApplyUser = rootView.findViewById(R.id.close_apply_user);
      if (closeApplyUser == null) {
        break missingId;
      }

      id = R.id.close_audit_date;
      FormItem closeAuditDate = rootView.findViewById(R.id.close_audit_date);
      if (closeAuditDate == null) {
        break missingId;
      }

      id = R.id.close_images;
      FormImageItem closeImages = rootView.findViewById(R.id.close_images);
      if (closeImages == null) {
        break missingId;
      }

      id = R.id.close_status;
      FormItem closeStatus = rootView.findViewById(R.id.close_status);
      if (closeStatus == null) {
        break missingId;
      }

      // edHandleFeedBack and edHandleResult are both FormMultiInput lookups, so a plain FormItem
      // at either id would fail the typed assignment.
      id = R.id.ed_handle_feed_back;
      FormMultiInput edHandleFeedBack = rootView.findViewById(R.id.ed_handle_feed_back);
      if (edHandleFeedBack == null) {
        break missingId;
      }

      id = R.id.ed_handle_result;
      FormMultiInput edHandleResult = rootView.findViewById(R.id.ed_handle_result);
      if (edHandleResult == null) {
        break missingId;
      }

      id = R.id.ed_handle_result_1;
      FormItem edHandleResult1 = rootView.findViewById(R.id.ed_handle_result_1);
      if (edHandleResult1 == null) {
        break missingId;
      }

      id = R.id.ed_handle_result_2;
      FormItem edHandleResult2 = rootView.findViewById(R.id.ed_handle_result_2);
      if (edHandleResult2 == null) {
        break missingId;
      }

      id = R.id.ed_handle_result_3;
      FormItem edHandleResult3 = rootView.findViewById(R.id.ed_handle_result_3);
      if (edHandleResult3 == null) {
        break missingId;
      }

      id = R.id.ed_handle_result_4;
      FormStuffItem edHandleResult4 = rootView.findViewById(R.id.ed_handle_result_4);
      if (edHandleResult4 == null) {
        break missingId;
      }

      id = R.id.ed_handle_result_5;
      FormItem edHandleResult5 = rootView.findViewById(R.id.ed_handle_result_5);
      if (edHandleResult5 == null) {
        break missingId;
      }

      id = R.id.ed_handle_result_6;
      FormItem edHandleResult6 = rootView.findViewById(R.id.ed_handle_result_6);
      if (edHandleResult6 == null) {
        break missingId;
      }

      id = R.id.ed_return_visit_noe;
      FormRatingItemNew edReturnVisitNoe = rootView.findViewById(R.id.ed_return_visit_noe);
      if (edReturnVisitNoe == null) {
        break missingId;
      }

      id = R.id.edit_ed_handle_img;
      FormImageSelect editEdHandleImg = rootView.findViewById(R.id.edit_ed_handle_img);
      if (editEdHandleImg == null) {
        break missingId;
      }

      id = R.id.f_service_identification;
      FormTagSelect fServiceIdentification = rootView.findViewById(R.id.f_service_identification);
      if (fServiceIdentification == null) {
        break missingId;
      }

      id = R.id.f_service_identification_info;
      FormItem fServiceIdentificationInfo = rootView.findViewById(R.id.f_service_identification_info);
      if (fServiceIdentificationInfo == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      LinearLayout handleLayout = rootView.findViewById(R.id.handle_layout);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.handle_result_layout;
      LinearLayout handleResultLayout = rootView.findViewById(R.id.handle_result_layout);
      if (handleResultLayout == null) {
        break missingId;
      }

      // This id and the next three (handleTv, joinPeople, repairTime further down) use camel case,
      // so renaming them in the layout means changing these R.id references too.
      id = R.id.handleResultTv;
      TextView handleResultTv = rootView.findViewById(R.id.handleResultTv);
      if (handleResultTv == null) {
        break missingId;
      }

      id = R.id.handleTv;
      TextView handleTv = rootView.findViewById(R.id.handleTv);
      if (handleTv == null) {
        break missingId;
      }

      id = R.id.joinPeople;
      FormInputItem joinPeople = rootView.findViewById(R.id.joinPeople);
      if (joinPeople == null) {
        break missingId;
      }

      id = R.id.ll_service_identification;
      LinearLayout llServiceIdentification = rootView.findViewById(R.id.ll_service_identification);
      if (llServiceIdentification == null) {
        break missingId;
      }

      id = R.id.ll_service_identification_info;
      LinearLayout llServiceIdentificationInfo = rootView.findViewById(R.id.ll_service_identification_info);
      if (llServiceIdentificationInfo == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast. A root that is not a
      // DefLoadingView throws ClassCastException at this point, after the earlier lookups have
      // succeeded and before the later ones run.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      // Lookups continue after the cast. The order only decides which id is reported when several
      // views are missing: with both R.id.pd_desc and R.id.stuff absent, the break at pd_desc
      // fires first and the message names pd_desc.
      id = R.id.pd_close_layout;
      LinearLayout pdCloseLayout = rootView.findViewById(R.id.pd_close_layout);
      if (pdCloseLayout == null) {
        break missingId;
      }

      id = R.id.pd_desc;
      FormMultiInput pdDesc = rootView.findViewById(R.id.pd_desc);
      if (pdDesc == null) {
        break missingId;
      }

      id = R.id.pd_info_layout;
      LinearLayout pdInfoLayout = rootView.findViewById(R.id.pd_info_layout);
      if (pdInfoLayout == null) {
        break missingId;
      }

      id = R.id.pd_layout;
      LinearLayout pdLayout = rootView.findViewById(R.id.pd_layout);
      if (pdLayout == null) {
        break missingId;
      }

      id = R.id.pd_ps_noe;
      FormItem pdPsNoe = rootView.findViewById(R.id.pd_ps_noe);
      if (pdPsNoe == null) {
        break missingId;
      }

      id = R.id.pd_user;
      FormPickItem pdUser = rootView.findViewById(R.id.pd_user);
      if (pdUser == null) {
        break missingId;
      }

      id = R.id.pd_user_noe;
      FormItem pdUserNoe = rootView.findViewById(R.id.pd_user_noe);
      if (pdUserNoe == null) {
        break missingId;
      }

      id = R.id.repairTime;
      FormInputItem repairTime = rootView.findViewById(R.id.repairTime);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.return_visit_layout;
      LinearLayout returnVisitLayout = rootView.findViewById(R.id.return_visit_layout);
      if (returnVisitLayout == null) {
        break missingId;
      }

      // Four separate FormPickItem lookups with ids select1 to select4; any one of them missing
      // aborts the whole bind.
      id = R.id.select1;
      FormPickItem select1 = rootView.findViewById(R.id.select1);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      FormPickItem select2 = rootView.findViewById(R.id.select2);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      FormPickItem select3 = rootView.findViewById(R.id.select3);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      FormPickItem select4 = rootView.findViewById(R.id.select4);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = rootView.findViewById(R.id.selectLayout);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.service_yg_layout;
      LinearLayout serviceYgLayout = rootView.findViewById(R.id.service_yg_layout);
      if (serviceYgLayout == null) {
        break missingId;
      }

      id = R.id.stuff;
      FormStuffItem stuff = rootView.findViewById(R.id.stuff);
      if (stuff == null) {
        break missingId;
      }

      id = R.id.timeOut;
      FormItem timeOut = rootView.findViewById(R.id.timeOut);
      if (timeOut == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = rootView.findViewById(R.id.topTv);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.type;
      FormItem type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.v_cl_sj;
      FormItem vClSj = rootView.findViewById(R.id.v_cl_sj);
      if (vClSj == null) {
        break missingId;
      }

      id = R.id.v_content;
      FormItem vContent = rootView.findViewById(R.id.v_content);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_cost_all;
      FormItem vCostAll = rootView.findViewById(R.id.v_cost_all);
      if (vCostAll == null) {
        break missingId;
      }

      id = R.id.v_fp_sj;
      FormItem vFpSj = rootView.findViewById(R.id.v_fp_sj);
      if (vFpSj == null) {
        break missingId;
      }

      id = R.id.v_handle_result_image;
      FormImageItem vHandleResultImage = rootView.findViewById(R.id.v_handle_result_image);
      if (vHandleResultImage == null) {
        break missingId;
      }

      id = R.id.v_image;
      FormImageItem vImage = rootView.findViewById(R.id.v_image);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_method;
      FormItem vMethod = rootView.findViewById(R.id.v_method);
      if (vMethod == null) {
        break missingId;
      }

      id = R.id.v_night;
      FormItem vNight = rootView.findViewById(R.id.v_night);
      if (vNight == null) {
        break missingId;
      }

      id = R.id.v_object;
      FormItem vObject = rootView.findViewById(R.id.v_object);
      if (vObject == null) {
        break missingId;
      }

      id = R.id.v_object_type;
      FormItem vObjectType = rootView.findViewById(R.id.v_object_type);
      if (vObjectType == null) {
        break missingId;
      }

      id = R.id.v_phone;
      FormItem vPhone = rootView.findViewById(R.id.v_phone);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.v_project;
      FormItem vProject = rootView.findViewById(R.id.v_project);
      if (vProject == null) {
        break missingId;
      }

      id = R.id.v_property;
      FormItem vProperty = rootView.findViewById(R.id.v_property);
      if (vProperty == null) {
        break missingId;
      }

      id = R.id.v_service_cost;
      FormItem vServiceCost = rootView.findViewById(R.id.v_service_cost);
      if (vServiceCost == null) {
        break missingId;
      }

      // Typed FormSubmitBtn, the same type as vSubmitHandle, even though its id sits among the
      // FormItem ids.
      id = R.id.v_service_identification;
      FormSubmitBtn vServiceIdentification = rootView.findViewById(R.id.v_service_identification);
      if (vServiceIdentification == null) {
        break missingId;
      }

      id = R.id.v_sm_rq;
      FormItem vSmRq = rootView.findViewById(R.id.v_sm_rq);
      if (vSmRq == null) {
        break missingId;
      }

      id = R.id.v_sm_sj;
      FormItem vSmSj = rootView.findViewById(R.id.v_sm_sj);
      if (vSmSj == null) {
        break missingId;
      }

      id = R.id.v_special;
      FormItem vSpecial = rootView.findViewById(R.id.v_special);
      if (vSpecial == null) {
        break missingId;
      }

      id = R.id.v_submit_dealing_handle;
      FormSubmitDealingBtn vSubmitDealingHandle = rootView.findViewById(R.id.v_submit_dealing_handle);
      if (vSubmitDealingHandle == null) {
        break missingId;
      }

      id = R.id.v_submit_fclose_handle;
      FormSubmitFCloseBtn vSubmitFcloseHandle = rootView.findViewById(R.id.v_submit_fclose_handle);
      if (vSubmitFcloseHandle == null) {
        break missingId;
      }

      id = R.id.v_submit_handle;
      FormSubmitBtn vSubmitHandle = rootView.findViewById(R.id.v_submit_handle);
      if (vSubmitHandle == null) {
        break missingId;
      }

      id = R.id.v_user;
      FormItem vUser = rootView.findViewById(R.id.v_user);
      if (vUser == null) {
        break missingId;
      }

      id = R.id.v_wxfw;
      FormItem vWxfw = rootView.findViewById(R.id.v_wxfw);
      if (vWxfw == null) {
        break missingId;
      }

      // vYgHandleResult4 and vYgHandleResultImage are the last two lookups, so one of them missing
      // is reported only after every earlier view was found.
      id = R.id.v_yg_handle_result_4;
      FormStuffItem vYgHandleResult4 = rootView.findViewById(R.id.v_yg_handle_result_4);
      if (vYgHandleResult4 == null) {
        break missingId;
      }

      id = R.id.v_yg_handle_result_image;
      FormImageItem vYgHandleResultImage = rootView.findViewById(R.id.v_yg_handle_result_image);
      if (vYgHandleResultImage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again here for
      // the rootView field, giving the same object as mLoadingView, and the argument order must
      // line up with the constructor's parameters.
      return new FragmentWoRepairInfoBinding((DefLoadingView) rootView, area, closeApplyDate,
          closeApplyReason, closeApplyUser, closeAuditDate, closeImages, closeStatus,
          edHandleFeedBack, edHandleResult, edHandleResult1, edHandleResult2, edHandleResult3,
          edHandleResult4, edHandleResult5, edHandleResult6, edReturnVisitNoe, editEdHandleImg,
          fServiceIdentification, fServiceIdentificationInfo, handleLayout, handleResultLayout,
          handleResultTv, handleTv, joinPeople, llServiceIdentification,
          llServiceIdentificationInfo, mLoadingView, pdCloseLayout, pdDesc, pdInfoLayout, pdLayout,
          pdPsNoe, pdUser, pdUserNoe, repairTime, returnVisitLayout, select1, select2, select3,
          select4, selectLayout, serviceYgLayout, stuff, timeOut, topTv, type, vClSj, vContent,
          vCostAll, vFpSj, vHandleResultImage, vImage, vMethod, vNight, vObject, vObjectType,
          vPhone, vProject, vProperty, vServiceCost, vServiceIdentification, vSmRq, vSmSj, vSpecial,
          vSubmitDealingHandle, vSubmitFcloseHandle, vSubmitHandle, vUser, vWxfw, vYgHandleResult4,
          vYgHandleResultImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, which requires the id to exist in the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so a layout lacking
    // any required id fails when bind runs rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
