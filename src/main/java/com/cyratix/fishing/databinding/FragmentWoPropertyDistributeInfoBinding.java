/*
 * Binds the fragment_wo_property_distribute_info layout, whose root is a DefLoadingView, to
 * twenty-two public view fields. The root itself fills mLoadingView, and the other twenty-one
 * fields come from findViewById. They include two FormSubmitBtn views, several form inputs and
 * read-only form items, two approval views, a RecyclerView and four LinearLayout groups. inflate
 * builds the tree and hands the root to bind, which fetches each view in field-name order and
 * stops at the first ID that is not found. It then throws a NullPointerException naming that
 * resource. An instance is built only when every lookup succeeds, so all fields of a returned
 * binding are non-null.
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
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormRatingItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.form.FormTagSelect;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.cyratix.fishing.widget.wo.WOApprovalCloseView;
import com.cyratix.fishing.widget.wo.WOApprovalDelayView;

public final class FragmentWoPropertyDistributeInfoBinding implements ViewBinding {
  @NonNull
  private final DefLoadingView rootView;

  @NonNull
  public final FormSubmitBtn btnEvaluateSubmit;

  @NonNull
  public final FormMultiInput edEvaluateOpinion;

  @NonNull
  public final FormRatingItem edEvaluateRating;

  @NonNull
  public final FormTagSelect edEvaluateResult;

  @NonNull
  public final FormMultiInput edHandleResult;

  @NonNull
  public final FormInputItem edHandleUser;

  @NonNull
  public final FormImageSelect edPhotoPick;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final FormItem txtEvaluateOpinion;

  @NonNull
  public final FormRatingItem txtEvaluateRating;

  @NonNull
  public final FormTagSelect txtEvaluateResult;

  @NonNull
  public final FormImageItem txtHandleImg;

  @NonNull
  public final FormItem txtHandleResult;

  @NonNull
  public final FormItem txtJoint;

  @NonNull
  public final WOApprovalCloseView vCloseContainer;

  @NonNull
  public final FormSubmitBtn vContainerHandle;

  @NonNull
  public final WOApprovalDelayView vDelayContainer;

  @NonNull
  public final LinearLayout vEvaluate;

  @NonNull
  public final LinearLayout vEvaluateInfo;

  @NonNull
  public final LinearLayout vHandle;

  @NonNull
  public final LinearLayout vHandleInfo;

  /**
   * The constructor does no checks of its own. Because it is private and called only from bind,
   * the non-null guarantee rests on bind's lookups.
   */
  private FragmentWoPropertyDistributeInfoBinding(@NonNull DefLoadingView rootView,
      @NonNull FormSubmitBtn btnEvaluateSubmit, @NonNull FormMultiInput edEvaluateOpinion,
      @NonNull FormRatingItem edEvaluateRating, @NonNull FormTagSelect edEvaluateResult,
      @NonNull FormMultiInput edHandleResult, @NonNull FormInputItem edHandleUser,
      @NonNull FormImageSelect edPhotoPick, @NonNull RecyclerView headRecycler,
      @NonNull DefLoadingView mLoadingView, @NonNull FormItem txtEvaluateOpinion,
      @NonNull FormRatingItem txtEvaluateRating, @NonNull FormTagSelect txtEvaluateResult,
      @NonNull FormImageItem txtHandleImg, @NonNull FormItem txtHandleResult,
      @NonNull FormItem txtJoint, @NonNull WOApprovalCloseView vCloseContainer,
      @NonNull FormSubmitBtn vContainerHandle, @NonNull WOApprovalDelayView vDelayContainer,
      @NonNull LinearLayout vEvaluate, @NonNull LinearLayout vEvaluateInfo,
      @NonNull LinearLayout vHandle, @NonNull LinearLayout vHandleInfo) {
    this.rootView = rootView;
    this.btnEvaluateSubmit = btnEvaluateSubmit;
    this.edEvaluateOpinion = edEvaluateOpinion;
    this.edEvaluateRating = edEvaluateRating;
    this.edEvaluateResult = edEvaluateResult;
    this.edHandleResult = edHandleResult;
    this.edHandleUser = edHandleUser;
    this.edPhotoPick = edPhotoPick;
    this.headRecycler = headRecycler;
    this.mLoadingView = mLoadingView;
    this.txtEvaluateOpinion = txtEvaluateOpinion;
    this.txtEvaluateRating = txtEvaluateRating;
    this.txtEvaluateResult = txtEvaluateResult;
    this.txtHandleImg = txtHandleImg;
    this.txtHandleResult = txtHandleResult;
    this.txtJoint = txtJoint;
    this.vCloseContainer = vCloseContainer;
    this.vContainerHandle = vContainerHandle;
    this.vDelayContainer = vDelayContainer;
    this.vEvaluate = vEvaluate;
    this.vEvaluateInfo = vEvaluateInfo;
    this.vHandle = vHandle;
    this.vHandleInfo = vHandleInfo;
  }

  @Override
  @NonNull
  public DefLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoPropertyDistributeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the DefLoadingView root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoPropertyDistributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by hand below so that bind
    // receives the DefLoadingView root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_wo_property_distribute_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoPropertyDistributeInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order decides which ID is reported. For example, if ed_handle_user (checked sixth) and
      // v_handle_info (checked twenty-first) are both missing, only ed_handle_user appears in the
      // message.
      id = R.id.btn_evaluate_submit;
      FormSubmitBtn btnEvaluateSubmit = rootView.findViewById(id);
      if (btnEvaluateSubmit == null) {
        break missingId;
      }

      id = R.id.ed_evaluate_opinion;
      FormMultiInput edEvaluateOpinion = rootView.findViewById(id);
      if (edEvaluateOpinion == null) {
        break missingId;
      }

      id = R.id.ed_evaluate_rating;
      FormRatingItem edEvaluateRating = rootView.findViewById(id);
      if (edEvaluateRating == null) {
        break missingId;
      }

      id = R.id.ed_evaluate_result;
      FormTagSelect edEvaluateResult = rootView.findViewById(id);
      if (edEvaluateResult == null) {
        break missingId;
      }

      id = R.id.ed_handle_result;
      FormMultiInput edHandleResult = rootView.findViewById(id);
      if (edHandleResult == null) {
        break missingId;
      }

      id = R.id.ed_handle_user;
      FormInputItem edHandleUser = rootView.findViewById(id);
      if (edHandleUser == null) {
        break missingId;
      }

      id = R.id.ed_photo_pick;
      FormImageSelect edPhotoPick = rootView.findViewById(id);
      if (edPhotoPick == null) {
        break missingId;
      }

      id = R.id.head_recycler;
      RecyclerView headRecycler = rootView.findViewById(id);
      if (headRecycler == null) {
        break missingId;
      }

      // This needs no lookup, so it cannot produce a missing-view error. Because the cast comes
      // after the first eight lookups, a missing earlier view is reported before a wrong root type
      // would raise ClassCastException.
      DefLoadingView mLoadingView = (DefLoadingView) rootView;

      id = R.id.txt_evaluate_opinion;
      FormItem txtEvaluateOpinion = rootView.findViewById(id);
      if (txtEvaluateOpinion == null) {
        break missingId;
      }

      id = R.id.txt_evaluate_rating;
      FormRatingItem txtEvaluateRating = rootView.findViewById(id);
      if (txtEvaluateRating == null) {
        break missingId;
      }

      id = R.id.txt_evaluate_result;
      FormTagSelect txtEvaluateResult = rootView.findViewById(id);
      if (txtEvaluateResult == null) {
        break missingId;
      }

      id = R.id.txt_handle_img;
      FormImageItem txtHandleImg = rootView.findViewById(id);
      if (txtHandleImg == null) {
        break missingId;
      }

      id = R.id.txt_handle_result;
      FormItem txtHandleResult = rootView.findViewById(id);
      if (txtHandleResult == null) {
        break missingId;
      }

      id = R.id.txt_joint;
      FormItem txtJoint = rootView.findViewById(id);
      if (txtJoint == null) {
        break missingId;
      }

      id = R.id.v_close_container;
      // The approval views are assigned to their own classes, so an ID present in the layout with
      // a different view class throws ClassCastException here rather than the missing-view
      // NullPointerException.
      WOApprovalCloseView vCloseContainer = rootView.findViewById(id);
      if (vCloseContainer == null) {
        break missingId;
      }

      id = R.id.v_container_handle;
      FormSubmitBtn vContainerHandle = rootView.findViewById(id);
      if (vContainerHandle == null) {
        break missingId;
      }

      id = R.id.v_delay_container;
      WOApprovalDelayView vDelayContainer = rootView.findViewById(id);
      if (vDelayContainer == null) {
        break missingId;
      }

      id = R.id.v_evaluate;
      LinearLayout vEvaluate = rootView.findViewById(id);
      if (vEvaluate == null) {
        break missingId;
      }

      id = R.id.v_evaluate_info;
      LinearLayout vEvaluateInfo = rootView.findViewById(id);
      if (vEvaluateInfo == null) {
        break missingId;
      }

      id = R.id.v_handle;
      LinearLayout vHandle = rootView.findViewById(id);
      if (vHandle == null) {
        break missingId;
      }

      id = R.id.v_handle_info;
      LinearLayout vHandleInfo = rootView.findViewById(id);
      if (vHandleInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups return non-null. The same root object is passed
      // twice, once as rootView and once as mLoadingView.
      return new FragmentWoPropertyDistributeInfoBinding((DefLoadingView) rootView, btnEvaluateSubmit,
          edEvaluateOpinion, edEvaluateRating, edEvaluateResult, edHandleResult, edHandleUser,
          edPhotoPick, headRecycler, mLoadingView, txtEvaluateOpinion, txtEvaluateRating,
          txtEvaluateResult, txtHandleImg, txtHandleResult, txtJoint, vCloseContainer,
          vContainerHandle, vDelayContainer, vEvaluate, vEvaluateInfo, vHandle, vHandleInfo);
    }
    // id still holds the failing ID, and getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
