/*
 * Implements the action-handle binding. It locates the five views once in the constructor, then
 * tracks changes with dirty bits and refreshes the change-file tag select from the view model on
 * each executeBindings pass. Setting the view model marks bit 0x1 and invalidating everything
 * marks bit 0x2; executeBindings reacts when either bit is set. mDirtyFlags is read and written
 * inside synchronized blocks, except for its initializer.
 */
package com.cyratix.fishing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyratix.fishing.R;

public class LayoutRecitifyActionHandleBindingImpl extends LayoutRecitifyActionHandleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 and 1 are
        // not listed; they hold the two views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_action_cause_analysize, 2);
        sViewsWithIds.put(R.id.v_action_measure_step, 3);
        sViewsWithIds.put(R.id.v_handle_image_select, 4);
    }

    public LayoutRecitifyActionHandleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRecitifyActionHandleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow field order: vActionChangeFile comes from slot 1 and
        // vActionCauseAnalysize from slot 2. A local field count of 0 means no observables are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[2]
            , (com.cyratix.fishing.widget.form.FormTagSelect) bindings[1]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[3]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[4]
            );
        this.handleAction.setTag(null);
        this.vActionChangeFile.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so invalidateAll replaces the
        // all-ones initial value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelGetChangeFileOptions = null;
        com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. After setViewModel alone the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the options are re-read; a null view model leaves the list null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getChangeFileOptions()
                    viewModelGetChangeFileOptions = viewModel.getChangeFileOptions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.forTagSelect(this.vActionChangeFile, viewModelGetChangeFileOptions, 0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
