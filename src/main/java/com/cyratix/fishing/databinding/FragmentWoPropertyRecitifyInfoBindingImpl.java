/*
 * Connects a detail-screen layout to a RecitifyDetailViewModel. It finds the layout's views once
 * and stores them in fields, then copies string values from the view model's observable fields
 * into form items through ForItemBindingAdapter. Each of the fifteen ObservableField properties
 * owns one bit of mDirtyFlags, the view model itself owns bit 0x8000, and a full refresh owns bit
 * 0x10000. setViewModel and the onChange handlers only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock, re-reads only the dirty
 * properties, re-registers listeners on them and pushes the results to their views.
 */
package com.cyratix.fishing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratix.fishing.BR;
import com.cyratix.fishing.R;

/**
 * Its only state of its own is mDirtyFlags. The view fields and mViewModel that it reads and
 * writes are declared in the FragmentWoPropertyRecitifyInfoBinding superclass and filled through
 * the private constructor.
 */
public class FragmentWoPropertyRecitifyInfoBindingImpl extends FragmentWoPropertyRecitifyInfoBinding  {

    /**
     * Stays null, so mapBindings is given no included layouts and creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings returns. Slots 20 to 47
     * are filled this way; slots 0 to 19 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number must be below 48, the array size passed to mapBindings. It must also
        // match the index used for the same view in the private constructor, or the cast there
        // would receive a view of the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle_action, 20);
        sViewsWithIds.put(R.id.v_action_cause_analysize, 21);
        sViewsWithIds.put(R.id.v_action_measure_step, 22);
        sViewsWithIds.put(R.id.v_action_change_file_opinion, 23);
        sViewsWithIds.put(R.id.v_handle_image_select, 24);
        sViewsWithIds.put(R.id.handle_info, 25);
        sViewsWithIds.put(R.id.recycler_handle, 26);
        sViewsWithIds.put(R.id.check_action, 27);
        sViewsWithIds.put(R.id.v_action_check_result, 28);
        sViewsWithIds.put(R.id.v_delay_time, 29);
        sViewsWithIds.put(R.id.v_action_check_comment, 30);
        sViewsWithIds.put(R.id.v_action_check_image, 31);
        sViewsWithIds.put(R.id.verify_info, 32);
        sViewsWithIds.put(R.id.recycler_verify, 33);
        sViewsWithIds.put(R.id.v_delay_handle_info, 34);
        sViewsWithIds.put(R.id.recycler_delay_handle, 35);
        sViewsWithIds.put(R.id.v_delay_handle_edit, 36);
        sViewsWithIds.put(R.id.v_delay_handle_edit_reason, 37);
        sViewsWithIds.put(R.id.v_delay_handle_edit_step, 38);
        sViewsWithIds.put(R.id.v_delay_handle_edit_opinion, 39);
        sViewsWithIds.put(R.id.v_delay_handle_edit_img, 40);
        sViewsWithIds.put(R.id.v_delay_verify_info, 41);
        sViewsWithIds.put(R.id.recycler_delay_verify, 42);
        sViewsWithIds.put(R.id.v_delay_verify_edit, 43);
        sViewsWithIds.put(R.id.v_delay_verify_edit_result, 44);
        sViewsWithIds.put(R.id.v_delay_verify_edit_comment, 45);
        sViewsWithIds.put(R.id.v_delay_verify_edit_image, 46);
        // The submit button takes slot 47, the highest slot, which is why the array has 48
        // entries.
        sViewsWithIds.put(R.id.btn_submit, 47);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor
     * ends. invalidateAll then narrows the value to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view once and returns a 48-element array holding each view it
     * found at its slot. The private constructor then casts these views and hands them to the
     * superclass.
     */
    public FragmentWoPropertyRecitifyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the superclass is the number of observable properties this binding can
     * listen to, matching local ids 0 to 14 in onFieldChange and updateRegistration. Each cast
     * must agree with the view type at that slot in the layout.
     */
    private FragmentWoPropertyRecitifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.cyratix.fishing.widget.form.FormSubmitBtn) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.cyratix.fishing.widget.load.DefLoadingView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[21]
            , (com.cyratix.fishing.widget.form.FormTagSelect) bindings[16]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[23]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[30]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[31]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[17]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[28]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[22]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[6]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (com.cyratix.fishing.widget.form.FormTagSelect) bindings[18]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[40]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[39]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[37]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (com.cyratix.fishing.widget.form.FormDateTimePickItem) bindings[29]
            , (android.widget.LinearLayout) bindings[43]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[45]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[46]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[19]
            , (com.cyratix.fishing.widget.form.FormPickItem) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[7]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[8]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[24]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[9]
            , (com.cyratix.fishing.widget.form.FormImageItem) bindings[15]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[4]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[3]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[1]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[10]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[5]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[11]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[12]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[13]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            );
        // Resets the tag of the loading view and of the nineteen form views written by
        // executeBindings. Slots 0 to 19 hold these views, which are not in sViewsWithIds.
        this.mLoadingView.setTag(null);
        this.vActionChangeFile.setTag(null);
        this.vActionCheckPerson.setTag(null);
        this.vBeChekedOwner.setTag(null);
        this.vCheckPerson.setTag(null);
        this.vDelayHandleEditChangeFile.setTag(null);
        this.vDelayVerifyEditPeople.setTag(null);
        this.vFileName.setTag(null);
        this.vFileNo.setTag(null);
        this.vHandleLevelName.setTag(null);
        this.vImage.setTag(null);
        this.vObject.setTag(null);
        this.vObjectType.setTag(null);
        this.vOrderSource.setTag(null);
        this.vProblemDesc.setTag(null);
        this.vProfessional.setTag(null);
        this.vPunishAdvice.setTag(null);
        this.vPunishIdea.setTag(null);
        this.vRetitifyDeadline.setTag(null);
        this.vSpecial.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    /**
     * Forces the next executeBindings to rebuild every view. Bit 0x10000 is part of every mask
     * tested there (0x1ffff, 0x18000, 0x18001 up to 0x1c000), so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Any single-property bits are dropped, since the
                // full-refresh bit already covers them.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a change is recorded until executeBindings clears mDirtyFlags.
     * The read takes the same lock that every writer of the flags uses.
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

    /**
     * Sets a variable by id. Only id 1, the viewModel variable, is accepted, and the object is
     * cast without a type check, so a value of another type under id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled by returning false rather than by throwing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x8000. Every per-property mask also includes
     * 0x8000, so the next pass re-reads all fifteen observable fields from the new model and moves
     * the listeners onto them. A null model is accepted and makes every bound view receive null.
     */
    @Override
    public void setViewModel(@Nullable com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField fires. localFieldId is the same number given to
     * updateRegistration in executeBindings, for example 5 for file_code. Returning true marks the
     * change as relevant, and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHandleDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMeasuresEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewAttach((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMCheckedOrg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMOrderCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFileCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHandleBasis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMLineName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCheckUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCheckedUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHandleLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMOrderSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMeasuresStepName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMOrderCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 14 have no property here, so they are ignored and return false.
        return false;
    }
    /**
     * Each handler below works the same way. Only a whole-value change (fieldId BR._all, which
     * ObservableField.set reports) sets the property's bit and returns true. Any other field id
     * returns false, so no rebind is requested. This one sets bit 0x1 for handle_describe, which
     * feeds vPunishAdvice.
     */
    private boolean onChangeViewModelHandleDescribe(androidx.databinding.ObservableField<java.lang.String> ViewModelHandleDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for measures_end_time, which feeds vRetitifyDeadline.
     */
    private boolean onChangeViewModelMeasuresEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasuresEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for newAttach, which feeds the image item vImage.
     */
    private boolean onChangeViewModelNewAttach(androidx.databinding.ObservableField<java.lang.String> ViewModelNewAttach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for mCheckedOrg, which feeds vObjectType.
     */
    private boolean onChangeViewModelMCheckedOrg(androidx.databinding.ObservableField<java.lang.String> ViewModelMCheckedOrg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for mOrderCreateTime, which feeds vObject.
     */
    private boolean onChangeViewModelMOrderCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for file_code, which feeds vFileNo.
     */
    private boolean onChangeViewModelFileCode(androidx.databinding.ObservableField<java.lang.String> ViewModelFileCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for handle_basis, which feeds vProblemDesc.
     */
    private boolean onChangeViewModelHandleBasis(androidx.databinding.ObservableField<java.lang.String> ViewModelHandleBasis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for mLineName, which feeds vProfessional.
     */
    private boolean onChangeViewModelMLineName(androidx.databinding.ObservableField<java.lang.String> ViewModelMLineName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for check_user_name, which feeds three views at once.
     */
    private boolean onChangeViewModelCheckUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for checked_user_name, which feeds vBeChekedOwner.
     */
    private boolean onChangeViewModelCheckedUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckedUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for file_name, which feeds vFileName.
     */
    private boolean onChangeViewModelFileName(androidx.databinding.ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for handle_level_name, which feeds vHandleLevelName.
     */
    private boolean onChangeViewModelHandleLevelName(androidx.databinding.ObservableField<java.lang.String> ViewModelHandleLevelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for mOrderSource, which feeds vOrderSource.
     */
    private boolean onChangeViewModelMOrderSource(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for measures_step_name, which feeds vPunishIdea.
     */
    private boolean onChangeViewModelMeasuresStepName(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasuresStepName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 for mOrderCode, which feeds vSpecial. This is the highest property bit, just
     * below the view-model bit 0x8000.
     */
    private boolean onChangeViewModelMOrderCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each dirty property from the view model and re-registers
     * its listener, then it writes the values to the views under the same masks. For example,
     * after setViewModel the flags hold 0x8000, every mask containing 0x8000 matches, and every
     * view is rewritten.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A property set while the views are being
        // updated then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null and is assigned only inside the block whose mask matches.
        // Each is read below only under that same mask, so the write phase never uses a value that
        // was skipped in the read phase.
        java.lang.String viewModelHandleDescribeGet = null;
        java.lang.String viewModelMeasuresEndTimeGet = null;
        java.lang.String viewModelNewAttachGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandleDescribe = null;
        java.lang.String viewModelMCheckedOrgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasuresEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewAttach = null;
        java.lang.String viewModelMOrderCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCheckedOrg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrderCreateTime = null;
        java.lang.String viewModelFileCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileCode = null;
        java.lang.String viewModelHandleBasisGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandleBasis = null;
        java.lang.String viewModelMLineNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLineName = null;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs during it.
        com.cyratix.fishing.ui.fragment.wo.property.rectify.detail.RecitifyDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCheckUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckUserName = null;
        java.util.List<java.lang.String> viewModelChangeFileOptions = null;
        java.lang.String viewModelCheckedUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckedUserName = null;
        java.lang.String viewModelFileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandleLevelName = null;
        java.lang.String viewModelHandleLevelNameGet = null;
        java.lang.String viewModelMOrderSourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrderSource = null;
        java.lang.String viewModelMeasuresStepNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeasuresStepName = null;
        java.lang.String viewModelMOrderCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrderCode = null;

        // 0x1ffff covers all seventeen bits: the fifteen property bits, the view-model bit 0x8000
        // and the full-refresh bit 0x10000.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each property's mask is its own bit plus 0x8000 and 0x10000. Here 0x18001 = 0x10000
            // + 0x8000 + 0x1, so handle_describe is re-read when it fired, when the view model was
            // replaced, or on a full refresh.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handle_describe
                        viewModelHandleDescribe = viewModel.getHandle_describe();
                    }
                    // Moves the listener for local id 0 onto the field just read. If the view
                    // model now returns a different ObservableField, the old one stops reporting
                    // to this binding. With null, no field stays registered under this id.
                    updateRegistration(0, viewModelHandleDescribe);


                    // A null field leaves the value null, and that null is passed to the form item
                    // as is.
                    if (viewModelHandleDescribe != null) {
                        // read viewModel.handle_describe.get()
                        viewModelHandleDescribeGet = viewModelHandleDescribe.get();
                    }
            }
            // 0x18002 = 0x10000 + 0x8000 + 0x2 for measures_end_time, registered under local id 1.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measures_end_time
                        viewModelMeasuresEndTime = viewModel.getMeasures_end_time();
                    }
                    updateRegistration(1, viewModelMeasuresEndTime);


                    if (viewModelMeasuresEndTime != null) {
                        // read viewModel.measures_end_time.get()
                        viewModelMeasuresEndTimeGet = viewModelMeasuresEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newAttach
                        viewModelNewAttach = viewModel.getNewAttach();
                    }
                    updateRegistration(2, viewModelNewAttach);


                    if (viewModelNewAttach != null) {
                        // read viewModel.newAttach.get()
                        viewModelNewAttachGet = viewModelNewAttach.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckedOrg
                        viewModelMCheckedOrg = viewModel.getMCheckedOrg();
                    }
                    updateRegistration(3, viewModelMCheckedOrg);


                    if (viewModelMCheckedOrg != null) {
                        // read viewModel.mCheckedOrg.get()
                        viewModelMCheckedOrgGet = viewModelMCheckedOrg.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrderCreateTime
                        viewModelMOrderCreateTime = viewModel.getMOrderCreateTime();
                    }
                    updateRegistration(4, viewModelMOrderCreateTime);


                    if (viewModelMOrderCreateTime != null) {
                        // read viewModel.mOrderCreateTime.get()
                        viewModelMOrderCreateTimeGet = viewModelMOrderCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.file_code
                        viewModelFileCode = viewModel.getFile_code();
                    }
                    updateRegistration(5, viewModelFileCode);


                    if (viewModelFileCode != null) {
                        // read viewModel.file_code.get()
                        viewModelFileCodeGet = viewModelFileCode.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handle_basis
                        viewModelHandleBasis = viewModel.getHandle_basis();
                    }
                    updateRegistration(6, viewModelHandleBasis);


                    if (viewModelHandleBasis != null) {
                        // read viewModel.handle_basis.get()
                        viewModelHandleBasisGet = viewModelHandleBasis.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLineName
                        viewModelMLineName = viewModel.getMLineName();
                    }
                    updateRegistration(7, viewModelMLineName);


                    if (viewModelMLineName != null) {
                        // read viewModel.mLineName.get()
                        viewModelMLineNameGet = viewModelMLineName.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check_user_name
                        viewModelCheckUserName = viewModel.getCheck_user_name();
                    }
                    updateRegistration(8, viewModelCheckUserName);


                    if (viewModelCheckUserName != null) {
                        // read viewModel.check_user_name.get()
                        viewModelCheckUserNameGet = viewModelCheckUserName.get();
                    }
            }
            // changeFileOptions is a plain List with no bit of its own. It is re-read only when
            // the view model is replaced or all bindings are invalidated, so later changes to the
            // list do not reach the tag selectors until then.
            if ((dirtyFlags & 0x18000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getChangeFileOptions()
                    viewModelChangeFileOptions = viewModel.getChangeFileOptions();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked_user_name
                        viewModelCheckedUserName = viewModel.getChecked_user_name();
                    }
                    updateRegistration(9, viewModelCheckedUserName);


                    if (viewModelCheckedUserName != null) {
                        // read viewModel.checked_user_name.get()
                        viewModelCheckedUserNameGet = viewModelCheckedUserName.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.file_name
                        viewModelFileName = viewModel.getFile_name();
                    }
                    updateRegistration(10, viewModelFileName);


                    if (viewModelFileName != null) {
                        // read viewModel.file_name.get()
                        viewModelFileNameGet = viewModelFileName.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handle_level_name
                        viewModelHandleLevelName = viewModel.getHandle_level_name();
                    }
                    updateRegistration(11, viewModelHandleLevelName);


                    if (viewModelHandleLevelName != null) {
                        // read viewModel.handle_level_name.get()
                        viewModelHandleLevelNameGet = viewModelHandleLevelName.get();
                    }
            }
            // 0x19000 = 0x10000 + 0x8000 + 0x1000 for mOrderSource, registered under local id 12.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrderSource
                        viewModelMOrderSource = viewModel.getMOrderSource();
                    }
                    updateRegistration(12, viewModelMOrderSource);


                    if (viewModelMOrderSource != null) {
                        // read viewModel.mOrderSource.get()
                        viewModelMOrderSourceGet = viewModelMOrderSource.get();
                    }
            }
            // 0x1a000 = 0x10000 + 0x8000 + 0x2000 for measures_step_name, registered under local
            // id 13.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measures_step_name
                        viewModelMeasuresStepName = viewModel.getMeasures_step_name();
                    }
                    updateRegistration(13, viewModelMeasuresStepName);


                    if (viewModelMeasuresStepName != null) {
                        // read viewModel.measures_step_name.get()
                        viewModelMeasuresStepNameGet = viewModelMeasuresStepName.get();
                    }
            }
            // 0x1c000 = 0x10000 + 0x8000 + 0x4000 for mOrderCode, registered under local id 14,
            // the last of the fifteen.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrderCode
                        viewModelMOrderCode = viewModel.getMOrderCode();
                    }
                    updateRegistration(14, viewModelMOrderCode);


                    if (viewModelMOrderCode != null) {
                        // read viewModel.mOrderCode.get()
                        viewModelMOrderCodeGet = viewModelMOrderCode.get();
                    }
            }
        }
        // Each view is written only under the same mask as its source property, so one change
        // rewrites only its own views. For example, setting file_code sets 0x20, only 0x1ffff and
        // 0x18020 match, and vFileNo alone is rewritten.
        if ((dirtyFlags & 0x18000L) != 0) {
            // Both change-file selectors receive the same options list, and the 0 and true
            // arguments are passed unchanged to forTagSelect.
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.forTagSelect(this.vActionChangeFile, viewModelChangeFileOptions, 0, true);
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.forTagSelect(this.vDelayHandleEditChangeFile, viewModelChangeFileOptions, 0, true);
        }
        // One check_user_name value fills three views, so the three always show the same text
        // after a pass.
        if ((dirtyFlags & 0x18100L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vActionCheckPerson, viewModelCheckUserNameGet);
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vCheckPerson, viewModelCheckUserNameGet);
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vDelayVerifyEditPeople, viewModelCheckUserNameGet);
        }
        // checked_user_name feeds only vBeChekedOwner.
        if ((dirtyFlags & 0x18200L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vBeChekedOwner, viewModelCheckedUserNameGet);
        }
        // file_name goes to vFileName.
        if ((dirtyFlags & 0x18400L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vFileName, viewModelFileNameGet);
        }
        // file_code goes to vFileNo.
        if ((dirtyFlags & 0x18020L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vFileNo, viewModelFileCodeGet);
        }
        // handle_level_name goes to vHandleLevelName.
        if ((dirtyFlags & 0x18800L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vHandleLevelName, viewModelHandleLevelNameGet);
        }
        // newAttach is the only property sent to forImageItem instead of formItem.
        if ((dirtyFlags & 0x18004L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.forImageItem(this.vImage, viewModelNewAttachGet);
        }
        // vObject is filled from mOrderCreateTime, so changing what vObject shows means changing
        // this property.
        if ((dirtyFlags & 0x18010L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vObject, viewModelMOrderCreateTimeGet);
        }
        // vObjectType is filled from mCheckedOrg.
        if ((dirtyFlags & 0x18008L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vObjectType, viewModelMCheckedOrgGet);
        }
        // vOrderSource is filled from mOrderSource.
        if ((dirtyFlags & 0x19000L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vOrderSource, viewModelMOrderSourceGet);
        }
        // vProblemDesc is filled from handle_basis.
        if ((dirtyFlags & 0x18040L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vProblemDesc, viewModelHandleBasisGet);
        }
        // vProfessional is filled from mLineName.
        if ((dirtyFlags & 0x18080L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vProfessional, viewModelMLineNameGet);
        }
        // vPunishAdvice is filled from handle_describe.
        if ((dirtyFlags & 0x18001L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vPunishAdvice, viewModelHandleDescribeGet);
        }
        // vPunishIdea is filled from measures_step_name.
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vPunishIdea, viewModelMeasuresStepNameGet);
        }
        // vRetitifyDeadline is filled from measures_end_time.
        if ((dirtyFlags & 0x18002L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vRetitifyDeadline, viewModelMeasuresEndTimeGet);
        }
        // vSpecial is filled from mOrderCode. This is the last write in the pass, and nothing here
        // resets the flags again, so bits set during the pass wait for the next one.
        if ((dirtyFlags & 0x1c000L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vSpecial, viewModelMOrderCodeGet);
        }
    }
}
