/*
 * Binds the layout fragment_wo_property_recitify_info for Android data binding. It holds one final
 * reference per identified view in that layout, plus the RecitifyDetailViewModel the layout
 * expressions read. Callers obtain an instance through the static inflate or bind factories. Each
 * factory passes the layout resource id to ViewDataBinding, which builds the concrete subclass and
 * hands the located views to the protected constructor. After that, setViewModel supplies the
 * model, and changes to it are propagated to the views through the data binding runtime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyratix.fishing.R;
import com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailViewModel;
import com.cyratix.fishing.widget.form.FormDateTimePickItem;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.form.FormTagSelect;
import com.cyratix.fishing.widget.load.DefLoadingView;

/**
 * The class is abstract because setViewModel has no body here. Only a concrete subclass can be
 * instantiated, and the factories below return it typed as this class so callers never depend on
 * that subclass.
 */
public abstract class FragmentWoPropertyRecitifyInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, so callers may dereference it without a null
   * check. The views are assigned exactly once, in the constructor, and keep pointing at the same
   * view objects for the life of the binding.
   */
  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final LinearLayoutCompat checkAction;

  @NonNull
  public final LinearLayoutCompat handleAction;

  @NonNull
  public final LinearLayoutCompat handleInfo;

  @NonNull
  public final DefLoadingView mLoadingView;

  /**
   * The four RecyclerView fields are bare lists; this class sets no adapter or layout manager on
   * them, so whoever uses the binding must attach those before items appear.
   */
  @NonNull
  public final RecyclerView recyclerDelayHandle;

  @NonNull
  public final RecyclerView recyclerDelayVerify;

  @NonNull
  public final RecyclerView recyclerHandle;

  @NonNull
  public final RecyclerView recyclerVerify;

  @NonNull
  public final FormMultiInput vActionCauseAnalysize;

  @NonNull
  public final FormTagSelect vActionChangeFile;

  @NonNull
  public final FormMultiInput vActionChangeFileOpinion;

  @NonNull
  public final FormMultiInput vActionCheckComment;

  @NonNull
  public final FormImageSelect vActionCheckImage;

  @NonNull
  public final FormItem vActionCheckPerson;

  @NonNull
  public final FormPickItem vActionCheckResult;

  @NonNull
  public final FormMultiInput vActionMeasureStep;

  @NonNull
  public final FormItem vBeChekedOwner;

  @NonNull
  public final FormItem vCheckPerson;

  /**
   * vDelayHandleEdit, vDelayHandleInfo, vDelayVerifyEdit and vDelayVerifyInfo are plain
   * LinearLayout containers, unlike the LinearLayoutCompat sections checkAction, handleAction,
   * handleInfo and verifyInfo. Code that toggles visibility of a whole section should target these
   * containers rather than their child form widgets.
   */
  @NonNull
  public final LinearLayout vDelayHandleEdit;

  @NonNull
  public final FormTagSelect vDelayHandleEditChangeFile;

  @NonNull
  public final FormImageSelect vDelayHandleEditImg;

  @NonNull
  public final FormMultiInput vDelayHandleEditOpinion;

  @NonNull
  public final FormMultiInput vDelayHandleEditReason;

  @NonNull
  public final FormMultiInput vDelayHandleEditStep;

  @NonNull
  public final LinearLayout vDelayHandleInfo;

  @NonNull
  public final FormDateTimePickItem vDelayTime;

  @NonNull
  public final LinearLayout vDelayVerifyEdit;

  @NonNull
  public final FormMultiInput vDelayVerifyEditComment;

  @NonNull
  public final FormImageSelect vDelayVerifyEditImage;

  @NonNull
  public final FormItem vDelayVerifyEditPeople;

  @NonNull
  public final FormPickItem vDelayVerifyEditResult;

  @NonNull
  public final LinearLayout vDelayVerifyInfo;

  @NonNull
  public final FormItem vFileName;

  @NonNull
  public final FormItem vFileNo;

  @NonNull
  public final FormImageSelect vHandleImageSelect;

  @NonNull
  public final FormItem vHandleLevelName;

  @NonNull
  public final FormImageItem vImage;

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
  public final FormItem vRetitifyDeadline;

  @NonNull
  public final FormItem vSpecial;

  @NonNull
  public final LinearLayoutCompat verifyInfo;

  /**
   * Marked Bindable, so data binding generates an id for this property, letting layout expressions
   * depending on viewModel be re-evaluated when it is notified as changed. The field is protected
   * so the concrete subclass can write it inside setViewModel.
   */
  @Bindable
  protected RecitifyDetailViewModel mViewModel;

  /**
   * The parameters arrive in the same order as the fields are declared. Adding or removing a view
   * id in the layout changes this signature, so the subclass and this constructor must stay in
   * step.
   */
  protected FragmentWoPropertyRecitifyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormSubmitBtn btnSubmit, LinearLayoutCompat checkAction,
      LinearLayoutCompat handleAction, LinearLayoutCompat handleInfo, DefLoadingView mLoadingView,
      RecyclerView recyclerDelayHandle, RecyclerView recyclerDelayVerify,
      RecyclerView recyclerHandle, RecyclerView recyclerVerify,
      FormMultiInput vActionCauseAnalysize, FormTagSelect vActionChangeFile,
      FormMultiInput vActionChangeFileOpinion, FormMultiInput vActionCheckComment,
      FormImageSelect vActionCheckImage, FormItem vActionCheckPerson,
      FormPickItem vActionCheckResult, FormMultiInput vActionMeasureStep, FormItem vBeChekedOwner,
      FormItem vCheckPerson, LinearLayout vDelayHandleEdit,
      FormTagSelect vDelayHandleEditChangeFile, FormImageSelect vDelayHandleEditImg,
      FormMultiInput vDelayHandleEditOpinion, FormMultiInput vDelayHandleEditReason,
      FormMultiInput vDelayHandleEditStep, LinearLayout vDelayHandleInfo,
      FormDateTimePickItem vDelayTime, LinearLayout vDelayVerifyEdit,
      FormMultiInput vDelayVerifyEditComment, FormImageSelect vDelayVerifyEditImage,
      FormItem vDelayVerifyEditPeople, FormPickItem vDelayVerifyEditResult,
      LinearLayout vDelayVerifyInfo, FormItem vFileName, FormItem vFileNo,
      FormImageSelect vHandleImageSelect, FormItem vHandleLevelName, FormImageItem vImage,
      FormItem vObject, FormItem vObjectType, FormItem vOrderSource, FormItem vProblemDesc,
      FormItem vProfessional, FormItem vPunishAdvice, FormItem vPunishIdea,
      FormItem vRetitifyDeadline, FormItem vSpecial, LinearLayoutCompat verifyInfo) {
    // ViewDataBinding must be initialised first with the root view and the count of locally
    // observed fields. The count tells the runtime how many observable references the binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.checkAction = checkAction;
    this.handleAction = handleAction;
    this.handleInfo = handleInfo;
    this.mLoadingView = mLoadingView;
    this.recyclerDelayHandle = recyclerDelayHandle;
    this.recyclerDelayVerify = recyclerDelayVerify;
    this.recyclerHandle = recyclerHandle;
    this.recyclerVerify = recyclerVerify;
    this.vActionCauseAnalysize = vActionCauseAnalysize;
    this.vActionChangeFile = vActionChangeFile;
    this.vActionChangeFileOpinion = vActionChangeFileOpinion;
    this.vActionCheckComment = vActionCheckComment;
    this.vActionCheckImage = vActionCheckImage;
    this.vActionCheckPerson = vActionCheckPerson;
    this.vActionCheckResult = vActionCheckResult;
    this.vActionMeasureStep = vActionMeasureStep;
    this.vBeChekedOwner = vBeChekedOwner;
    this.vCheckPerson = vCheckPerson;
    this.vDelayHandleEdit = vDelayHandleEdit;
    this.vDelayHandleEditChangeFile = vDelayHandleEditChangeFile;
    this.vDelayHandleEditImg = vDelayHandleEditImg;
    this.vDelayHandleEditOpinion = vDelayHandleEditOpinion;
    this.vDelayHandleEditReason = vDelayHandleEditReason;
    this.vDelayHandleEditStep = vDelayHandleEditStep;
    this.vDelayHandleInfo = vDelayHandleInfo;
    this.vDelayTime = vDelayTime;
    this.vDelayVerifyEdit = vDelayVerifyEdit;
    this.vDelayVerifyEditComment = vDelayVerifyEditComment;
    this.vDelayVerifyEditImage = vDelayVerifyEditImage;
    this.vDelayVerifyEditPeople = vDelayVerifyEditPeople;
    this.vDelayVerifyEditResult = vDelayVerifyEditResult;
    this.vDelayVerifyInfo = vDelayVerifyInfo;
    this.vFileName = vFileName;
    this.vFileNo = vFileNo;
    this.vHandleImageSelect = vHandleImageSelect;
    this.vHandleLevelName = vHandleLevelName;
    this.vImage = vImage;
    this.vObject = vObject;
    this.vObjectType = vObjectType;
    this.vOrderSource = vOrderSource;
    this.vProblemDesc = vProblemDesc;
    this.vProfessional = vProfessional;
    this.vPunishAdvice = vPunishAdvice;
    this.vPunishIdea = vPunishIdea;
    this.vRetitifyDeadline = vRetitifyDeadline;
    this.vSpecial = vSpecial;
    this.verifyInfo = verifyInfo;
  }

  /**
   * This is the only entry point for attaching a model; passing null is permitted by the
   * annotation and clears the model the layout expressions see.
   */
  public abstract void setViewModel(@Nullable RecitifyDetailViewModel viewModel);

  /**
   * This returns whatever was last stored by setViewModel and is null until then, so callers must
   * check before use.
   */
  @Nullable
  public RecitifyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoPropertyRecitifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component from DataBindingUtil is used, which is the usual path; the
    // component-taking overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyRecitifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the
    // inflated view is added to root; with it false, root only supplies layout parameters, as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentWoPropertyRecitifyInfoBinding>inflateInternal(inflater, R.layout.fragment_wo_property_recitify_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoPropertyRecitifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is for the case with no parent at hand: it delegates to the overload below with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyRecitifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attachToRoot means the returned root view has no layout
    // parameters from a container and must be added to one by the caller.
    return ViewDataBinding.<FragmentWoPropertyRecitifyInfoBinding>inflateInternal(inflater, R.layout.fragment_wo_property_recitify_info, null, false, component);
  }

  public static FragmentWoPropertyRecitifyInfoBinding bind(@NonNull View view) {
    // This binds a view that already exists instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoPropertyRecitifyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the given view. The result
    // is cast to this type, so the view must come from fragment_wo_property_recitify_info for the
    // cast to hold.
    return (FragmentWoPropertyRecitifyInfoBinding)bind(component, view, R.layout.fragment_wo_property_recitify_info);
  }
}
