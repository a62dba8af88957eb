/*
 * Binds sixteen observable string fields of an UnqualifiedHandleDetailViewModel onto form views of
 * a fragment layout and keeps those views current. Each field owns one bit of mDirtyFlags, and two
 * more bits mean that a new view model was set (0x10000) or that everything must be rebound
 * (0x20000). Change callbacks and setViewModel only set bits and ask for a rebind. executeBindings
 * later takes and clears the bits, re-reads the affected fields, moves the listeners to them and
 * pushes their strings through ForItemBindingAdapter.formItem. Every write to mDirtyFlags happens
 * inside synchronized(this), so setting bits and taking the snapshot never interleave.
 */
package com.cyratix.fishing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyratix.fishing.R;

public class FragmentWoPropertyHandleInfoBindingImpl extends FragmentWoPropertyHandleInfoBinding {

    /**
     * Left null, so mapBindings is given no included-layout entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 18 through 31 of the bindings array that mapBindings
        // builds. The remaining slots, 0 through 17, hold the eighteen views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_check_image, 18);
        sViewsWithIds.put(R.id.v_complaint, 19);
        sViewsWithIds.put(R.id.v_complaint_time, 20);
        sViewsWithIds.put(R.id.v_complaint_reason, 21);
        sViewsWithIds.put(R.id.v_complaint_image, 22);
        sViewsWithIds.put(R.id.v_complaint_info, 23);
        sViewsWithIds.put(R.id.v_complaint_display_image, 24);
        sViewsWithIds.put(R.id.layout_approve_input, 25);
        sViewsWithIds.put(R.id.v_approve_advice, 26);
        sViewsWithIds.put(R.id.layout_approve_input_info, 27);
        sViewsWithIds.put(R.id.v_approve_result, 28);
        sViewsWithIds.put(R.id.v_approve_advice_info, 29);
        sViewsWithIds.put(R.id.layout_appeal_action, 30);
        sViewsWithIds.put(R.id.layout_approve_action, 31);
    }

    public FragmentWoPropertyHandleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 32-slot array, putting each
        // id-located view at the index given in sViewsWithIds. The array is built inside the
        // this(...) call because Java requires that call to come first, so the private constructor
        // already has it when it calls super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentWoPropertyHandleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable registration slots. It matches the local ids 0 to 15 used
        // by updateRegistration in executeBindings and dispatched in onFieldChange. Each cast
        // takes one slot of the bindings array, so a slot holding a view of another type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 16
            , (com.cyratix.fishing.widget.form.FormSubmitBtnTwo) bindings[30]
            , (com.cyratix.fishing.widget.form.FormSubmitBtnTwo) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (com.cyratix.fishing.widget.load.DefLoadingView) bindings[0]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[26]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[29]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[28]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[6]
            , (com.cyratix.fishing.widget.form.FormImageItem) bindings[18]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (com.cyratix.fishing.widget.form.FormImageItem) bindings[24]
            , (com.cyratix.fishing.widget.form.FormImageSelect) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[15]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[17]
            , (com.cyratix.fishing.widget.form.FormDateTimeItem) bindings[16]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[14]
            , (com.cyratix.fishing.widget.form.FormMultiInput) bindings[21]
            , (com.cyratix.fishing.widget.form.FormDateTimeItem) bindings[20]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[7]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[8]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[9]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[4]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[3]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[1]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[10]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[5]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[11]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[12]
            , (com.cyratix.fishing.widget.form.FormItem) bindings[2]
            );
        // The tags were only needed so mapBindings could find these views. Resetting them to null
        // leaves each view's tag free for other uses.
        this.mLoadingView.setTag(null);
        this.vBeChekedOwner.setTag(null);
        this.vCheckPerson.setTag(null);
        this.vComplaintInfoPerson.setTag(null);
        this.vComplaintInfoReason.setTag(null);
        this.vComplaintInfoTime.setTag(null);
        this.vComplaintPerson.setTag(null);
        this.vFileName.setTag(null);
        this.vFileNo.setTag(null);
        this.vHandleLevelName.setTag(null);
        this.vObject.setTag(null);
        this.vObjectType.setTag(null);
        this.vOrderSource.setTag(null);
        this.vProblemDesc.setTag(null);
        this.vProfessional.setTag(null);
        this.vPunishAdvice.setTag(null);
        this.vPunishIdea.setTag(null);
        this.vSpecial.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with only the full-rebind bit
        // 0x20000. Every read mask in executeBindings includes 0x30000, so the first pass still
        // reads and shows every field.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending single-field bits. Nothing is lost by that,
     * because 0x20000 on its own passes every section mask (all of them have the form 0x3xxxx).
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the view-model bit 0x10000 and the full-rebind bit
     * 0x20000. The read uses the same lock as every writer of mDirtyFlags.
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
     * Only variable id 1 is recognised, and it is treated as the view model. A value of another
     * type makes the cast throw a ClassCastException. Any other id returns false and leaves all
     * state unchanged.
     */
    @Override
    public boolean setVariable(final int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.cyratix.fishing.ui.fragment.wo.property.handle.detail.UnqualifiedHandleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new reference is stored before 0x10000 is set, so the next pass sees both the flag and
     * the new model. Because every section mask includes 0x10000, all sixteen fields are then
     * re-read and re-registered against the new model. Null is accepted: the next pass drops every
     * registration and passes null to every formItem call. notifyPropertyChanged uses the same id
     * 1 that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable com.cyratix.fishing.ui.fragment.wo.property.handle.detail.UnqualifiedHandleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onChangeViewModelHandleDescribe(androidx.databinding.ObservableField<java.lang.String> ViewModelHandleDescribe, int fieldId) {
        // Only field id 0 marks the field dirty, which is the id an ObservableField reports when
        // its value is set. A report with any other id leaves mDirtyFlags alone and returns false.
        // Bit 0x1 belongs to handle_describe, which executeBindings shows in vPunishAdvice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2: handle_advise, shown in vPunishIdea.
     */
    private boolean onChangeViewModelHandleAdvise(androidx.databinding.ObservableField<java.lang.String> ViewModelHandleAdvise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4: mApproalComplaintUser, shown in vComplaintInfoPerson.
     */
    private boolean onChangeViewModelMApproalComplaintUser(androidx.databinding.ObservableField<java.lang.String> ViewModelMApproalComplaintUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8: mApproalComplaintReason, shown in vComplaintInfoReason.
     */
    private boolean onChangeViewModelMApproalComplaintReason(androidx.databinding.ObservableField<java.lang.String> ViewModelMApproalComplaintReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10: mCheckedOrg, shown in vObjectType.
     */
    private boolean onChangeViewModelMCheckedOrg(androidx.databinding.ObservableField<java.lang.String> ViewModelMCheckedOrg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20: mApproalComplaintDataTime, shown in vComplaintInfoTime.
     */
    private boolean onChangeViewModelMApproalComplaintDataTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMApproalComplaintDataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40: mOrderCreateTime, shown in vObject.
     */
    private boolean onChangeViewModelMOrderCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80: file_code, shown in vFileNo.
     */
    private boolean onChangeViewModelFileCode(androidx.databinding.ObservableField<java.lang.String> ViewModelFileCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100: handle_basis, shown in vProblemDesc.
     */
    private boolean onChangeViewModelHandleBasis(androidx.databinding.ObservableField<java.lang.String> ViewModelHandleBasis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200: mLineName, shown in vProfessional.
     */
    private boolean onChangeViewModelMLineName(androidx.databinding.ObservableField<java.lang.String> ViewModelMLineName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400: check_user_name, shown in vCheckPerson.
     */
    private boolean onChangeViewModelCheckUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800: checked_user_name, the one field that is written to two views,
     * vBeChekedOwner and vComplaintPerson.
     */
    private boolean onChangeViewModelCheckedUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckedUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000: file_name, shown in vFileName.
     */
    private boolean onChangeViewModelFileName(androidx.databinding.ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000: handle_level_name, shown in vHandleLevelName.
     */
    private boolean onChangeViewModelHandleLevelName(androidx.databinding.ObservableField<java.lang.String> ViewModelHandleLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000: mOrderSource, shown in vOrderSource.
     */
    private boolean onChangeViewModelMOrderSource(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000: mOrderCode, shown in vSpecial. This is the highest field bit;
     * 0x10000 and above are reserved for the view-model and full-rebind flags.
     */
    private boolean onChangeViewModelMOrderCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change report by the local id that updateRegistration assigned: id n goes to the
     * handler that sets bit 1<<n, so id 15, for example, sets 0x8000. A true result makes the base
     * class request a rebind. Ids outside 0 to 15 return false. The unchecked cast holds only
     * because every slot is registered with an ObservableField<String>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHandleDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHandleAdvise((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMApproalComplaintUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMApproalComplaintReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMCheckedOrg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMApproalComplaintDataTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMOrderCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFileCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHandleBasis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMLineName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCheckUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCheckedUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelHandleLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMOrderSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelMOrderCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Works in two phases. First, for each relevant bit it re-reads the matching ObservableField
     * from the view model, moves the listener to it and takes its current string. Second, it
     * writes each string into its view through formItem, using the same masks, so a view is
     * updated only when its string was read in this pass. Trace: after mOrderCode changes,
     * dirtyFlags is 0x8000. Only 0x8000 & 0x38000 is non-zero, so only mOrderCode is re-read and
     * only vSpecial is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared in one locked step. A change that arrives while this
        // method runs therefore sets a fresh bit and leads to another pass instead of being
        // erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one model even if
        // setViewModel replaces mViewModel meanwhile. Such a replacement sets 0x10000 again and
        // causes another pass.
        com.cyratix.fishing.ui.fragment.wo.property.handle.detail.UnqualifiedHandleDetailViewModel viewModel = mViewModel;
        // Every local starts as null. A section that finds a null view model or a null field
        // therefore leaves its string null, and that null is what formItem then receives.
        java.lang.String viewModelHandleDescribeGet = null;
        java.lang.String viewModelHandleAdviseGet = null;
        java.lang.String viewModelMApproalComplaintUserGet = null;
        java.lang.String viewModelMApproalComplaintReasonGet = null;
        java.lang.String viewModelMCheckedOrgGet = null;
        java.lang.String viewModelMApproalComplaintDataTimeGet = null;
        java.lang.String viewModelMOrderCreateTimeGet = null;
        java.lang.String viewModelFileCodeGet = null;
        java.lang.String viewModelHandleBasisGet = null;
        java.lang.String viewModelMLineNameGet = null;
        java.lang.String viewModelCheckUserNameGet = null;
        java.lang.String viewModelCheckedUserNameGet = null;
        java.lang.String viewModelFileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandleDescribe = null;
        java.lang.String viewModelHandleLevelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandleAdvise = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMApproalComplaintUser = null;
        java.lang.String viewModelMOrderSourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMApproalComplaintReason = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCheckedOrg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMApproalComplaintDataTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrderCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandleBasis = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLineName = null;
        java.lang.String viewModelMOrderCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckedUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandleLevelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrderSource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrderCode = null;


        // 0x3ffff covers all eighteen bits: the sixteen fields plus 0x10000 and 0x20000. When none
        // is set, all reads are skipped, and because every later mask is a subset of this one, no
        // view is written either.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each section mask joins one field bit with 0x30000. The section therefore runs when
            // that field changed, when a new view model was set, or after invalidateAll; for
            // example, 0x20000 & 0x30001 is 0x20000, which is non-zero.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.handleDescribe
                        viewModelHandleDescribe = viewModel.getHandle_describe();
                    }
                    // Registering the field just read moves the slot-0 listener onto it, so a
                    // field from an older view model stops driving this binding. Passing null,
                    // when the view model or its field is null, only removes the listener.
                    updateRegistration(0, viewModelHandleDescribe);


                    // A null field leaves the string null instead of throwing.
                    if (viewModelHandleDescribe != null) {
                        // read viewModel.handleDescribe.get()
                        viewModelHandleDescribeGet = viewModelHandleDescribe.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.handleAdvise
                        viewModelHandleAdvise = viewModel.getHandle_advise();
                    }
                    updateRegistration(1, viewModelHandleAdvise);


                    if (viewModelHandleAdvise != null) {
                        // read viewModel.handleAdvise.get()
                        viewModelHandleAdviseGet = viewModelHandleAdvise.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mApproalComplaintUser
                        viewModelMApproalComplaintUser = viewModel.getMApproalComplaintUser();
                    }
                    updateRegistration(2, viewModelMApproalComplaintUser);


                    if (viewModelMApproalComplaintUser != null) {
                        // read viewModel.mApproalComplaintUser.get()
                        viewModelMApproalComplaintUserGet = viewModelMApproalComplaintUser.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mApproalComplaintReason
                        viewModelMApproalComplaintReason = viewModel.getMApproalComplaintReason();
                    }
                    updateRegistration(3, viewModelMApproalComplaintReason);


                    if (viewModelMApproalComplaintReason != null) {
                        // read viewModel.mApproalComplaintReason.get()
                        viewModelMApproalComplaintReasonGet = viewModelMApproalComplaintReason.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCheckedOrg
                        viewModelMCheckedOrg = viewModel.getMCheckedOrg();
                    }
                    updateRegistration(4, viewModelMCheckedOrg);


                    if (viewModelMCheckedOrg != null) {
                        // read viewModel.mCheckedOrg.get()
                        viewModelMCheckedOrgGet = viewModelMCheckedOrg.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mApproalComplaintDataTime
                        viewModelMApproalComplaintDataTime = viewModel.getMApproalComplaintDataTime();
                    }
                    updateRegistration(5, viewModelMApproalComplaintDataTime);


                    if (viewModelMApproalComplaintDataTime != null) {
                        // read viewModel.mApproalComplaintDataTime.get()
                        viewModelMApproalComplaintDataTimeGet = viewModelMApproalComplaintDataTime.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mOrderCreateTime
                        viewModelMOrderCreateTime = viewModel.getMOrderCreateTime();
                    }
                    updateRegistration(6, viewModelMOrderCreateTime);


                    if (viewModelMOrderCreateTime != null) {
                        // read viewModel.mOrderCreateTime.get()
                        viewModelMOrderCreateTimeGet = viewModelMOrderCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileCode
                        viewModelFileCode = viewModel.getFile_code();
                    }
                    updateRegistration(7, viewModelFileCode);


                    if (viewModelFileCode != null) {
                        // read viewModel.fileCode.get()
                        viewModelFileCodeGet = viewModelFileCode.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.handleBasis
                        viewModelHandleBasis = viewModel.getHandle_basis();
                    }
                    updateRegistration(8, viewModelHandleBasis);


                    if (viewModelHandleBasis != null) {
                        // read viewModel.handleBasis.get()
                        viewModelHandleBasisGet = viewModelHandleBasis.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mLineName
                        viewModelMLineName = viewModel.getMLineName();
                    }
                    updateRegistration(9, viewModelMLineName);


                    if (viewModelMLineName != null) {
                        // read viewModel.mLineName.get()
                        viewModelMLineNameGet = viewModelMLineName.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkUserName
                        viewModelCheckUserName = viewModel.getCheck_user_name();
                    }
                    updateRegistration(10, viewModelCheckUserName);


                    if (viewModelCheckUserName != null) {
                        // read viewModel.checkUserName.get()
                        viewModelCheckUserNameGet = viewModelCheckUserName.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkedUserName
                        viewModelCheckedUserName = viewModel.getChecked_user_name();
                    }
                    updateRegistration(11, viewModelCheckedUserName);


                    if (viewModelCheckedUserName != null) {
                        // read viewModel.checkedUserName.get()
                        viewModelCheckedUserNameGet = viewModelCheckedUserName.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.getFile_name();
                    }
                    updateRegistration(12, viewModelFileName);


                    if (viewModelFileName != null) {
                        // read viewModel.fileName.get()
                        viewModelFileNameGet = viewModelFileName.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.handleLevelName
                        viewModelHandleLevelName = viewModel.getHandle_level_name();
                    }
                    updateRegistration(13, viewModelHandleLevelName);


                    if (viewModelHandleLevelName != null) {
                        // read viewModel.handleLevelName.get()
                        viewModelHandleLevelNameGet = viewModelHandleLevelName.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mOrderSource
                        viewModelMOrderSource = viewModel.getMOrderSource();
                    }
                    updateRegistration(14, viewModelMOrderSource);


                    if (viewModelMOrderSource != null) {
                        // read viewModel.mOrderSource.get()
                        viewModelMOrderSourceGet = viewModelMOrderSource.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mOrderCode
                        viewModelMOrderCode = viewModel.getMOrderCode();
                    }
                    // Slot 15 here, case 15 in onFieldChange and bit 0x8000 all refer to the same
                    // field; changing any one of them requires changing the other two.
                    updateRegistration(15, viewModelMOrderCode);


                    if (viewModelMOrderCode != null) {
                        // read viewModel.mOrderCode.get()
                        viewModelMOrderCodeGet = viewModelMOrderCode.get();
                    }
            }
        }
        // Uses the same mask as the checked_user_name read section. Both vBeChekedOwner and
        // vComplaintPerson receive that string whenever the field, the view model or the
        // full-rebind bit changes.
        if ((dirtyFlags & 0x30800L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vBeChekedOwner, viewModelCheckedUserNameGet);
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vComplaintPerson, viewModelCheckedUserNameGet);
        }
        // The write blocks are ordered by view rather than by bit, but each mask equals the mask
        // of its read section. If a write mask were widened without its read mask, the view would
        // be given a string that was never read in this pass, which is null.
        if ((dirtyFlags & 0x30400L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vCheckPerson, viewModelCheckUserNameGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vComplaintInfoPerson, viewModelMApproalComplaintUserGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vComplaintInfoReason, viewModelMApproalComplaintReasonGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vComplaintInfoTime, viewModelMApproalComplaintDataTimeGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vFileName, viewModelFileNameGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vFileNo, viewModelFileCodeGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vHandleLevelName, viewModelHandleLevelNameGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vObject, viewModelMOrderCreateTimeGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vObjectType, viewModelMCheckedOrgGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vOrderSource, viewModelMOrderSourceGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vProblemDesc, viewModelHandleBasisGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vProfessional, viewModelMLineNameGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vPunishAdvice, viewModelHandleDescribeGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vPunishIdea, viewModelHandleAdviseGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            com.cyratix.fishing.ui.binding.adapter.ForItemBindingAdapter.formItem(this.vSpecial, viewModelMOrderCodeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
