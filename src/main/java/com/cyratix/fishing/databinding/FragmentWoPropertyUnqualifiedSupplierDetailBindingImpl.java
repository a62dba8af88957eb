/*
 * Keeps the form views of a supplier detail screen in step with fifteen observable string fields
 * of an UnqualifiedSupplierDetailViewModel. Each observable owns one bit of the long mask
 * mDirtyFlags: onFieldChange sets that bit, setViewModel sets bit 15 and invalidateAll sets bit
 * 16. Each of these changes then asks for a rebind. executeBindings copies the mask and clears it.
 * It then re-reads and re-registers only the fields whose bits, or bits 15 or 16, are set, and
 * passes each value to ForItemBindingAdapter.formItem for its view. The constructor depends on
 * mapBindings having first filled a 27-slot view array, and every read and write of the mask
 * happens inside synchronized(this).
 */
package com.cyratix.fishing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyratix.fishing.R;

/**
 * Binds the layout's views to the view model. The field ids 0 to 14 registered here must match the
 * cases in onFieldChange and the bits listed in the flag mapping below.
 */
public class FragmentWoPropertyUnqualifiedSupplierDetailBindingImpl extends FragmentWoPropertyUnqualifiedSupplierDetailBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expression, giving each one its slot in the bindings
     * array. Views with expressions, in slots 0 to 16, are found through the tags that the
     * constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index the private constructor casts. For example,
        // R.id.btn_submit goes to slot 26, which becomes the first argument to the base class, a
        // FormSubmitBtn. Slots 17 to 26 are used only by this table.
        sViewsWithIds.put(R.id.txt_handle_img, 17);
        sViewsWithIds.put(R.id.layout_action_feedback, 18);
        sViewsWithIds.put(R.id.v_action_cause_analysize, 19);
        sViewsWithIds.put(R.id.v_action_measure_step, 20);
        sViewsWithIds.put(R.id.layout_display_feedback, 21);
        sViewsWithIds.put(R.id.layout_action_verification, 22);
        sViewsWithIds.put(R.id.v_action_check_result, 23);
        sViewsWithIds.put(R.id.v_action_check_image, 24);
        sViewsWithIds.put(R.id.layout_display_verification, 25);
        sViewsWithIds.put(R.id.btn_submit, 26);
    }

    /**
     * Public entry point. It finds every view once through mapBindings and hands the filled array
     * to the private constructor.
     */
    public FragmentWoPropertyUnqualifiedSupplierDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, which covers slots 0 to 26. It is one more than the highest slot
        // used, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the view array from mapBindings and passes each slot, cast to its view type, to the
     * base class in the order that class's constructor expects.
     */
    private FragmentWoPropertyUnqualifiedSupplierDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable ids, 0 to 14, for which the base class keeps
        // listener slots. It must match the registration indexes used in executeBindings.
        super(bindingComponent, root, 15
            , (com.cyratix.fishing.widget.form.FormSubmitBtn) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (com.cyratix.fishing.widget.load.DefLoadingView) bindings[0]
            , (com.cyratix.fishing.widget.form.FormImageItem) bindings[17]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[19]
            , (com.cyratix.fishing.widget.form.FormDisplayData) bindings[24]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[13]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[23]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[20]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[6]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[10]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[5]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[7]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[11]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[12]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[15]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[14]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[16]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[1]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[2]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[8]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[3]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[9]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[4]
            );
        // Clears the binding tags on the views that carry expressions, slot 0 (the loading view)
        // through slot 16, now that mapBindings has finished with them.
        this.mLoadingView.setTag(null);
        this.vActionCheckPerson.setTag(null);
        this.vBeChekedOwner.setTag(null);
        this.vCheckPerson.setTag(null);
        this.vContractType.setTag(null);
        this.vDeductMark.setTag(null);
        this.vDisplayCauseAnalysize.setTag(null);
        this.vDisplayMeasureStep.setTag(null);
        this.vDisplayVerifcationPerson.setTag(null);
        this.vDisplayVerifcationResult.setTag(null);
        this.vDisplayVerifcationTime.setTag(null);
        this.vOrderSource.setTag(null);
        this.vOrgName.setTag(null);
        this.vProblemDesc.setTag(null);
        this.vProfessionalType.setTag(null);
        this.vRectifyDeadtime.setTag(null);
        this.vSupplierName.setTag(null);
        // Ties the root view to this binding object so the binding can be found again from the
        // view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything stale so the next executeBindings pass reloads all fields, then schedules
     * that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is flag 16. Every field's mask in executeBindings contains it, so this
                // single bit forces all fifteen fields to be re-read. The assignment replaces any
                // older bits, which is harmless because the set covers all fields.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting to be applied. The lock makes sure the read sees
     * the latest value written by the change handlers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including a lone bit 16 set by invalidateAll or a lone
            // bit 15 set by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its id. It returns false for ids this layout does not declare, so
     * the caller can tell the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. No other variable is accepted.
        if (1 == variableId) {
            setViewModel((com.cyratix.fishing.ui.fragment.wo.property.supplier.detail.UnqualifiedSupplierDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps in a new view model, or null, and requests a rebind so every field is read again from
     * it.
     */
    @Override
    public void setViewModel(@Nullable com.cyratix.fishing.ui.fragment.wo.property.supplier.detail.UnqualifiedSupplierDetailViewModel ViewModel) {
        // The model is stored before the flag is set, so a bind started by the flag sees the new
        // model. executeBindings reads mViewModel only once, into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is flag 15, which every field mask includes. For example, 0x8000 & 0x18020 is
            // non-zero, so mDeductMark is reloaded along with all the others.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its viewModel property (id 1) changed.
        // super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes. It returns true only when a
     * dirty bit was set, which tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, so
        // case n must handle the observable registered under index n. Any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMContractName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayMeasures((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMRecitifyDeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMOrgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMDeductMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMProfessionalCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMSupplierName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDisplayCauseAnalysis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMCheckTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMBeCheckedName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMProblemDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMCheckPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelVerificationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelVerificationSituation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's whole value changed, and only that case marks bit 0x1
     * for vContractType. Any other property id is ignored and the method returns false.
     */
    private boolean onChangeViewModelMContractName(androidx.databinding.ObservableField<java.lang.String> ViewModelMContractName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which makes the next pass refresh vDisplayVerifcationPerson from
     * verification_user_name.
     */
    private boolean onChangeViewModelVerificationUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which makes the next pass refresh vDisplayMeasureStep.
     */
    private boolean onChangeViewModelDisplayMeasures(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayMeasures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which makes the next pass refresh vRectifyDeadtime.
     */
    private boolean onChangeViewModelMRecitifyDeadline(androidx.databinding.ObservableField<java.lang.String> ViewModelMRecitifyDeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which makes the next pass refresh vOrgName.
     */
    private boolean onChangeViewModelMOrgName(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which makes the next pass refresh vDeductMark.
     */
    private boolean onChangeViewModelMDeductMark(androidx.databinding.ObservableField<java.lang.String> ViewModelMDeductMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which makes the next pass refresh vProfessionalType.
     */
    private boolean onChangeViewModelMProfessionalCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelMProfessionalCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which makes the next pass refresh vSupplierName.
     */
    private boolean onChangeViewModelMSupplierName(androidx.databinding.ObservableField<java.lang.String> ViewModelMSupplierName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 (1 << 8), which makes the next pass refresh vDisplayCauseAnalysize.
     */
    private boolean onChangeViewModelDisplayCauseAnalysis(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayCauseAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200. In executeBindings that bit feeds vOrderSource with the mCheckTime value.
     */
    private boolean onChangeViewModelMCheckTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMCheckTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which makes the next pass refresh vBeChekedOwner.
     */
    private boolean onChangeViewModelMBeCheckedName(androidx.databinding.ObservableField<java.lang.String> ViewModelMBeCheckedName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which makes the next pass refresh vProblemDesc.
     */
    private boolean onChangeViewModelMProblemDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelMProblemDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000. That one bit refreshes two views, vActionCheckPerson and vCheckPerson.
     */
    private boolean onChangeViewModelMCheckPerson(androidx.databinding.ObservableField<java.lang.String> ViewModelMCheckPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which makes the next pass refresh vDisplayVerifcationTime.
     */
    private boolean onChangeViewModelVerificationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000, the highest field bit, which makes the next pass refresh
     * vDisplayVerifcationResult.
     */
    private boolean onChangeViewModelVerificationSituation(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads each dirty field's current value, then
     * it writes those values to their views. Both phases test the same per-field masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A field whose block is skipped keeps null, but its view is
        // not written either, because the write uses the same mask as the read.
        java.lang.String viewModelDisplayMeasuresGet = null;
        java.lang.String viewModelVerificationUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationTime = null;
        java.lang.String viewModelMCheckTimeGet = null;
        java.lang.String viewModelVerificationTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBeCheckedName = null;
        java.lang.String viewModelMBeCheckedNameGet = null;
        // The view model is read once, so the whole pass uses a single model even if setViewModel
        // runs at the same time.
        com.cyratix.fishing.ui.fragment.wo.property.supplier.detail.UnqualifiedSupplierDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelMRecitifyDeadlineGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayMeasures = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRecitifyDeadline = null;
        java.lang.String viewModelMCheckPersonGet = null;
        java.lang.String viewModelMDeductMarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMProblemDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationUserName = null;
        java.lang.String viewModelMContractNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationSituation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMContractName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrgName = null;
        java.lang.String viewModelMSupplierNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDeductMark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMProfessionalCategory = null;
        java.lang.String viewModelDisplayCauseAnalysisGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayCauseAnalysis = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCheckTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCheckPerson = null;
        java.lang.String viewModelMOrgNameGet = null;
        java.lang.String viewModelMProblemDescGet = null;
        java.lang.String viewModelVerificationSituationGet = null;
        java.lang.String viewModelMProfessionalCategoryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSupplierName = null;

        // 0x1ffff covers bits 0 to 16. With no bit set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 16, bit 15 and bit 0 together. For example, if only
            // verification_user_name changed, the mask is 0x2, and 0x2 & 0x18001 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MContractName
                        viewModelMContractName = viewModel.getMContractName();
                    }
                    // Registration runs even when the observable is null. That drops the listener
                    // on whatever observable was registered under index 0 before, so a replaced
                    // model stops driving this view.
                    updateRegistration(0, viewModelMContractName);


                    // A null model or a null observable leaves the value null, and null is what
                    // formItem then receives.
                    if (viewModelMContractName != null) {
                        // read viewModel.MContractName.get()
                        viewModelMContractNameGet = viewModelMContractName.get();
                    }
            }
            // Mask 0x18002 is bit 1 with the invalidate and model bits. Registration index 1 must
            // match case 1 in onFieldChange.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verification_user_name
                        viewModelVerificationUserName = viewModel.getVerification_user_name();
                    }
                    updateRegistration(1, viewModelVerificationUserName);


                    if (viewModelVerificationUserName != null) {
                        // read viewModel.verification_user_name.get()
                        viewModelVerificationUserNameGet = viewModelVerificationUserName.get();
                    }
            }
            // Mask 0x18004 is bit 2 with the invalidate and model bits.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.display_measures
                        viewModelDisplayMeasures = viewModel.getDisplay_measures();
                    }
                    updateRegistration(2, viewModelDisplayMeasures);


                    if (viewModelDisplayMeasures != null) {
                        // read viewModel.display_measures.get()
                        viewModelDisplayMeasuresGet = viewModelDisplayMeasures.get();
                    }
            }
            // Mask 0x18008 is bit 3 with the invalidate and model bits.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRecitifyDeadline
                        viewModelMRecitifyDeadline = viewModel.getMRecitifyDeadline();
                    }
                    updateRegistration(3, viewModelMRecitifyDeadline);


                    if (viewModelMRecitifyDeadline != null) {
                        // read viewModel.mRecitifyDeadline.get()
                        viewModelMRecitifyDeadlineGet = viewModelMRecitifyDeadline.get();
                    }
            }
            // Mask 0x18010 is bit 4 with the invalidate and model bits.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrgName
                        viewModelMOrgName = viewModel.getMOrgName();
                    }
                    updateRegistration(4, viewModelMOrgName);


                    if (viewModelMOrgName != null) {
                        // read viewModel.mOrgName.get()
                        viewModelMOrgNameGet = viewModelMOrgName.get();
                    }
            }
            // Mask 0x18020 is bit 5 with the invalidate and model bits.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDeductMark
                        viewModelMDeductMark = viewModel.getMDeductMark();
                    }
                    updateRegistration(5, viewModelMDeductMark);


                    if (viewModelMDeductMark != null) {
                        // read viewModel.mDeductMark.get()
                        viewModelMDeductMarkGet = viewModelMDeductMark.get();
                    }
            }
            // Mask 0x18040 is bit 6 with the invalidate and model bits.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProfessionalCategory
                        viewModelMProfessionalCategory = viewModel.getMProfessionalCategory();
                    }
                    updateRegistration(6, viewModelMProfessionalCategory);


                    if (viewModelMProfessionalCategory != null) {
                        // read viewModel.mProfessionalCategory.get()
                        viewModelMProfessionalCategoryGet = viewModelMProfessionalCategory.get();
                    }
            }
            // Mask 0x18080 is bit 7 with the invalidate and model bits.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSupplierName
                        viewModelMSupplierName = viewModel.getMSupplierName();
                    }
                    updateRegistration(7, viewModelMSupplierName);


                    if (viewModelMSupplierName != null) {
                        // read viewModel.mSupplierName.get()
                        viewModelMSupplierNameGet = viewModelMSupplierName.get();
                    }
            }
            // Mask 0x18100 is bit 8 with the invalidate and model bits.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.display_cause_analysis
                        viewModelDisplayCauseAnalysis = viewModel.getDisplay_cause_analysis();
                    }
                    updateRegistration(8, viewModelDisplayCauseAnalysis);


                    if (viewModelDisplayCauseAnalysis != null) {
                        // read viewModel.display_cause_analysis.get()
                        viewModelDisplayCauseAnalysisGet = viewModelDisplayCauseAnalysis.get();
                    }
            }
            // Mask 0x18200 is bit 9 with the invalidate and model bits.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckTime
                        viewModelMCheckTime = viewModel.getMCheckTime();
                    }
                    updateRegistration(9, viewModelMCheckTime);


                    if (viewModelMCheckTime != null) {
                        // read viewModel.mCheckTime.get()
                        viewModelMCheckTimeGet = viewModelMCheckTime.get();
                    }
            }
            // Mask 0x18400 is bit 10 with the invalidate and model bits.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBeCheckedName
                        viewModelMBeCheckedName = viewModel.getMBeCheckedName();
                    }
                    updateRegistration(10, viewModelMBeCheckedName);


                    if (viewModelMBeCheckedName != null) {
                        // read viewModel.mBeCheckedName.get()
                        viewModelMBeCheckedNameGet = viewModelMBeCheckedName.get();
                    }
            }
            // Mask 0x18800 is bit 11 with the invalidate and model bits.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProblemDesc
                        viewModelMProblemDesc = viewModel.getMProblemDesc();
                    }
                    updateRegistration(11, viewModelMProblemDesc);


                    if (viewModelMProblemDesc != null) {
                        // read viewModel.mProblemDesc.get()
                        viewModelMProblemDescGet = viewModelMProblemDesc.get();
                    }
            }
            // 0x19000 is 0x10000, 0x8000 and 0x1000 together. Because bit 12 is the highest bit
            // set, the hex digit that changes here is the fourth one rather than a low one.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckPerson
                        viewModelMCheckPerson = viewModel.getMCheckPerson();
                    }
                    updateRegistration(12, viewModelMCheckPerson);


                    if (viewModelMCheckPerson != null) {
                        // read viewModel.mCheckPerson.get()
                        viewModelMCheckPersonGet = viewModelMCheckPerson.get();
                    }
            }
            // 0x1a000 is 0x10000, 0x8000 and 0x2000 together, that is bit 13 with the invalidate
            // and model bits.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verification_time
                        viewModelVerificationTime = viewModel.getVerification_time();
                    }
                    updateRegistration(13, viewModelVerificationTime);


                    if (viewModelVerificationTime != null) {
                        // read viewModel.verification_time.get()
                        viewModelVerificationTimeGet = viewModelVerificationTime.get();
                    }
            }
            // 0x1c000 is 0x10000, 0x8000 and 0x4000 together, that is bit 14 with the invalidate
            // and model bits.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verification_situation
                        viewModelVerificationSituation = viewModel.getVerification_situation();
                    }
                    updateRegistration(14, viewModelVerificationSituation);


                    if (viewModelVerificationSituation != null) {
                        // read viewModel.verification_situation.get()
                        viewModelVerificationSituationGet = viewModelVerificationSituation.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is updated only when
        // its value was just read. One mCheckPerson value goes to both vActionCheckPerson and
        // vCheckPerson.
        if ((dirtyFlags & 0x19000L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vActionCheckPerson, viewModelMCheckPersonGet);
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vCheckPerson, viewModelMCheckPersonGet);
        }
        // Refreshes vBeChekedOwner from mBeCheckedName when bit 10, the model bit or the
        // invalidate bit is set.
        if ((dirtyFlags & 0x18400L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vBeChekedOwner, viewModelMBeCheckedNameGet);
        }
        // vContractType takes its value from mContractName, under mask 0x18001.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vContractType, viewModelMContractNameGet);
        }
        // Refreshes vDeductMark from mDeductMark under mask 0x18020.
        if ((dirtyFlags & 0x18020L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vDeductMark, viewModelMDeductMarkGet);
        }
        // Refreshes vDisplayCauseAnalysize from display_cause_analysis under mask 0x18100.
        if ((dirtyFlags & 0x18100L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vDisplayCauseAnalysize, viewModelDisplayCauseAnalysisGet);
        }
        // Refreshes vDisplayMeasureStep from display_measures under mask 0x18004.
        if ((dirtyFlags & 0x18004L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vDisplayMeasureStep, viewModelDisplayMeasuresGet);
        }
        // Refreshes vDisplayVerifcationPerson from verification_user_name under mask 0x18002.
        if ((dirtyFlags & 0x18002L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vDisplayVerifcationPerson, viewModelVerificationUserNameGet);
        }
        // Refreshes vDisplayVerifcationResult from verification_situation under mask 0x1c000.
        if ((dirtyFlags & 0x1c000L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vDisplayVerifcationResult, viewModelVerificationSituationGet);
        }
        // Refreshes vDisplayVerifcationTime from verification_time under mask 0x1a000.
        if ((dirtyFlags & 0x1a000L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vDisplayVerifcationTime, viewModelVerificationTimeGet);
        }
        // vOrderSource is filled from the mCheckTime value under mask 0x18200, so a change to
        // mCheckTime updates this view.
        if ((dirtyFlags & 0x18200L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vOrderSource, viewModelMCheckTimeGet);
        }
        // Refreshes vOrgName from mOrgName under mask 0x18010.
        if ((dirtyFlags & 0x18010L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vOrgName, viewModelMOrgNameGet);
        }
        // Refreshes vProblemDesc from mProblemDesc under mask 0x18800.
        if ((dirtyFlags & 0x18800L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vProblemDesc, viewModelMProblemDescGet);
        }
        // vProfessionalType takes its value from mProfessionalCategory, under mask 0x18040.
        if ((dirtyFlags & 0x18040L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vProfessionalType, viewModelMProfessionalCategoryGet);
        }
        // Refreshes vRectifyDeadtime from mRecitifyDeadline under mask 0x18008.
        if ((dirtyFlags & 0x18008L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vRectifyDeadtime, viewModelMRecitifyDeadlineGet);
        }
        // The last write, vSupplierName from mSupplierName under mask 0x18080. A bit set while
        // this pass runs is handled by the next pass.
        if ((dirtyFlags & 0x18080L) != 0) {

            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vSupplierName, viewModelMSupplierNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mContractName
        flag 1 (0x2L): viewModel.verification_user_name
        flag 2 (0x4L): viewModel.display_measures
        flag 3 (0x8L): viewModel.mRecitifyDeadline
        flag 4 (0x10L): viewModel.mOrgName
        flag 5 (0x20L): viewModel.mDeductMark
        flag 6 (0x40L): viewModel.mProfessionalCategory
        flag 7 (0x80L): viewModel.mSupplierName
        flag 8 (0x100L): viewModel.display_cause_analysis
        flag 9 (0x200L): viewModel.mCheckTime
        flag 10 (0x400L): viewModel.mBeCheckedName
        flag 11 (0x800L): viewModel.mProblemDesc
        flag 12 (0x1000L): viewModel.mCheckPerson
        flag 13 (0x2000L): viewModel.verification_time
        flag 14 (0x4000L): viewModel.verification_situation
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
