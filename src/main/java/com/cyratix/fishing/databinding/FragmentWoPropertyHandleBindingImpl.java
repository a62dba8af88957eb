/*
 * Implements the handle-form binding: it resolves the layout's views once, then keeps one view,
 * vCheckPerson, in step with the view model's mCheckPerson observable. Each state change sets bits
 * in mDirtyFlags under the object's lock, and a rebind is then requested. executeBindings takes
 * and clears those bits, re-subscribes to the current observable and pushes its string into the
 * view through ForItemBindingAdapter.formItem. Bit 0x1 marks a change inside mCheckPerson, 0x2 a
 * new view model, and 0x4 a full invalidation.
 */
package com.cyratix.fishing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyratix.fishing.R;

public class FragmentWoPropertyHandleBindingImpl extends FragmentWoPropertyHandleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root
        // LinearLayout and vCheckPerson, are not listed here; they are found through the tags that
        // the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_user_org, 2);
        sViewsWithIds.put(R.id.v_process_data, 3);
        sViewsWithIds.put(R.id.v_special, 4);
        sViewsWithIds.put(R.id.v_be_punishUser, 5);
        sViewsWithIds.put(R.id.v_file_name, 6);
        sViewsWithIds.put(R.id.v_file_no, 7);
        sViewsWithIds.put(R.id.v_handle_grade, 8);
        sViewsWithIds.put(R.id.v_handle_basis, 9);
        sViewsWithIds.put(R.id.v_handle_desc, 10);
        sViewsWithIds.put(R.id.ed_photo_pick, 11);
        sViewsWithIds.put(R.id.v_handle_advice, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWoPropertyHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, 0 through 13, which is the highest index in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWoPropertyHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observable watched here, mCheckPerson, which is
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (com.cyratix.fishing.widget.form.FormSubmitBtn) bindings[13]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[11]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[5]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[1]
            , (com.cyratix.fishing.widget.form.FormInputItem) bindings[6]
            , (com.cyratix.fishing.widget.form.FormInputItem) bindings[7]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[12]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[9]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[10]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[8]
            , (com.cyratix.fishing.widget.form.FormDisplayData) bindings[3]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[4]
            , (com.cyratix.fishing.widget.wo.WOFormOrgMultiSelectView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate slots 0 and 1 during mapping.
        this.mboundView0.setTag(null);
        this.vCheckPerson.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first binding pass runs and pushes a value into
        // vCheckPerson even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings handles all three bits the same
                // way, so 0x4 alone already forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.cyratix.fishing.ui.fragment.wo.property.handle.UnqualifiedHandleViewModel) variable);
        }
        else {
            // Any id other than 1 is reported as not handled, so the caller learns that the layout
            // declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyratix.fishing.ui.fragment.wo.property.handle.UnqualifiedHandleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as replaced, so the next pass reads mCheckPerson
            // again from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of bindable property 1 about the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mCheckPerson observable registered in executeBindings; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCheckPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCheckPerson(androidx.databinding.ObservableField<java.lang.String> ViewModelMCheckPerson, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the runtime schedule a rebind that will see the 0x1 bit.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // this pass runs sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCheckPersonGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCheckPerson = null;
        com.cyratix.fishing.ui.fragment.wo.property.handle.UnqualifiedHandleViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so a field change, a new model and a full invalidation
        // all lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCheckPerson
                    viewModelMCheckPerson = viewModel.getMCheckPerson();
                }
                // Moves the listener to the current observable, or drops it when the model or its
                // field is null. Changes to a replaced model's field then stop reaching this
                // binding.
                updateRegistration(0, viewModelMCheckPerson);


                if (viewModelMCheckPerson != null) {
                    // read viewModel.mCheckPerson.get()
                    viewModelMCheckPersonGet = viewModelMCheckPerson.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field the adapter receives null; for example, after
            // setViewModel(null) the next pass hands null to vCheckPerson.
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vCheckPerson, viewModelMCheckPersonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
