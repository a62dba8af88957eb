/*
 * Holds typed references to every view that the complaint distribution fragment layout needs, so
 * callers reach widgets through fields instead of repeated lookups. Control enters through
 * inflate, which builds the view tree from R.layout.fragment_wo_company_complain_distribute_info
 * and hands it to bind. bind resolves 42 child views by id and passes them, with the root, to the
 * private constructor. The root must be a DefLoadingView and every listed id must be present;
 * otherwise binding throws before any instance exists.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormRatingItemNew;
import com.cyratix.fishing.widget.form.FormStubmitTransferBtn;
import com.cyratix.fishing.widget.form.FormStuffItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentWoCompanyComplainDistributeInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * DefLoadingView, so a layout whose top element is another type cannot be bound.
   */
  @NonNull
  private final DefLoadingView rootView;

  /**
   * Every public field below is final and set once in the constructor. Each comes from a lookup in
   * bind that was checked for null, so none of them can be null on a built instance.
   */
  @NonNull
  public final AppCompatRatingBar customRatingbar;

  @NonNull
  public final FormMultiInput edHandleFeedBack;

  @NonNull
  public final FormItem edHandleFeedBackNoe;

  @NonNull
  public final FormMultiInput edHandleResult;

  @NonNull
  public final FormItem edHandleResultNoe;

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
  public final FormInputItem joinPeople;

  /**
   * Holds the same object as rootView. bind passes the cast root for this field rather than
   * looking up a child, so changes made through either reference affect one view.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final FormMultiInput pdDesc;

  @NonNull
  public final FormMultiInput pdEvaluation;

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
  public final LinearLayout returnVisit;

  @NonNull
  public final LinearLayout returnVisitLayout;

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
  public final FormItem vClientName;

  @NonNull
  public final FormItem vContent;

  @NonNull
  public final FormItem vDepartmen;

  @NonNull
  public final FormItem vFirstComplaint;

  @NonNull
  public final FormImageItem vImage;

  @NonNull
  public final FormItem vMethod;

  @NonNull
  public final FormItem vPhone;

  @NonNull
  public final FormItem vProject;

  @NonNull
  public final FormItem vRegion;

  @NonNull
  public final FormItem vStaff;

  @NonNull
  public final FormSubmitBtn vSubmitDispatch;

  @NonNull
  public final FormStubmitTransferBtn vSubmitHandle;

  @NonNull
  public final FormSubmitBtn vSubmitVisitHandle;

  @NonNull
  public final FormItem vType;

  @NonNull
  public final FormItem vUrgent;

  @NonNull
  public final FormItem vUser;

  /**
   * Private so that instances come only from bind, which has already checked every parameter for
   * null. The parameter order must match the argument order at the single call in bind. Many
   * parameters share the type FormItem, so a swap would still compile but would wire the wrong
   * views to the wrong fields.
   */
  private FragmentWoCompanyComplainDistributeInfoBinding(@NonNull DefLoadingView rootView,
      @NonNull AppCompatRatingBar customRatingbar, @NonNull FormMultiInput edHandleFeedBack,
      @NonNull FormItem edHandleFeedBackNoe, @NonNull FormMultiInput edHandleResult,
      @NonNull FormItem edHandleResultNoe, @NonNull FormRatingItemNew edReturnVisitNoe,
      @NonNull LinearLayout handleLayout, @NonNull LinearLayout handleResultLayout,
      @NonNull TextView handleResultTv, @NonNull TextView handleTv,
      @NonNull FormInputItem joinPeople, @NonNull DefLoadingView mLoadingView,
      @NonNull FormMultiInput pdDesc, @NonNull FormMultiInput pdEvaluation,
      @NonNull LinearLayout pdInfoLayout, @NonNull LinearLayout pdLayout, @NonNull FormItem pdPsNoe,
      @NonNull FormPickItem pdUser, @NonNull FormItem pdUserNoe, @NonNull FormInputItem repairTime,
      @NonNull LinearLayout returnVisit, @NonNull LinearLayout returnVisitLayout,
      @NonNull FormStuffItem stuff, @NonNull FormItem timeOut, @NonNull TextView topTv,
      @NonNull FormItem type, @NonNull FormItem vAgainComplaint, @NonNull FormItem vClientName,
      @NonNull FormItem vContent, @NonNull FormItem vDepartmen, @NonNull FormItem vFirstComplaint,
      @NonNull FormImageItem vImage, @NonNull FormItem vMethod, @NonNull FormItem vPhone,
      @NonNull FormItem vProject, @NonNull FormItem vRegion, @NonNull FormItem vStaff,
      @NonNull FormSubmitBtn vSubmitDispatch, @NonNull FormStubmitTransferBtn vSubmitHandle,
      @NonNull FormSubmitBtn vSubmitVisitHandle, @NonNull FormItem vType, @NonNull FormItem vUrgent,
      @NonNull FormItem vUser) {
    // Plain field assignment with no checks, because bind has already confirmed that each
    // reference is present.
    this.rootView = rootView;
    this.customRatingbar = customRatingbar;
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
    this.pdDesc = pdDesc;
    this.pdEvaluation = pdEvaluation;
    this.pdInfoLayout = pdInfoLayout;
    this.pdLayout = pdLayout;
    this.pdPsNoe = pdPsNoe;
    this.pdUser = pdUser;
    this.pdUserNoe = pdUserNoe;
    this.repairTime = repairTime;
    this.returnVisit = returnVisit;
    this.returnVisitLayout = returnVisitLayout;
    this.stuff = stuff;
    this.timeOut = timeOut;
    this.topTv = topTv;
    this.type = type;
    this.vAgainComplaint = vAgainComplaint;
    this.vClientName = vClientName;
    this.vContent = vContent;
    this.vDepartmen = vDepartmen;
    this.vFirstComplaint = vFirstComplaint;
    this.vImage = vImage;
    this.vMethod = vMethod;
    this.vPhone = vPhone;
    this.vProject = vProject;
    this.vRegion = vRegion;
    this.vStaff = vStaff;
    this.vSubmitDispatch = vSubmitDispatch;
    this.vSubmitHandle = vSubmitHandle;
    this.vSubmitVisitHandle = vSubmitVisitHandle;
    this.vType = vType;
    this.vUrgent = vUrgent;
    this.vUser = vUser;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to DefLoadingView, so callers can use
   * loading-view methods on the root without a cast.
   */
  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request. The returned root therefore has no parent, and its
   * layout parameters are not derived from any container; the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentWoCompanyComplainDistributeInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but when attachToParent is true a null parent makes the addView call throw
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentWoCompanyComplainDistributeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout parameters
    // suited to parent while leaving attachment to the explicit addView below. The returned View
    // is therefore the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_wo_company_complain_distribute_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and stops at the first one not
   * found. On success, all 42 lookups plus the root go to the constructor. Calling it on a view
   * from another layout fails with the NullPointerException below. If the first eleven lookups
   * succeed but the root is not a DefLoadingView, it fails instead with a ClassCastException at
   * the cast.
   */
  @NonNull
  public static FragmentWoCompanyComplainDistributeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // with break. Only the success path reaches the constructor, and id is left holding the id
    // that failed.
    missingId: {
      id = R.id.custom_ratingbar;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id; that null is the case each check in this block turns into the missing-view error.
      AppCompatRatingBar customRatingbar = rootView.findViewById(id);
      if (customRatingbar == null) {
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

      // No lookup happens here: the root itself serves as the loading view. If the layout root is
      // some other type, this cast throws ClassCastException rather than the missing-view
      // exception. Because the cast sits after eleven lookups, a view missing earlier is reported
      // first.
      DefLoadingView loadingView = (DefLoadingView) rootView;

      id = R.id.pd_desc;
      FormMultiInput pdDesc = rootView.findViewById(id);
      if (pdDesc == null) {
        break missingId;
      }

      id = R.id.pd_evaluation;
      FormMultiInput pdEvaluation = rootView.findViewById(id);
      if (pdEvaluation == null) {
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

      id = R.id.repairTime;
      FormInputItem repairTime = rootView.findViewById(id);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.return_visit;
      LinearLayout returnVisit = rootView.findViewById(id);
      if (returnVisit == null) {
        break missingId;
      }

      id = R.id.return_visit_layout;
      LinearLayout returnVisitLayout = rootView.findViewById(id);
      if (returnVisitLayout == null) {
        break missingId;
      }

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

      id = R.id.v_clientName;
      FormItem vClientName = rootView.findViewById(id);
      if (vClientName == null) {
        break missingId;
      }

      id = R.id.v_content;
      FormItem vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_departmen;
      FormItem vDepartmen = rootView.findViewById(id);
      if (vDepartmen == null) {
        break missingId;
      }

      id = R.id.v_firstComplaint;
      FormItem vFirstComplaint = rootView.findViewById(id);
      if (vFirstComplaint == null) {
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

      id = R.id.v_region;
      FormItem vRegion = rootView.findViewById(id);
      if (vRegion == null) {
        break missingId;
      }

      id = R.id.v_staff;
      FormItem vStaff = rootView.findViewById(id);
      if (vStaff == null) {
        break missingId;
      }

      id = R.id.v_submit_dispatch;
      FormSubmitBtn vSubmitDispatch = rootView.findViewById(id);
      if (vSubmitDispatch == null) {
        break missingId;
      }

      id = R.id.v_submit_handle;
      FormStubmitTransferBtn vSubmitHandle = rootView.findViewById(id);
      if (vSubmitHandle == null) {
        break missingId;
      }

      id = R.id.v_submit_visit_handle;
      FormSubmitBtn vSubmitVisitHandle = rootView.findViewById(id);
      if (vSubmitVisitHandle == null) {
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

      // The last lookup. Passing this check means every required id was found, and id plays no
      // further part.
      id = R.id.v_user;
      FormItem vUser = rootView.findViewById(id);
      if (vUser == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as loadingView, so two
      // constructor slots receive one view. The arguments follow the constructor's parameter order
      // exactly.
      return new FragmentWoCompanyComplainDistributeInfoBinding((DefLoadingView) rootView,
          customRatingbar, edHandleFeedBack, edHandleFeedBackNoe, edHandleResult,
          edHandleResultNoe, edReturnVisitNoe, handleLayout, handleResultLayout, handleResultTv,
          handleTv, joinPeople, loadingView, pdDesc, pdEvaluation, pdInfoLayout, pdLayout, pdPsNoe,
          pdUser, pdUserNoe, repairTime, returnVisit, returnVisitLayout, stuff, timeOut, topTv,
          type, vAgainComplaint, vClientName, vContent, vDepartmen, vFirstComplaint, vImage,
          vMethod, vPhone, vProject, vRegion, vStaff, vSubmitDispatch, vSubmitHandle,
          vSubmitVisitHandle, vType, vUrgent, vUser);
    }
    // id still holds the value set just before the failed lookup, because each step assigns id
    // before calling findViewById. For example, if pd_desc is absent, the chain stops at that
    // check and never reaches pd_evaluation, so id is R.id.pd_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource id, for example "Missing required view with ID:
    // com.cyratix.fishing:id/v_user", so a layout that drops or renames a view can be traced from
    // the crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
