/*
 * Holds typed references to the views of the fragment_wo_property_unqualified_supplier_detail
 * layout, plus the UnqualifiedSupplierDetailViewModel bound to them, on top of the androidx
 * ViewDataBinding base class. A caller gets an instance in one of two ways: by inflating the
 * layout through an inflate overload, or by attaching to a view that is already inflated through
 * bind. Each overload without a component argument fetches DataBindingUtil.getDefaultComponent and
 * hands off to the matching overload that takes one. A concrete subclass supplies setViewModel,
 * and getViewModel returns whatever mViewModel holds at the time.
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

import com.cyratix.fishing.ui.fragment.wo.property.supplier.detail.UnqualifiedSupplierDetailViewModel;
import com.cyratix.fishing.widget.form.FormDisplayData;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;

public abstract class FragmentWoPropertyUnqualifiedSupplierDetailBinding extends ViewDataBinding {
  /**
   * Like every view field in this class, it is final and assigned only in the constructor, so it
   * refers to the same view for the binding's whole lifetime.
   */
  @NonNull
  public final FormSubmitBtn btnSubmit;

  /**
   * This class only stores the four container layouts that start here and never changes their
   * visibility or children.
   */
  @NonNull
  public final LinearLayout layoutActionFeedback;

  @NonNull
  public final LinearLayoutCompat layoutActionVerification;

  @NonNull
  public final LinearLayout layoutDisplayFeedback;

  @NonNull
  public final LinearLayout layoutDisplayVerification;

  /**
   * Held as a field so callers can reach the loading view directly instead of looking it up by id.
   */
  @NonNull
  public final DefLoadingView mLoadingView;

  @NonNull
  public final FormImageItem txtHandleImg;

  /**
   * The vAction fields use FormMultiInput or FormDisplayData, while most other v fields use
   * FormItem. Code that reads or fills a field must use the API of that field's declared type.
   */
  @NonNull
  public final FormMultiInput vActionCauseAnalysize;

  @NonNull
  public final FormDisplayData vActionCheckImage;

  @NonNull
  public final FormItem vActionCheckPerson;

  @NonNull
  public final FormMultiInput vActionCheckResult;

  @NonNull
  public final FormMultiInput vActionMeasureStep;

  @NonNull
  public final FormItem vBeChekedOwner;

  @NonNull
  public final FormItem vCheckPerson;

  @NonNull
  public final FormItem vContractType;

  @NonNull
  public final FormItem vDeductMark;

  @NonNull
  public final FormItem vDisplayCauseAnalysize;

  @NonNull
  public final FormItem vDisplayMeasureStep;

  @NonNull
  public final FormItem vDisplayVerifcationPerson;

  @NonNull
  public final FormItem vDisplayVerifcationResult;

  @NonNull
  public final FormItem vDisplayVerifcationTime;

  @NonNull
  public final FormItem vOrderSource;

  @NonNull
  public final FormItem vOrgName;

  @NonNull
  public final FormItem vProblemDesc;

  @NonNull
  public final FormItem vProfessionalType;

  @NonNull
  public final FormItem vRectifyDeadtime;

  @NonNull
  public final FormItem vSupplierName;

  @Bindable
  protected UnqualifiedSupplierDetailViewModel mViewModel;

  /**
   * Many parameters share the type FormItem, so swapping two of them at a call site would still
   * compile but would point fields at the wrong views. The argument order must therefore match
   * this parameter list exactly.
   */
  protected FragmentWoPropertyUnqualifiedSupplierDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FormSubmitBtn btnSubmit, LinearLayout layoutActionFeedback,
      LinearLayoutCompat layoutActionVerification, LinearLayout layoutDisplayFeedback,
      LinearLayout layoutDisplayVerification, DefLoadingView mLoadingView,
      FormImageItem txtHandleImg, FormMultiInput vActionCauseAnalysize,
      FormDisplayData vActionCheckImage, FormItem vActionCheckPerson,
      FormMultiInput vActionCheckResult, FormMultiInput vActionMeasureStep, FormItem vBeChekedOwner,
      FormItem vCheckPerson, FormItem vContractType, FormItem vDeductMark,
      FormItem vDisplayCauseAnalysize, FormItem vDisplayMeasureStep,
      FormItem vDisplayVerifcationPerson, FormItem vDisplayVerifcationResult,
      FormItem vDisplayVerifcationTime, FormItem vOrderSource, FormItem vOrgName,
      FormItem vProblemDesc, FormItem vProfessionalType, FormItem vRectifyDeadtime,
      FormItem vSupplierName) {
    // The base class must receive the binding component, root view and local field count before
    // the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutActionFeedback = layoutActionFeedback;
    this.layoutActionVerification = layoutActionVerification;
    this.layoutDisplayFeedback = layoutDisplayFeedback;
    this.layoutDisplayVerification = layoutDisplayVerification;
    this.mLoadingView = mLoadingView;
    this.txtHandleImg = txtHandleImg;
    this.vActionCauseAnalysize = vActionCauseAnalysize;
    this.vActionCheckImage = vActionCheckImage;
    this.vActionCheckPerson = vActionCheckPerson;
    this.vActionCheckResult = vActionCheckResult;
    this.vActionMeasureStep = vActionMeasureStep;
    this.vBeChekedOwner = vBeChekedOwner;
    this.vCheckPerson = vCheckPerson;
    this.vContractType = vContractType;
    this.vDeductMark = vDeductMark;
    this.vDisplayCauseAnalysize = vDisplayCauseAnalysize;
    this.vDisplayMeasureStep = vDisplayMeasureStep;
    this.vDisplayVerifcationPerson = vDisplayVerifcationPerson;
    this.vDisplayVerifcationResult = vDisplayVerifcationResult;
    this.vDisplayVerifcationTime = vDisplayVerifcationTime;
    this.vOrderSource = vOrderSource;
    this.vOrgName = vOrgName;
    this.vProblemDesc = vProblemDesc;
    this.vProfessionalType = vProfessionalType;
    this.vRectifyDeadtime = vRectifyDeadtime;
    this.vSupplierName = vSupplierName;
  }

  public abstract void setViewModel(@Nullable UnqualifiedSupplierDetailViewModel viewModel);

  @Nullable
  public UnqualifiedSupplierDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoPropertyUnqualifiedSupplierDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wo_property_unqualified_supplier_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWoPropertyUnqualifiedSupplierDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly for the given
    // layout resource, with no cast at the call site.
    return ViewDataBinding.<FragmentWoPropertyUnqualifiedSupplierDetailBinding>inflateInternal(inflater, com.cyratix.fishing.R.layout.fragment_wo_property_unqualified_supplier_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoPropertyUnqualifiedSupplierDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wo_property_unqualified_supplier_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWoPropertyUnqualifiedSupplierDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, no parent supplies layout params and nothing is attached. The
    // caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentWoPropertyUnqualifiedSupplierDetailBinding>inflateInternal(inflater, com.cyratix.fishing.R.layout.fragment_wo_property_unqualified_supplier_detail, null, false, component);
  }

  @NonNull
  public static FragmentWoPropertyUnqualifiedSupplierDetailBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWoPropertyUnqualifiedSupplierDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast is needed
    // because the base method returns the general ViewDataBinding type.
    return (FragmentWoPropertyUnqualifiedSupplierDetailBinding)bind(component, view, com.cyratix.fishing.R.layout.fragment_wo_property_unqualified_supplier_detail);
  }
}
