/*
 * Declares typed fields for the views of the fragment_wo_property_handle layout together with the
 * bound UnqualifiedHandleViewModel, on top of the ViewDataBinding runtime. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The object that comes back is therefore created by the data binding
 * runtime for that layout, not by a constructor called here. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller pass a
 * component. setViewModel is left to a subclass such as FragmentWoPropertyHandleBindingImpl, which
 * stores the model in mViewModel and marks the bindings dirty.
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
import com.cyratix.fishing.ui.fragment.wo.property.handle.UnqualifiedHandleViewModel;
import com.cyratix.fishing.widget.form.FormDisplayData;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgMultiSelectView;

public abstract class FragmentWoPropertyHandleBinding extends ViewDataBinding {
  @NonNull
  public final FormSubmitBtn btnSubmit;

  @NonNull
  public final FormImageSelect edPhotoPick;

  @NonNull
  public final FormPickItem vBePunishUser;

  @NonNull
  public final FormItem vCheckPerson;

  @NonNull
  public final FormInputItem vFileName;

  @NonNull
  public final FormInputItem vFileNo;

  @NonNull
  public final FormMultiInput vHandleAdvice;

  @NonNull
  public final FormMultiInput vHandleBasis;

  @NonNull
  public final FormMultiInput vHandleDesc;

  @NonNull
  public final FormPickItem vHandleGrade;

  @NonNull
  public final FormDisplayData vProcessData;

  @NonNull
  public final FormPickItem vSpecial;

  @NonNull
  public final WOFormOrgMultiSelectView vUserOrg;

  /**
   * Read by getViewModel and by the subclass's binding pass; the subclass's setViewModel writes it
   * and also marks the bindings dirty.
   */
  @Bindable
  protected UnqualifiedHandleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments arrive
   * already resolved from the inflated layout and are stored unchanged.
   */
  protected FragmentWoPropertyHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormSubmitBtn btnSubmit, FormImageSelect edPhotoPick, FormPickItem vBePunishUser,
      FormItem vCheckPerson, FormInputItem vFileName, FormInputItem vFileNo,
      FormMultiInput vHandleAdvice, FormMultiInput vHandleBasis, FormMultiInput vHandleDesc,
      FormPickItem vHandleGrade, FormDisplayData vProcessData, FormPickItem vSpecial,
      WOFormOrgMultiSelectView vUserOrg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edPhotoPick = edPhotoPick;
    this.vBePunishUser = vBePunishUser;
    this.vCheckPerson = vCheckPerson;
    this.vFileName = vFileName;
    this.vFileNo = vFileNo;
    this.vHandleAdvice = vHandleAdvice;
    this.vHandleBasis = vHandleBasis;
    this.vHandleDesc = vHandleDesc;
    this.vHandleGrade = vHandleGrade;
    this.vProcessData = vProcessData;
    this.vSpecial = vSpecial;
    this.vUserOrg = vUserOrg;
  }

  /**
   * Implementations must store the model and request a rebind so the views follow it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable UnqualifiedHandleViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing was set or null was set.
   */
  @Nullable
  public UnqualifiedHandleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoPropertyHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so when it is true the runtime both inflates into
    // parent and attaches the root to it.
    return ViewDataBinding.<FragmentWoPropertyHandleBinding>inflateInternal(inflater, R.layout.fragment_wo_property_handle, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWoPropertyHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachment off means the root gets no layout params from a container.
    return ViewDataBinding.<FragmentWoPropertyHandleBinding>inflateInternal(inflater, R.layout.fragment_wo_property_handle, null, false, component);
  }

  @NonNull
  public static FragmentWoPropertyHandleBinding bind(@NonNull View view) {
    // For a root that was already inflated from fragment_wo_property_handle, for example by the
    // fragment's own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoPropertyHandleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the binding class from this layout id, which is why the result can be
    // cast to this type.
    return (FragmentWoPropertyHandleBinding)bind(component, view, R.layout.fragment_wo_property_handle);
  }
}
