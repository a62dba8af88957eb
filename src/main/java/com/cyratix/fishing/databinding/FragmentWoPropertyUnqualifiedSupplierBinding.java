/*
 * Defines the typed binding for the rectification form layout: a final reference to each of its
 * fourteen form widgets plus the bound RecitifyViewModel. The inflate overloads pass
 * R.layout.fragment_wo_property_rectify to inflateInternal, and bind passes it to
 * ViewDataBinding.bind. The concrete subclass produced there fills the widget fields through the
 * constructor. The model enters only through the abstract setViewModel, whose implementation
 * stores it in mViewModel, the field getViewModel returns.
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
import com.cyratix.fishing.ui.fragment.wo.property.supplier.UnqualifiedSupplierViewModel;
import com.cyratix.fishing.widget.form.FormDateTimePickItem;
import com.cyratix.fishing.widget.form.FormDisplayData;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgSelectView;

/**
 * Adds the twelve supplier-form widgets and one view-model slot on top of ViewDataBinding's rebind
 * and registration machinery.
 */
public abstract class FragmentWoPropertyUnqualifiedSupplierBinding extends ViewDataBinding {
  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormImageSelect edPhotoPick;

  @NonNull
  public final FormPickItem vBeChecked;

  @NonNull
  public final FormItem vCheckPerson;

  @NonNull
  public final FormDisplayData vCheckTime;

  @NonNull
  public final FormPickItem vContractType;

  @NonNull
  public final FormPickItem vDeductionMark;

  @NonNull
  public final FormMultiInput vProblemDesc;

  @NonNull
  public final FormDateTimePickItem vRecitifyDeadtime;

  @NonNull
  public final FormPickItem vSpecial;

  @NonNull
  public final FormPickItem vSupplier;

  @NonNull
  public final WOFormOrgSelectView vUserOrg;

  /**
   * Only the subclass's setViewModel writes this field; it holds null before the first call.
   */
  @Bindable
  protected UnqualifiedSupplierViewModel mViewModel;

  /**
   * The widget arguments are stored unchanged; _localFieldCount tells the base how many
   * observables the subclass will register.
   */
  protected FragmentWoPropertyUnqualifiedSupplierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormSubmitBtn btnSubmit, FormImageSelect edPhotoPick,
      FormPickItem vBeChecked, FormItem vCheckPerson, FormDisplayData vCheckTime,
      FormPickItem vContractType, FormPickItem vDeductionMark, FormMultiInput vProblemDesc,
      FormDateTimePickItem vRecitifyDeadtime, FormPickItem vSpecial, FormPickItem vSupplier,
      WOFormOrgSelectView vUserOrg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edPhotoPick = edPhotoPick;
    this.vBeChecked = vBeChecked;
    this.vCheckPerson = vCheckPerson;
    this.vCheckTime = vCheckTime;
    this.vContractType = vContractType;
    this.vDeductionMark = vDeductionMark;
    this.vProblemDesc = vProblemDesc;
    this.vRecitifyDeadtime = vRecitifyDeadtime;
    this.vSpecial = vSpecial;
    this.vSupplier = vSupplier;
    this.vUserOrg = vUserOrg;
  }

  /**
   * Implementations keep the model in mViewModel and schedule a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable UnqualifiedSupplierViewModel viewModel);

  @Nullable
  public UnqualifiedSupplierViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false the new view only takes
   * layout parameters from root and is not added to it.
   */
  @NonNull
  public static FragmentWoPropertyUnqualifiedSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyUnqualifiedSupplierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWoPropertyUnqualifiedSupplierBinding>inflateInternal(inflater, R.layout.fragment_wo_property_unqualified_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoPropertyUnqualifiedSupplierBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so placing getRoot() in a hierarchy is left to the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentWoPropertyUnqualifiedSupplierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoPropertyUnqualifiedSupplierBinding>inflateInternal(inflater, R.layout.fragment_wo_property_unqualified_supplier, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_wo_property_unqualified_supplier rather than
   * inflating again.
   */
  public static FragmentWoPropertyUnqualifiedSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoPropertyUnqualifiedSupplierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this class.
    return (FragmentWoPropertyUnqualifiedSupplierBinding)bind(component, view, R.layout.fragment_wo_property_unqualified_supplier);
  }
}
