/*
 * Declares the typed data-binding class for layout_recitify_action_handle: five view fields plus a
 * bindable viewModel slot whose setter is left to a concrete subclass. The static inflate and bind
 * overloads all route through ViewDataBinding, with either the default or an explicit binding
 * component. Callers inflate or bind first, then call setViewModel so that bound expressions can
 * read from it.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailViewModel;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormTagSelect;

public abstract class LayoutRecitifyActionHandleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat handleAction;

  @NonNull
  public final FormMultiInput vActionCauseAnalysize;

  @NonNull
  public final FormTagSelect vActionChangeFile;

  @NonNull
  public final FormMultiInput vActionMeasureStep;

  @NonNull
  public final FormImageSelect vHandleImageSelect;

  /**
   * Holds the current view model. getViewModel returns it, the subclass's setViewModel writes it,
   * and the subclass reads it when bindings execute.
   */
  @Bindable
  protected RecitifyDetailViewModel mViewModel;

  protected LayoutRecitifyActionHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat handleAction, FormMultiInput vActionCauseAnalysize,
      FormTagSelect vActionChangeFile, FormMultiInput vActionMeasureStep,
      FormImageSelect vHandleImageSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handleAction = handleAction;
    this.vActionCauseAnalysize = vActionCauseAnalysize;
    this.vActionChangeFile = vActionChangeFile;
    this.vActionMeasureStep = vActionMeasureStep;
    this.vHandleImageSelect = vHandleImageSelect;
  }

  public abstract void setViewModel(@Nullable RecitifyDetailViewModel viewModel);

  @Nullable
  public RecitifyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRecitifyActionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecitifyActionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding the runtime
    // creates for it, typed as this class.
    return ViewDataBinding.<LayoutRecitifyActionHandleBinding>inflateInternal(inflater, R.layout.layout_recitify_action_handle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecitifyActionHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the two-argument overload adds the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecitifyActionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecitifyActionHandleBinding>inflateInternal(inflater, R.layout.layout_recitify_action_handle, null, false, component);
  }

  public static LayoutRecitifyActionHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecitifyActionHandleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for an already inflated view by this layout id, and the cast narrows the
    // inherited result to this type.
    return (LayoutRecitifyActionHandleBinding)bind(component, view, R.layout.layout_recitify_action_handle);
  }
}
