/*
 * Binds the views of the fragment_wo_complain_distribute_info layout to typed, final fields so
 * callers can reach each one without their own lookups. The inflate overloads build the view
 * hierarchy from that layout and pass its root to bind. bind fetches every required child by id in
 * a fixed sequence, stops at the first one absent, and otherwise builds the instance through the
 * private constructor. The root must itself be a DefLoadingView, because bind casts it and stores
 * it twice, as rootView and as mLoadingView. Fields are set once and never reassigned, so a
 * binding stays tied to the one hierarchy it was built from.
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
import com.cyratix.fishing.widget.form.FormRatingItem;
import com.cyratix.fishing.widget.form.FormRatingItemNew;
import com.cyratix.fishing.widget.form.FormStubmitTransferBtn;
import com.cyratix.fishing.widget.form.FormStuffItem;
import com.cyratix.fishing.widget.load.DefLoadingView;

/**
 * Implements ViewBinding. Each public field name follows its layout id with underscores removed
 * and the next letter upper-cased, so close_apply_date becomes closeApplyDate and v_againComplaint
 * becomes vAgainComplaint. Ids already written in camel case, such as joinPeople or topTv, keep
 * their spelling.
 */
public final class FragmentWoComplainDistributeInfoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, handed out by getRoot. It is the same object as mLoadingView,
   * because bind passes the one cast root into both constructor slots.
   */
  @NonNull
  private final DefLoadingView rootView;

  /**
   * Each public field below holds a view found by id under the root. Because bind throws instead
   * of storing null, a constructed binding never has an empty field and callers need no null
   * checks.
   */
  @NonNull
  public final FormItem closeApplyDate;

  @NonNull
  public final FormItem closeApplyReason;

  @NonNull
  public final FormItem closeApplyUser;

  @NonNull
  public final FormItem closeAuditDate;

  @NonNull
  public final FormImageItem closeImages;

  @NonNull
  public final FormItem closeStatus;

  @NonNull
  public final FormMultiInput edHandleFeedBack;

  @NonNull
  public final FormItem edHandleFeedBackNoe;

  @NonNull
  public final FormMultiInput edHandleResult;

  @NonNull
  public final FormItem edHandleResultNoe;

  /**
   * Declared as FormRatingItemNew, a different type from huiFangRating's FormRatingItem, so the
   * view under ed_return_visit_noe must be that class or the lookup assignment fails.
   */
  @NonNull
  public final FormRatingItemNew edReturnVisitNoe;

  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final LinearLayout handleResultLayout;

  @NonNull
  public final TextView handleResultTv;

  @NonNull
  public final TextView handleTv;

  @NonNull
  public final FormItem huiFangDetail;

  @NonNull
  public final FormItem huiFangLabel;

  @NonNull
  public final LinearLayout huiFangLayout;

  @NonNull
  public final FormRatingItem huiFangRating;

  @NonNull
  public final FormItem huiFangReturn;

  @NonNull
  public final FormItem huiFangSituation;

  @NonNull
  public final FormItem huiFangTime;

  @NonNull
  public final FormItem huiFangUser;

  @NonNull
  public final FormInputItem joinPeople;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llIfm;

  /**
   * Not looked up by id. It is the root view cast to DefLoadingView, so it refers to the same
   * instance as rootView.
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
  public final FormItem pdUserFromNoe;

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

  /**
   * Typed FormItem although select1 and select2 are FormPickItem, so pick-item methods are not
   * available through this field.
   */
  @NonNull
  public final FormItem select3;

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

  @NonNull
  public final FormItem vAgainComplaint;

  @NonNull
  public final FormItem vAnonymous;

  @NonNull
  public final FormItem vClSj;

  @NonNull
  public final FormItem vContent;

  @NonNull
  public final FormItem vFirstComplaint;

  @NonNull
  public final FormItem vFpSj;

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
  public final FormItem vSpecial;

  @NonNull
  public final FormItem vStaff;

  /**
   * Two fields share the FormStubmitTransferBtn type but come from separate ids,
   * v_submit_fclose_handle and v_submit_handle.
   */
  @NonNull
  public final FormStubmitTransferBtn vSubmitFcloseHandle;

  @NonNull
  public final FormStubmitTransferBtn vSubmitHandle;

  @NonNull
  public final FormItem vType;

  @NonNull
  public final FormItem vUrgent;

  @NonNull
  public final FormItem vUser;

  @NonNull
  public final FormItem vWorkplace;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share the type
   * FormItem, so swapping two arguments in the call would still compile but would bind the wrong
   * views. The argument order in bind must match this parameter list exactly.
   */
  private FragmentWoComplainDistributeInfoBinding(@NonNull DefLoadingView rootView,
      @NonNull FormItem closeApplyDate, @NonNull FormItem closeApplyReason,
      @NonNull FormItem closeApplyUser, @NonNull FormItem closeAuditDate,
      @NonNull FormImageItem closeImages, @NonNull FormItem closeStatus,
      @NonNull FormMultiInput edHandleFeedBack, @NonNull FormItem edHandleFeedBackNoe,
      @NonNull FormMultiInput edHandleResult, @NonNull FormItem edHandleResultNoe,
      @NonNull FormRatingItemNew edReturnVisitNoe, @NonNull LinearLayout handleLayout,
      @NonNull LinearLayout handleResultLayout, @NonNull TextView handleResultTv,
      @NonNull TextView handleTv, @NonNull FormItem huiFangDetail, @NonNull FormItem huiFangLabel,
      @NonNull LinearLayout huiFangLayout, @NonNull FormRatingItem huiFangRating,
      @NonNull FormItem huiFangReturn, @NonNull FormItem huiFangSituation,
      @NonNull FormItem huiFangTime, @NonNull FormItem huiFangUser, @NonNull FormInputItem joinPeople,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llIfm,
      @NonNull DefLoadingView mLoadingView, @NonNull LinearLayout pdCloseLayout,
      @NonNull FormMultiInput pdDesc, @NonNull LinearLayout pdInfoLayout,
      @NonNull LinearLayout pdLayout, @NonNull FormItem pdPsNoe, @NonNull FormPickItem pdUser,
      @NonNull FormItem pdUserFromNoe, @NonNull FormItem pdUserNoe,
      @NonNull FormInputItem repairTime, @NonNull LinearLayout returnVisitLayout,
      @NonNull FormPickItem select1, @NonNull FormPickItem select2, @NonNull FormItem select3,
      @NonNull LinearLayout selectLayout, @NonNull FormStuffItem stuff,
      @NonNull FormItem timeOut, @NonNull TextView topTv, @NonNull FormItem type,
      @NonNull FormItem vAgainComplaint, @NonNull FormItem vAnonymous, @NonNull FormItem vClSj,
      @NonNull FormItem vContent, @NonNull FormItem vFirstComplaint, @NonNull FormItem vFpSj,
      @NonNull FormImageItem vImage, @NonNull FormItem vMethod, @NonNull FormItem vNight,
      @NonNull FormItem vObject, @NonNull FormItem vObjectType, @NonNull FormItem vPhone,
      @NonNull FormItem vProject, @NonNull FormItem vSpecial, @NonNull FormItem vStaff,
      @NonNull FormStubmitTransferBtn vSubmitFcloseHandle,
      @NonNull FormStubmitTransferBtn vSubmitHandle, @NonNull FormItem vType,
      @NonNull FormItem vUrgent, @NonNull FormItem vUser, @NonNull FormItem vWorkplace) {
    // Plain field assignments with no checks. Non-null is guaranteed only because bind rejects any
    // missing view before it calls this constructor.
    this.rootView = rootView;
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
    this.huiFangDetail = huiFangDetail;
    this.huiFangLabel = huiFangLabel;
    this.huiFangLayout = huiFangLayout;
    this.huiFangRating = huiFangRating;
    this.huiFangReturn = huiFangReturn;
    this.huiFangSituation = huiFangSituation;
    this.huiFangTime = huiFangTime;
    this.huiFangUser = huiFangUser;
    this.joinPeople = joinPeople;
    this.llDefault = llDefault;
    this.llIfm = llIfm;
    this.mLoadingView = mLoadingView;
    this.pdCloseLayout = pdCloseLayout;
    this.pdDesc = pdDesc;
    this.pdInfoLayout = pdInfoLayout;
    this.pdLayout = pdLayout;
    this.pdPsNoe = pdPsNoe;
    this.pdUser = pdUser;
    this.pdUserFromNoe = pdUserFromNoe;
    this.pdUserNoe = pdUserNoe;
    this.repairTime = repairTime;
    this.returnVisitLayout = returnVisitLayout;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.selectLayout = selectLayout;
    this.stuff = stuff;
    this.timeOut = timeOut;
    this.topTv = topTv;
    this.type = type;
    this.vAgainComplaint = vAgainComplaint;
    this.vAnonymous = vAnonymous;
    this.vClSj = vClSj;
    this.vContent = vContent;
    this.vFirstComplaint = vFirstComplaint;
    this.vFpSj = vFpSj;
    this.vImage = vImage;
    this.vMethod = vMethod;
    this.vNight = vNight;
    this.vObject = vObject;
    this.vObjectType = vObjectType;
    this.vPhone = vPhone;
    this.vProject = vProject;
    this.vSpecial = vSpecial;
    this.vStaff = vStaff;
    this.vSubmitFcloseHandle = vSubmitFcloseHandle;
    this.vSubmitHandle = vSubmitHandle;
    this.vType = vType;
    this.vUrgent = vUrgent;
    this.vUser = vUser;
    this.vWorkplace = vWorkplace;
  }

  /**
   * Satisfies ViewBinding with a narrower DefLoadingView return type, so callers can use
   * loading-view methods on the root without casting.
   */
  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The root is therefore inflated without a parent, and
   * LayoutInflater then creates no layout params for it from a parent.
   */
  @NonNull
  public static FragmentWoComplainDistributeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh hierarchy from the layout on every call, so two calls give two independent
   * bindings over separate views.
   */
  @NonNull
  public static FragmentWoComplainDistributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view. The parent is still passed so the root can receive layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_wo_complain_distribute_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    // The attach happens here, after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, never the parent, regardless of the attach flag.
    return bind(root);
  }

  /**
   * Accepts any view, including one not produced by inflate. All ids are resolved against this
   * view and its descendants. The method never returns null: it either returns a complete binding
   * or throws.
   */
  @NonNull
  public static FragmentWoComplainDistributeInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // Labeled block used as an early exit. A break leaves the block with id still holding the id
    // that just failed. The block ends in a return, so the code after it runs only through a
    // break.
    missingId: {
      // findViewById returns a generic view type inferred from the variable, here FormItem. If the
      // view under an id exists but is of another class, the assignment throws ClassCastException
      // rather than reaching the null check.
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

      // The ids follow field-name order, which fixes which failure is reported. For example, if
      // both ed_return_visit_noe and v_user are absent, the exception names ed_return_visit_noe,
      // because the sequence stops there first.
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

      id = R.id.hui_fang_detail;
      FormItem huiFangDetail = rootView.findViewById(id);
      if (huiFangDetail == null) {
        break missingId;
      }

      id = R.id.hui_fang_label;
      FormItem huiFangLabel = rootView.findViewById(id);
      if (huiFangLabel == null) {
        break missingId;
      }

      id = R.id.hui_fang_layout;
      LinearLayout huiFangLayout = rootView.findViewById(id);
      if (huiFangLayout == null) {
        break missingId;
      }

      // Only this field and nothing else in the binding uses FormRatingItem. The view under
      // hui_fang_rating must be that exact class hierarchy for the cast to succeed.
      id = R.id.hui_fang_rating;
      FormRatingItem huiFangRating = rootView.findViewById(id);
      if (huiFangRating == null) {
        break missingId;
      }

      id = R.id.hui_fang_return;
      FormItem huiFangReturn = rootView.findViewById(id);
      if (huiFangReturn == null) {
        break missingId;
      }

      id = R.id.hui_fang_situation;
      FormItem huiFangSituation = rootView.findViewById(id);
      if (huiFangSituation == null) {
        break missingId;
      }

      id = R.id.hui_fang_time;
      FormItem huiFangTime = rootView.findViewById(id);
      if (huiFangTime == null) {
        break missingId;
      }

      id = R.id.hui_fang_user;
      FormItem huiFangUser = rootView.findViewById(id);
      if (huiFangUser == null) {
        break missingId;
      }

      // The id joinPeople is camel case in the resources, unlike most ids here, and must be
      // referenced with that spelling.
      id = R.id.joinPeople;
      FormInputItem joinPeople = rootView.findViewById(id);
      if (joinPeople == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_ifm;
      LinearLayout llIfm = rootView.findViewById(id);
      if (llIfm == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it has no null check. If the root is not a
      // DefLoadingView, ClassCastException is thrown here, but only after the 25 lookups before it
      // succeed. An earlier missing view is reported first as a NullPointerException.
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

      // pd_user is fetched as FormPickItem, unlike pd_user_noe and pd_user_from_noe right after
      // it, which are plain FormItem.
      id = R.id.pd_user;
      FormPickItem pdUser = rootView.findViewById(id);
      if (pdUser == null) {
        break missingId;
      }

      id = R.id.pd_user_from_noe;
      FormItem pdUserFromNoe = rootView.findViewById(id);
      if (pdUserFromNoe == null) {
        break missingId;
      }

      id = R.id.pd_user_noe;
      FormItem pdUserNoe = rootView.findViewById(id);
      if (pdUserNoe == null) {
        break missingId;
      }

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

      // Same id naming pattern as select1 and select2 but a different expected type. A layout
      // change that makes the three match would need this type changed as well.
      id = R.id.select3;
      FormItem select3 = rootView.findViewById(id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // The view under the id stuff must be a FormStuffItem. Any other view class there fails at
      // this assignment.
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

      id = R.id.v_againComplaint;
      FormItem vAgainComplaint = rootView.findViewById(id);
      if (vAgainComplaint == null) {
        break missingId;
      }

      id = R.id.v_anonymous;
      FormItem vAnonymous = rootView.findViewById(id);
      if (vAnonymous == null) {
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

      id = R.id.v_firstComplaint;
      FormItem vFirstComplaint = rootView.findViewById(id);
      if (vFirstComplaint == null) {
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

      id = R.id.v_special;
      FormItem vSpecial = rootView.findViewById(id);
      if (vSpecial == null) {
        break missingId;
      }

      id = R.id.v_staff;
      FormItem vStaff = rootView.findViewById(id);
      if (vStaff == null) {
        break missingId;
      }

      // This lookup and the next both expect FormStubmitTransferBtn. If their ids were swapped in
      // the layout, both lookups would still succeed and the two fields would silently exchange
      // buttons.
      id = R.id.v_submit_fclose_handle;
      FormStubmitTransferBtn vSubmitFcloseHandle = rootView.findViewById(id);
      if (vSubmitFcloseHandle == null) {
        break missingId;
      }

      id = R.id.v_submit_handle;
      FormStubmitTransferBtn vSubmitHandle = rootView.findViewById(id);
      if (vSubmitHandle == null) {
        break missingId;
      }

      id = R.id.v_type;
      FormItem vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      id = R.id.v_urgent;
      FormItem vUrgent = rootView.findViewById(id);
      if (vUrgent == null) {
        break missingId;
      }

      id = R.id.v_user;
      FormItem vUser = rootView.findViewById(id);
      if (vUser == null) {
        break missingId;
      }

      // Last lookup in the sequence. Only when it succeeds does control reach the constructor
      // call. An absent view anywhere earlier means no instance is built.
      id = R.id.v_workplace;
      FormItem vWorkplace = rootView.findViewById(id);
      if (vWorkplace == null) {
        break missingId;
      }

      // The root is cast again here, and the same object is also passed as mLoadingView. This is
      // why getRoot() and mLoadingView always refer to one instance.
      return new FragmentWoComplainDistributeInfoBinding((DefLoadingView) rootView, closeApplyDate,
          closeApplyReason, closeApplyUser, closeAuditDate, closeImages, closeStatus,
          edHandleFeedBack, edHandleFeedBackNoe, edHandleResult, edHandleResultNoe,
          edReturnVisitNoe, handleLayout, handleResultLayout, handleResultTv, handleTv,
          huiFangDetail, huiFangLabel, huiFangLayout, huiFangRating, huiFangReturn,
          huiFangSituation, huiFangTime, huiFangUser, joinPeople, llDefault, llIfm, mLoadingView,
          pdCloseLayout, pdDesc, pdInfoLayout, pdLayout, pdPsNoe, pdUser, pdUserFromNoe, pdUserNoe,
          repairTime, returnVisitLayout, select1, select2, select3, selectLayout, stuff, timeOut,
          topTv, type, vAgainComplaint, vAnonymous, vClSj, vContent, vFirstComplaint, vFpSj,
          vImage, vMethod, vNight, vObject, vObjectType, vPhone, vProject, vSpecial, vStaff,
          vSubmitFcloseHandle, vSubmitHandle, vType, vUrgent, vUser, vWorkplace);
    }
    // Reached only through a break, so id is the first missing one. getResourceName turns it into
    // the package:type/entry form, for example com.cyratix.fishing:id/close_status. That form is
    // readable in logs, unlike the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a partial binding. Callers must treat a
    // layout without every listed id as an error, not handle it as an optional view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
