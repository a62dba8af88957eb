/*
 * Keeps the check-person form item in step with the view model's mCheckPersonName observable, the
 * only value this layout binds. Three bits of mDirtyFlags record why a rebind is due: the name
 * field changed, the view model was replaced, or everything was invalidated. setViewModel and
 * onFieldChange set bits and request a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads the observable, re-registers a listener on it as local field 0, and
 * pushes its string into vCheckPerson through ForItemBindingAdapter.formItem. The remaining
 * widgets are only looked up and handed to the superclass.
 */
package com.cyratix.fishing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratix.fishing.R;

public class FragmentWoPropertyRectifyBindingImpl extends FragmentWoPropertyRectifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings builds. Slot 0 (the root
        // LinearLayout) and slot 1 (vCheckPerson) have no entry because they are found without an
        // id here, so the ids fill slots 2 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_user_org, 2);
        sViewsWithIds.put(R.id.v_process_data, 3);
        sViewsWithIds.put(R.id.v_special, 4);
        sViewsWithIds.put(R.id.v_be_checked_in_charge, 5);
        sViewsWithIds.put(R.id.v_file_name, 6);
        sViewsWithIds.put(R.id.v_file_no, 7);
        sViewsWithIds.put(R.id.v_handle_grade, 8);
        sViewsWithIds.put(R.id.v_handle_basis, 9);
        sViewsWithIds.put(R.id.v_handle_desc, 10);
        sViewsWithIds.put(R.id.v_handle_image, 11);
        sViewsWithIds.put(R.id.v_rectify_measures, 12);
        sViewsWithIds.put(R.id.v_dead_line, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWoPropertyRectifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWoPropertyRectifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable tracked, mCheckPersonName at
        // local id 0; each array slot is cast to the widget type the layout holds there.
        super(bindingComponent, root, 1
            , (com.cyratix.fishing.widget.form.FormSubmitBtn) bindings[14]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[5]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[1]
            , (com.cyratix.fishing.widget.form.FormDateTimePickItem) bindings[13]
            , (com.cyratix.fishing.widget.form.FormInputItem) bindings[6]
            , (com.cyratix.fishing.widget.form.FormInputItem) bindings[7]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[9]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[10]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[8]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[11]
            , (com.cyratix.fishing.widget.form.FormDisplayData) bindings[3]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[12]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[4]
            , (com.cyratix.fishing.widget.wo.WOFormOrgMultiSelectView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 and vCheckPerson are the two views located without an id entry; their tags
        // are reset to null once they are mapped.
        this.mboundView0.setTag(null);
        this.vCheckPerson.setTag(null);
        // Records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first full bind; until it runs, vCheckPerson shows nothing from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing them, and also overwrites the all-ones
                // start value of mDirtyFlags. 0x4 alone already falls inside the 0x7 mask that
                // executeBindings tests, so the check-person item is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any change is recorded until executeBindings clears the flags.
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
        // Only variable id 1 is accepted, and it is taken as the view model; any other id leaves
        // the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.cyratix.fishing.ui.fragment.wo.property.rectify.RecitifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before bit 0x2 is raised, so the pass it triggers reads the new model;
     * notifyPropertyChanged(1) informs listeners of this binding's view-model property.
     */
    public void setViewModel(@Nullable com.cyratix.fishing.ui.fragment.wo.property.rectify.RecitifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change; local id 0 is the mCheckPersonName
     * registration made in executeBindings, and any other id returns false, so no rebind is
     * requested.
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
        // fieldId 0 is what ObservableField reports when its value is set; only then is bit 0x1
        // raised and true returned so a rebind follows. Example: mCheckPersonName.set("A") leads
        // to onFieldChange(0, field, 0), mDirtyFlags becomes 0x1, and the next pass hands "A" to
        // formItem.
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
            // Reading and clearing under the lock means a change arriving mid-bind sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyratix.fishing.ui.fragment.wo.property.rectify.RecitifyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCheckPersonName = null;
        java.lang.String viewModelMCheckPersonNameGet = null;

        // 0x7 covers all three flags, so every cause re-reads the name; after setViewModel, for
        // example, 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCheckPersonName
                    viewModelMCheckPersonName = viewModel.getMCheckPersonName();
                }
                // Re-registered on each pass so the listener follows the current observable;
                // passing null when there is no model or field drops the earlier registration.
                updateRegistration(0, viewModelMCheckPersonName);


                // With no model or no field, the string stays null, and null is what formItem
                // receives.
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
