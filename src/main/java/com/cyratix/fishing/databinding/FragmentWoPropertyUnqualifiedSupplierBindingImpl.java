/*
 * Pushes the view model's mCheckPersonName string into the check-person form item and keeps it
 * current; no other value in this layout is bound. mDirtyFlags holds three reasons to rebind: a
 * name change, a new view model, or a full invalidate. setViewModel and onFieldChange raise bits
 * and request a rebind. executeBindings consumes the bits atomically, fetches the observable
 * again, re-registers it as local field 0 and calls ForItemBindingAdapter.formItem with its value.
 * The twelve widgets are located once in the constructor and passed to the superclass.
 */
package com.cyratix.fishing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratix.fishing.R;

public class FragmentWoPropertyUnqualifiedSupplierBindingImpl extends FragmentWoPropertyUnqualifiedSupplierBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its index in the mapBindings array; index 0 is the root LinearLayout
        // and index 1 is vCheckPerson, both found without an id entry, so the ids occupy 2 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_user_org, 2);
        sViewsWithIds.put(R.id.v_special, 3);
        sViewsWithIds.put(R.id.v_supplier, 4);
        sViewsWithIds.put(R.id.v_contract_type, 5);
        sViewsWithIds.put(R.id.v_be_checked, 6);
        sViewsWithIds.put(R.id.v_deduction_mark, 7);
        sViewsWithIds.put(R.id.v_problem_desc, 8);
        sViewsWithIds.put(R.id.v_recitify_deadtime, 9);
        sViewsWithIds.put(R.id.ed_photo_pick, 10);
        sViewsWithIds.put(R.id.v_check_time, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWoPropertyUnqualifiedSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the bindings array for indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWoPropertyUnqualifiedSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only mCheckPersonName is observed, under local id 0;
        // array entries are cast to the widget types the layout places at those indices.
        super(bindingComponent, root, 1
            , (com.cyratix.fishing.widget.form.FormSubmitBtn) bindings[12]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[10]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[6]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[1]
            , (com.cyratix.fishing.widget.form.FormDisplayData) bindings[11]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[5]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[7]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[8]
            , (com.cyratix.fishing.widget.form.FormDateTimePickItem) bindings[9]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[3]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[4]
            , (com.cyratix.fishing.widget.wo.WOFormOrgSelectView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and vCheckPerson are the views located without an id entry; their tags are
        // reset to null after mapping.
        this.mboundView0.setTag(null);
        this.vCheckPerson.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the initial bind that first fills vCheckPerson.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned instead of OR-ed, so the all-ones initial value is discarded; 0x4 is
                // within the 0x7 mask, which guarantees the next pass rebinds the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from when a flag is set until executeBindings resets mDirtyFlags to 0.
     */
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
        // Only variable id 1, the view model, is recognised; for other ids nothing changes and
        // false is returned.
        if (1 == variableId) {
            setViewModel((com.cyratix.fishing.ui.fragment.wo.property.supplier.UnqualifiedSupplierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model first lets the requested pass, triggered by bit 0x2, read it;
     * notifyPropertyChanged(1) signals this binding's own view-model property.
     */
    public void setViewModel(@Nullable com.cyratix.fishing.ui.fragment.wo.property.supplier.UnqualifiedSupplierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; only local id 0, the check-person name field,
     * can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCheckPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCheckPersonName(androidx.databinding.ObservableField<java.lang.String> ViewModelMCheckPersonName, int fieldId) {
        // ObservableField reports fieldId 0 on set, so a new name raises 0x1 and returns true;
        // with the flags at 0 this leaves them at 0x1, and the next pass reads the new string.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets a change that lands during binding
            // mark new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyratix.fishing.ui.fragment.wo.property.supplier.UnqualifiedSupplierViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCheckPersonName = null;
        java.lang.String viewModelMCheckPersonNameGet = null;

        // Any of the three bits triggers the same work; for example, invalidateAll's 0x4 & 0x7
        // gives 0x4, so the name is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCheckPersonName
                    viewModelMCheckPersonName = viewModel.getMCheckPersonName();
                }
                // Registering on every pass moves the listener to whichever observable the current
                // model returns; null releases the previous one.
                updateRegistration(0, viewModelMCheckPersonName);


                // A null model or null field leaves the string null, which formItem is then given.
                if (viewModelMCheckPersonName != null) {
                    // read viewModel.mCheckPersonName.get()
                    viewModelMCheckPersonNameGet = viewModelMCheckPersonName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vCheckPerson, viewModelMCheckPersonNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCheckPersonName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
