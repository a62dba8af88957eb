/*
 * Declares typed fields for the views of the fragment_wo_property_handle_info layout and the bound
 * UnqualifiedHandleDetailViewModel, on top of ViewDataBinding. The fields include display-only
 * FormItem rows, editable inputs such as vApproveAdvice, vComplaintReason and vComplaintImage, and
 * plain LinearLayout and LinearLayoutCompat containers. There are also two FormSubmitBtnTwo action
 * views and a DefLoadingView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads go through ViewDataBinding.bind. The runtime therefore
 * creates the concrete binding, and this class only stores the views it is handed. The
 * non-deprecated overloads fill in DataBindingUtil's default component, while the deprecated ones
 * take one from the caller.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.ui.fragment.wo.property.handle.detail.UnqualifiedHandleDetailViewModel;
import com.cyratix.fishing.widget.form.FormDateTimeItem;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtnTwo;
import com.cyratix.fishing.widget.load.DefLoadingView;

public abstract class FragmentWoPropertyHandleInfoBinding extends ViewDataBinding {
  @NonNull
  public final FormSubmitBtnTwo layoutAppealAction;

  @NonNull
  public final FormSubmitBtnTwo layoutApproveAction;

  @NonNull
  public final LinearLayoutCompat layoutApproveInput;

  @NonNull
  public final LinearLayoutCompat layoutApproveInputInfo;

  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final FormMultiInput vApproveAdvice;

  @NonNull
  public final FormItem vApproveAdviceInfo;

  @NonNull
  public final FormItem vApproveResult;

  @NonNull
  public final FormItem vBeChekedOwner;

  @NonNull
  public final FormImageItem vCheckImage;

  @NonNull
  public final FormItem vCheckPerson;

  @NonNull
  public final LinearLayout vComplaint;

  @NonNull
  public final FormImageItem vComplaintDisplayImage;

  @NonNull
  public final FormImageSelect vComplaintImage;

  @NonNull
  public final LinearLayout vComplaintInfo;

  @NonNull
  public final FormItem vComplaintInfoPerson;

  @NonNull
  public final FormItem vComplaintInfoReason;

  @NonNull
  public final FormDateTimeItem vComplaintInfoTime;

  @NonNull
  public final FormItem vComplaintPerson;

  @NonNull
  public final FormMultiInput vComplaintReason;

  @NonNull
  public final FormDateTimeItem vComplaintTime;

  @NonNull
  public final FormItem vFileName;

  @NonNull
  public final FormItem vFileNo;

  @NonNull
  public final FormItem vHandleLevelName;

  @NonNull
  public final FormItem vObject;

  @NonNull
  public final FormItem vObjectType;

  @NonNull
  public final FormItem vOrderSource;

  @NonNull
  public final FormItem vProblemDesc;

  @NonNull
  public final FormItem vProfessional;

  @NonNull
  public final FormItem vPunishAdvice;

  @NonNull
  public final FormItem vPunishIdea;

  @NonNull
  public final FormItem vSpecial;

  /**
   * Holds the detail view model for the binding pass; getViewModel returns it, and a subclass's
   * setViewModel replaces it.
   */
  @Bindable
  protected UnqualifiedHandleDetailViewModel mViewModel;

  /**
   * Every view argument is stored as given, and the field annotations expect each one to be
   * non-null. _localFieldCount tells the superclass how many observables a subclass tracks.
   */
  protected FragmentWoPropertyHandleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormSubmitBtnTwo layoutAppealAction,
      FormSubmitBtnTwo layoutApproveAction, LinearLayoutCompat layoutApproveInput,
      LinearLayoutCompat layoutApproveInputInfo, DefLoadingView mLoadingView,
      FormMultiInput vApproveAdvice, FormItem vApproveAdviceInfo, FormItem vApproveResult,
      FormItem vBeChekedOwner, FormImageItem vCheckImage, FormItem vCheckPerson,
      LinearLayout vComplaint, FormImageItem vComplaintDisplayImage, FormImageSelect vComplaintImage,
      LinearLayout vComplaintInfo, FormItem vComplaintInfoPerson, FormItem vComplaintInfoReason,
      FormDateTimeItem vComplaintInfoTime, FormItem vComplaintPerson,
      FormMultiInput vComplaintReason, FormDateTimeItem vComplaintTime, FormItem vFileName,
      FormItem vFileNo, FormItem vHandleLevelName, FormItem vObject, FormItem vObjectType,
      FormItem vOrderSource, FormItem vProblemDesc, FormItem vProfessional, FormItem vPunishAdvice,
      FormItem vPunishIdea, FormItem vSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppealAction = layoutAppealAction;
    this.layoutApproveAction = layoutApproveAction;
    this.layoutApproveInput = layoutApproveInput;
    this.layoutApproveInputInfo = layoutApproveInputInfo;
    this.mLoadingView = mLoadingView;
    this.vApproveAdvice = vApproveAdvice;
    this.vApproveAdviceInfo = vApproveAdviceInfo;
    this.vApproveResult = vApproveResult;
    this.vBeChekedOwner = vBeChekedOwner;
    this.vCheckImage = vCheckImage;
    this.vCheckPerson = vCheckPerson;
    this.vComplaint = vComplaint;
    this.vComplaintDisplayImage = vComplaintDisplayImage;
    this.vComplaintImage = vComplaintImage;
    this.vComplaintInfo = vComplaintInfo;
    this.vComplaintInfoPerson = vComplaintInfoPerson;
    this.vComplaintInfoReason = vComplaintInfoReason;
    this.vComplaintInfoTime = vComplaintInfoTime;
    this.vComplaintPerson = vComplaintPerson;
    this.vComplaintReason = vComplaintReason;
    this.vComplaintTime = vComplaintTime;
    this.vFileName = vFileName;
    this.vFileNo = vFileNo;
    this.vHandleLevelName = vHandleLevelName;
    this.vObject = vObject;
    this.vObjectType = vObjectType;
    this.vOrderSource = vOrderSource;
    this.vProblemDesc = vProblemDesc;
    this.vProfessional = vProfessional;
    this.vPunishAdvice = vPunishAdvice;
    this.vPunishIdea = vPunishIdea;
    this.vSpecial = vSpecial;
  }

  /**
   * Left abstract, so the subclass decides how the model reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable UnqualifiedHandleDetailViewModel viewModel);

  /**
   * Returns the last model stored in mViewModel, or null when none is set.
   */
  @Nullable
  public UnqualifiedHandleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoPropertyHandleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which stays null unless the app registered
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyHandleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout into parent, attaches it only when attachToParent is
    // true, and returns the binding the runtime created for it.
    return ViewDataBinding.<FragmentWoPropertyHandleInfoBinding>inflateInternal(inflater, R.layout.fragment_wo_property_handle_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWoPropertyHandleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyHandleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachment off means the root gets no layout params from a container.
    return ViewDataBinding.<FragmentWoPropertyHandleInfoBinding>inflateInternal(inflater, R.layout.fragment_wo_property_handle_info, null, false, component);
  }

  @NonNull
  public static FragmentWoPropertyHandleInfoBinding bind(@NonNull View view) {
    // For a root that was already inflated from fragment_wo_property_handle_info, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyHandleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime maps this layout id to a subclass of this type, which is why the cast holds.
    return (FragmentWoPropertyHandleInfoBinding)bind(component, view, R.layout.fragment_wo_property_handle_info);
  }
}
