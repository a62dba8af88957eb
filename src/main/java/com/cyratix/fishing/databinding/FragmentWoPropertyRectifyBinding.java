/*
 * Defines the typed binding for the unqualified-supplier form layout: a final reference to each of
 * its twelve form widgets plus the bound UnqualifiedSupplierViewModel. The inflate overloads pass
 * R.layout.fragment_wo_property_unqualified_supplier to inflateInternal, and bind passes it to
 * ViewDataBinding.bind. The concrete subclass produced there fills the widget fields through the
 * constructor. The model enters only through the abstract setViewModel, whose implementation
 * stores it in mViewModel, the same field getViewModel hands back.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.ui.fragment.wo.property.rectify.RecitifyViewModel;
import com.cyratix.fishing.widget.form.FormDateTimePickItem;
import com.cyratix.fishing.widget.form.FormDisplayData;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgMultiSelectView;

/**
 * Extends ViewDataBinding, which owns rebind scheduling, observable registrations and the root
 * view; only the widget fields and the view-model slot are defined here.
 */
public abstract class FragmentWoPropertyRectifyBinding extends ViewDataBinding {
  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormPickItem vBeCheckedInCharge;

  @NonNull
  public final FormItem vCheckPerson;

  @NonNull
  public final FormDateTimePickItem vDeadLine;

  @NonNull
  public final FormInputItem vFileName;

  @NonNull
  public final FormInputItem vFileNo;

  @NonNull
  public final FormMultiInput vHandleBasis;

  @NonNull
  public final FormMultiInput vHandleDesc;

  @NonNull
  public final FormPickItem vHandleGrade;

  @NonNull
  public final FormImageSelect vHandleImage;

  @NonNull
  public final FormDisplayData vProcessData;

  @NonNull
  public final FormPickItem vRectifyMeasures;

  @NonNull
  public final FormPickItem vSpecial;

  @NonNull
  public final WOFormOrgMultiSelectView vUserOrg;

  /**
   * Assigned only by the subclass's setViewModel, so it is null until that runs and getViewModel
   * may return null.
   */
  @Bindable
  protected RecitifyViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; every widget argument is
   * kept as-is in the field of the same name.
   */
  protected FragmentWoPropertyRectifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormSubmitBtn btnSubmit, FormPickItem vBeCheckedInCharge, FormItem vCheckPerson,
      FormDateTimePickItem vDeadLine, FormInputItem vFileName, FormInputItem vFileNo,
      FormMultiInput vHandleBasis, FormMultiInput vHandleDesc, FormPickItem vHandleGrade,
      FormImageSelect vHandleImage, FormDisplayData vProcessData, FormPickItem vRectifyMeasures,
      FormPickItem vSpecial, WOFormOrgMultiSelectView vUserOrg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.vBeCheckedInCharge = vBeCheckedInCharge;
    this.vCheckPerson = vCheckPerson;
    this.vDeadLine = vDeadLine;
    this.vFileName = vFileName;
    this.vFileNo = vFileNo;
    this.vHandleBasis = vHandleBasis;
    this.vHandleDesc = vHandleDesc;
    this.vHandleGrade = vHandleGrade;
    this.vHandleImage = vHandleImage;
    this.vProcessData = vProcessData;
    this.vRectifyMeasures = vRectifyMeasures;
    this.vSpecial = vSpecial;
    this.vUserOrg = vUserOrg;
  }

  /**
   * Implementations store the model in mViewModel and mark a rebind; null is accepted and is bound
   * as an absent model.
   */
  public abstract void setViewModel(@Nullable RecitifyViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, not a copy.
   */
  @Nullable
  public RecitifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentWoPropertyRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with an explicit component end here, differing only in the root and attach
   * arguments.
   */
  @NonNull
  @Deprecated
  public static FragmentWoPropertyRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoPropertyRectifyBinding>inflateInternal(inflater, R.layout.fragment_wo_property_rectify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentWoPropertyRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWoPropertyRectifyBinding>inflateInternal(inflater, R.layout.fragment_wo_property_rectify, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_wo_property_rectify instead of inflating a new
   * one.
   */
  public static FragmentWoPropertyRectifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoPropertyRectifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding for this layout id being an instance of this class.
    return (FragmentWoPropertyRectifyBinding)bind(component, view, R.layout.fragment_wo_property_rectify);
  }
}
