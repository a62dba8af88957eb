/*
 * Binds the views of the fragment_wo_common_approval layout to typed, final fields, so callers can
 * reach each form widget without looking it up by ID again. The static inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every required view by ID in a fixed order,
 * casts the root to a DefLoadingView, and hands everything to the private constructor. The first
 * ID that cannot be found stops the process with a NullPointerException naming that resource. As a
 * result, every instance that exists has all of its fields set.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormOKCancel;
import com.cyratix.fishing.widget.form.FormProgressIndicator;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentWoCommonApprovalBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by getRoot. It is the same object that bind also
     * stores in mLoadingView.
     */
    @NonNull
    private final DefLoadingView rootView;

    /**
     * First view that bind looks up, and the only FormOKCancel in the binding. If it is absent,
     * the error message names btn_action and no other view is checked.
     */
    @NonNull
    public final FormOKCancel btnAction;

    @NonNull
    public final LinearLayout llApplyInfo1Customer;

    @NonNull
    public final LinearLayout llApplyInfo2Customer;

    @NonNull
    public final LinearLayout llApplyInfo2Customer2;

    @NonNull
    public final LinearLayout llApplyInfoContainer;

    @NonNull
    public final LinearLayout llApplyInfoJbxx;

    @NonNull
    public final LinearLayout llApplyInfoMeter;

    /**
     * No ID lookup backs this field: bind fills it by casting the root view itself, so it is the
     * same object as rootView.
     */
    @NonNull
    public final DefLoadingView mLoadingView;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Many FormItem fields come in pairs whose names differ only by a trailing 2, such as
     * vApplyName and vApplyName2. Each member of a pair has its own resource ID and its own lookup
     * in bind.
     */
    @NonNull
    public final FormItem vApplyAttributes;

    @NonNull
    public final FormItem vApplyBirth;

    @NonNull
    public final FormItem vApplyBirth2;

    @NonNull
    public final FormItem vApplyCustomerType;

    @NonNull
    public final FormItem vApplyCustomerType2;

    @NonNull
    public final FormItem vApplyDelay;

    @NonNull
    public final FormItem vApplyGj;

    @NonNull
    public final FormItem vApplyGj2;

    @NonNull
    public final FormItem vApplyHksza;

    @NonNull
    public final FormItem vApplyHksza2;

    @NonNull
    public final FormItem vApplyIdNumber;

    @NonNull
    public final FormItem vApplyIdNumber2;

    @NonNull
    public final FormItem vApplyIdType;

    @NonNull
    public final FormItem vApplyIdType2;

    /**
     * The only FormImageItem in the binding, found under R.id.v_apply_img.
     */
    @NonNull
    public final FormImageItem vApplyImg;

    @NonNull
    public final LinearLayout vApplyInfoMeter;

    @NonNull
    public final LinearLayout vApplyInfoWorkOrder;

    @NonNull
    public final FormItem vApplyJg;

    @NonNull
    public final FormItem vApplyJg2;

    @NonNull
    public final FormItem vApplyMeterReason;

    @NonNull
    public final FormItem vApplyMeterType;

    @NonNull
    public final FormItem vApplyMz;

    @NonNull
    public final FormItem vApplyMz2;

    @NonNull
    public final FormItem vApplyName;

    @NonNull
    public final FormItem vApplyName2;

    @NonNull
    public final FormItem vApplyNewNumber;

    @NonNull
    public final FormItem vApplyNum;

    @NonNull
    public final FormItem vApplyOldNumber;

    @NonNull
    public final FormItem vApplyPhone;

    @NonNull
    public final FormItem vApplyPhone2;

    @NonNull
    public final FormItem vApplyReason;

    @NonNull
    public final FormItem vApplySex;

    @NonNull
    public final FormItem vApplySex2;

    @NonNull
    public final FormItem vApplySuperiorNumber;

    @NonNull
    public final FormItem vApplyType;

    @NonNull
    public final LinearLayout vApproveContainer;

    @NonNull
    public final LinearLayout vApproveInfoContainer;

    @NonNull
    public final FormItem vApproveNum;

    /**
     * The only FormMultiInput in the binding, found under R.id.v_approve_opinion.
     */
    @NonNull
    public final FormMultiInput vApproveOpinion;

    @NonNull
    public final FormItem vApprovePeople;

    @NonNull
    public final FormItem vApproveProject;

    @NonNull
    public final FormItem vApproveTime;

    @NonNull
    public final FormItem vApproveType;

    /**
     * Last view that bind looks up, so a binding is built only after all earlier lookups have
     * succeeded.
     */
    @NonNull
    public final FormProgressIndicator vIndicator;

    /**
     * Takes the root and all 53 public views in the same order as the field declarations. It does
     * no checking of its own, because bind has already null-checked every looked-up view before
     * calling it.
     */
    private FragmentWoCommonApprovalBinding(@NonNull DefLoadingView rootView,
            @NonNull FormOKCancel btnAction, @NonNull LinearLayout llApplyInfo1Customer,
            @NonNull LinearLayout llApplyInfo2Customer, @NonNull LinearLayout llApplyInfo2Customer2,
            @NonNull LinearLayout llApplyInfoContainer, @NonNull LinearLayout llApplyInfoJbxx,
            @NonNull LinearLayout llApplyInfoMeter, @NonNull DefLoadingView mLoadingView,
            @NonNull TextView tvTitle2, @NonNull FormItem vApplyAttributes,
            @NonNull FormItem vApplyBirth, @NonNull FormItem vApplyBirth2,
            @NonNull FormItem vApplyCustomerType, @NonNull FormItem vApplyCustomerType2,
            @NonNull FormItem vApplyDelay, @NonNull FormItem vApplyGj, @NonNull FormItem vApplyGj2,
            @NonNull FormItem vApplyHksza, @NonNull FormItem vApplyHksza2,
            @NonNull FormItem vApplyIdNumber, @NonNull FormItem vApplyIdNumber2,
            @NonNull FormItem vApplyIdType, @NonNull FormItem vApplyIdType2,
            @NonNull FormImageItem vApplyImg, @NonNull LinearLayout vApplyInfoMeter,
            @NonNull LinearLayout vApplyInfoWorkOrder, @NonNull FormItem vApplyJg,
            @NonNull FormItem vApplyJg2, @NonNull FormItem vApplyMeterReason,
            @NonNull FormItem vApplyMeterType, @NonNull FormItem vApplyMz,
            @NonNull FormItem vApplyMz2, @NonNull FormItem vApplyName,
            @NonNull FormItem vApplyName2, @NonNull FormItem vApplyNewNumber,
            @NonNull FormItem vApplyNum, @NonNull FormItem vApplyOldNumber,
            @NonNull FormItem vApplyPhone, @NonNull FormItem vApplyPhone2,
            @NonNull FormItem vApplyReason, @NonNull FormItem vApplySex,
            @NonNull FormItem vApplySex2, @NonNull FormItem vApplySuperiorNumber,
            @NonNull FormItem vApplyType, @NonNull LinearLayout vApproveContainer,
            @NonNull LinearLayout vApproveInfoContainer, @NonNull FormItem vApproveNum,
            @NonNull FormMultiInput vApproveOpinion, @NonNull FormItem vApprovePeople,
            @NonNull FormItem vApproveProject, @NonNull FormItem vApproveTime,
            @NonNull FormItem vApproveType, @NonNull FormProgressIndicator vIndicator) {
        // Plain field stores. Any new view added to the layout needs a parameter, a field, a store
        // here, a lookup in bind, and a place in the argument list there, all in matching
        // positions.
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.llApplyInfo1Customer = llApplyInfo1Customer;
        this.llApplyInfo2Customer = llApplyInfo2Customer;
        this.llApplyInfo2Customer2 = llApplyInfo2Customer2;
        this.llApplyInfoContainer = llApplyInfoContainer;
        this.llApplyInfoJbxx = llApplyInfoJbxx;
        this.llApplyInfoMeter = llApplyInfoMeter;
        // mLoadingView and rootView receive the same object from bind, so swapping the two stores
        // would not change behavior.
        this.mLoadingView = mLoadingView;
        this.tvTitle2 = tvTitle2;
        this.vApplyAttributes = vApplyAttributes;
        this.vApplyBirth = vApplyBirth;
        this.vApplyBirth2 = vApplyBirth2;
        this.vApplyCustomerType = vApplyCustomerType;
        this.vApplyCustomerType2 = vApplyCustomerType2;
        this.vApplyDelay = vApplyDelay;
        this.vApplyGj = vApplyGj;
        this.vApplyGj2 = vApplyGj2;
        this.vApplyHksza = vApplyHksza;
        this.vApplyHksza2 = vApplyHksza2;
        this.vApplyIdNumber = vApplyIdNumber;
        this.vApplyIdNumber2 = vApplyIdNumber2;
        this.vApplyIdType = vApplyIdType;
        this.vApplyIdType2 = vApplyIdType2;
        this.vApplyImg = vApplyImg;
        this.vApplyInfoMeter = vApplyInfoMeter;
        this.vApplyInfoWorkOrder = vApplyInfoWorkOrder;
        this.vApplyJg = vApplyJg;
        this.vApplyJg2 = vApplyJg2;
        this.vApplyMeterReason = vApplyMeterReason;
        this.vApplyMeterType = vApplyMeterType;
        this.vApplyMz = vApplyMz;
        this.vApplyMz2 = vApplyMz2;
        this.vApplyName = vApplyName;
        this.vApplyName2 = vApplyName2;
        this.vApplyNewNumber = vApplyNewNumber;
        this.vApplyNum = vApplyNum;
        this.vApplyOldNumber = vApplyOldNumber;
        this.vApplyPhone = vApplyPhone;
        this.vApplyPhone2 = vApplyPhone2;
        this.vApplyReason = vApplyReason;
        this.vApplySex = vApplySex;
        this.vApplySex2 = vApplySex2;
        this.vApplySuperiorNumber = vApplySuperiorNumber;
        this.vApplyType = vApplyType;
        this.vApproveContainer = vApproveContainer;
        this.vApproveInfoContainer = vApproveInfoContainer;
        this.vApproveNum = vApproveNum;
        this.vApproveOpinion = vApproveOpinion;
        this.vApprovePeople = vApprovePeople;
        this.vApproveProject = vApproveProject;
        this.vApproveTime = vApproveTime;
        this.vApproveType = vApproveType;
        this.vIndicator = vIndicator;
    }

    /**
     * Satisfies ViewBinding by returning the typed root, so callers such as a fragment's
     * view-creation step can return it directly.
     */
    @Override
    @NonNull
    public DefLoadingView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root view therefore gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentWoCommonApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, its type decides the layout params generated for the root, even if
     * attachToParent is false.
     */
    @NonNull
    public static FragmentWoCommonApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is requested. With true, LayoutInflater would return
        // the parent instead of the layout's root, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.fragment_wo_common_approval, parent, false);
        // Attachment is done by hand after inflation, so a true attachToParent requires a non-null
        // parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, the lookup starts from the layout's own root view.
        return bind(root);
    }

    /**
     * Binds an already-inflated hierarchy, for example one created elsewhere with the same layout.
     * findViewById searches the whole subtree under rootView, so nested views are found at any
     * depth.
     */
    @NonNull
    public static FragmentWoCommonApprovalBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the code after it can still read the ID of
        // the lookup that failed.
        int id;
        // Each failed lookup does break missingId, which jumps past the return to the error path
        // below. Falling out of the block normally never happens, because the block ends with a
        // return.
        missingId: {
            // The ID is stored before each lookup, so when a break fires, id always holds the ID
            // of the view that was just found missing.
            id = R.id.btn_action;
            FormOKCancel btnAction = rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first miss. For example, if
            // ll_apply_info_1_customer is absent, btn_action has already been found, and the error
            // names ll_apply_info_1_customer without checking anything after it.
            id = R.id.ll_apply_info_1_customer;
            LinearLayout llApplyInfo1Customer = rootView.findViewById(id);
            if (llApplyInfo1Customer == null) {
                break missingId;
            }

            id = R.id.ll_apply_info_2_customer;
            LinearLayout llApplyInfo2Customer = rootView.findViewById(id);
            if (llApplyInfo2Customer == null) {
                break missingId;
            }

            id = R.id.ll_apply_info_2_customer2;
            LinearLayout llApplyInfo2Customer2 = rootView.findViewById(id);
            if (llApplyInfo2Customer2 == null) {
                break missingId;
            }

            id = R.id.ll_apply_info_container;
            LinearLayout llApplyInfoContainer = rootView.findViewById(id);
            if (llApplyInfoContainer == null) {
                break missingId;
            }

            id = R.id.ll_apply_info_jbxx;
            LinearLayout llApplyInfoJbxx = rootView.findViewById(id);
            if (llApplyInfoJbxx == null) {
                break missingId;
            }

            id = R.id.ll_apply_info_meter;
            LinearLayout llApplyInfoMeter = rootView.findViewById(id);
            if (llApplyInfoMeter == null) {
                break missingId;
            }

            // Unlike the other fields, this one uses no lookup and no null check. A root that is
            // not a DefLoadingView causes a ClassCastException here rather than the missing-ID
            // error. Because this cast runs after seven lookups, a miss among those seven is
            // reported first.
            DefLoadingView mLoadingView = (DefLoadingView) rootView;

            // Worked case: if only tv_title2 is absent, the seven lookups above succeed and the
            // cast passes. id then becomes R.id.tv_title2, the lookup returns null, and the
            // exception names tv_title2.
            id = R.id.tv_title2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.v_apply_attributes;
            FormItem vApplyAttributes = rootView.findViewById(id);
            if (vApplyAttributes == null) {
                break missingId;
            }

            id = R.id.v_apply_birth;
            FormItem vApplyBirth = rootView.findViewById(id);
            if (vApplyBirth == null) {
                break missingId;
            }

            id = R.id.v_apply_birth2;
            FormItem vApplyBirth2 = rootView.findViewById(id);
            if (vApplyBirth2 == null) {
                break missingId;
            }

            id = R.id.v_apply_customerType;
            FormItem vApplyCustomerType = rootView.findViewById(id);
            if (vApplyCustomerType == null) {
                break missingId;
            }

            id = R.id.v_apply_customerType2;
            FormItem vApplyCustomerType2 = rootView.findViewById(id);
            if (vApplyCustomerType2 == null) {
                break missingId;
            }

            id = R.id.v_apply_delay;
            FormItem vApplyDelay = rootView.findViewById(id);
            if (vApplyDelay == null) {
                break missingId;
            }

            id = R.id.v_apply_gj;
            FormItem vApplyGj = rootView.findViewById(id);
            if (vApplyGj == null) {
                break missingId;
            }

            id = R.id.v_apply_gj2;
            FormItem vApplyGj2 = rootView.findViewById(id);
            if (vApplyGj2 == null) {
                break missingId;
            }

            id = R.id.v_apply_hksza;
            FormItem vApplyHksza = rootView.findViewById(id);
            if (vApplyHksza == null) {
                break missingId;
            }

            id = R.id.v_apply_hksza2;
            FormItem vApplyHksza2 = rootView.findViewById(id);
            if (vApplyHksza2 == null) {
                break missingId;
            }

            // Resource names here mix cases, as in v_apply_IdNumber. The lookup uses the R.id
            // constant as it stands, so renaming the ID in the layout means changing this constant
            // too, whatever the field is called.
            id = R.id.v_apply_IdNumber;
            FormItem vApplyIdNumber = rootView.findViewById(id);
            if (vApplyIdNumber == null) {
                break missingId;
            }

            id = R.id.v_apply_IdNumber2;
            FormItem vApplyIdNumber2 = rootView.findViewById(id);
            if (vApplyIdNumber2 == null) {
                break missingId;
            }

            id = R.id.v_apply_IdType;
            FormItem vApplyIdType = rootView.findViewById(id);
            if (vApplyIdType == null) {
                break missingId;
            }

            id = R.id.v_apply_IdType2;
            FormItem vApplyIdType2 = rootView.findViewById(id);
            if (vApplyIdType2 == null) {
                break missingId;
            }

            // The result is assigned to a FormImageItem through findViewById's generic return
            // type. A view with this ID but of another class raises a ClassCastException, which
            // does not go through the missing-ID path.
            id = R.id.v_apply_img;
            FormImageItem vApplyImg = rootView.findViewById(id);
            if (vApplyImg == null) {
                break missingId;
            }

            // This LinearLayout and llApplyInfoMeter above use different IDs, v_apply_info_meter
            // and ll_apply_info_meter, so each needs its own view in the layout.
            id = R.id.v_apply_info_meter;
            LinearLayout vApplyInfoMeter = rootView.findViewById(id);
            if (vApplyInfoMeter == null) {
                break missingId;
            }

            id = R.id.v_apply_info_workOrder;
            LinearLayout vApplyInfoWorkOrder = rootView.findViewById(id);
            if (vApplyInfoWorkOrder == null) {
                break missingId;
            }

            id = R.id.v_apply_jg;
            FormItem vApplyJg = rootView.findViewById(id);
            if (vApplyJg == null) {
                break missingId;
            }

            id = R.id.v_apply_jg2;
            FormItem vApplyJg2 = rootView.findViewById(id);
            if (vApplyJg2 == null) {
                break missingId;
            }

            id = R.id.v_apply_meterReason;
            FormItem vApplyMeterReason = rootView.findViewById(id);
            if (vApplyMeterReason == null) {
                break missingId;
            }

            id = R.id.v_apply_meterType;
            FormItem vApplyMeterType = rootView.findViewById(id);
            if (vApplyMeterType == null) {
                break missingId;
            }

            id = R.id.v_apply_mz;
            FormItem vApplyMz = rootView.findViewById(id);
            if (vApplyMz == null) {
                break missingId;
            }

            id = R.id.v_apply_mz2;
            FormItem vApplyMz2 = rootView.findViewById(id);
            if (vApplyMz2 == null) {
                break missingId;
            }

            id = R.id.v_apply_name;
            FormItem vApplyName = rootView.findViewById(id);
            if (vApplyName == null) {
                break missingId;
            }

            id = R.id.v_apply_name2;
            FormItem vApplyName2 = rootView.findViewById(id);
            if (vApplyName2 == null) {
                break missingId;
            }

            id = R.id.v_apply_newNumber;
            FormItem vApplyNewNumber = rootView.findViewById(id);
            if (vApplyNewNumber == null) {
                break missingId;
            }

            id = R.id.v_apply_num;
            FormItem vApplyNum = rootView.findViewById(id);
            if (vApplyNum == null) {
                break missingId;
            }

            id = R.id.v_apply_oldNumber;
            FormItem vApplyOldNumber = rootView.findViewById(id);
            if (vApplyOldNumber == null) {
                break missingId;
            }

            id = R.id.v_apply_phone;
            FormItem vApplyPhone = rootView.findViewById(id);
            if (vApplyPhone == null) {
                break missingId;
            }

            id = R.id.v_apply_phone2;
            FormItem vApplyPhone2 = rootView.findViewById(id);
            if (vApplyPhone2 == null) {
                break missingId;
            }

            id = R.id.v_apply_reason;
            FormItem vApplyReason = rootView.findViewById(id);
            if (vApplyReason == null) {
                break missingId;
            }

            id = R.id.v_apply_sex;
            FormItem vApplySex = rootView.findViewById(id);
            if (vApplySex == null) {
                break missingId;
            }

            id = R.id.v_apply_sex2;
            FormItem vApplySex2 = rootView.findViewById(id);
            if (vApplySex2 == null) {
                break missingId;
            }

            id = R.id.v_apply_SuperiorNumber;
            FormItem vApplySuperiorNumber = rootView.findViewById(id);
            if (vApplySuperiorNumber == null) {
                break missingId;
            }

            id = R.id.v_apply_type;
            FormItem vApplyType = rootView.findViewById(id);
            if (vApplyType == null) {
                break missingId;
            }

            // The approval-side views begin here. They follow the same rule as the rest: each one
            // must be present, or binding fails.
            id = R.id.v_approve_container;
            LinearLayout vApproveContainer = rootView.findViewById(id);
            if (vApproveContainer == null) {
                break missingId;
            }

            id = R.id.v_approve_info_container;
            LinearLayout vApproveInfoContainer = rootView.findViewById(id);
            if (vApproveInfoContainer == null) {
                break missingId;
            }

            id = R.id.v_approve_num;
            FormItem vApproveNum = rootView.findViewById(id);
            if (vApproveNum == null) {
                break missingId;
            }

            // As with vApplyImg, the declared type FormMultiInput must match the class of the view
            // in the layout, or a ClassCastException is thrown.
            id = R.id.v_approve_opinion;
            FormMultiInput vApproveOpinion = rootView.findViewById(id);
            if (vApproveOpinion == null) {
                break missingId;
            }

            id = R.id.v_approve_people;
            FormItem vApprovePeople = rootView.findViewById(id);
            if (vApprovePeople == null) {
                break missingId;
            }

            id = R.id.v_approve_project;
            FormItem vApproveProject = rootView.findViewById(id);
            if (vApproveProject == null) {
                break missingId;
            }

            id = R.id.v_approve_time;
            FormItem vApproveTime = rootView.findViewById(id);
            if (vApproveTime == null) {
                break missingId;
            }

            id = R.id.v_approve_type;
            FormItem vApproveType = rootView.findViewById(id);
            if (vApproveType == null) {
                break missingId;
            }

            // Reaching this check means all 51 earlier lookups and the root cast have succeeded.
            // The binding's 52 looked-up views plus the cast root account for its 53 public
            // fields.
            id = R.id.v_indicator;
            FormProgressIndicator vIndicator = rootView.findViewById(id);
            if (vIndicator == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter and also passed as mLoadingView,
            // so both fields receive the same object. The argument order must match the
            // constructor's parameter order exactly, because many arguments share the type
            // FormItem and a swap would still compile.
            return new FragmentWoCommonApprovalBinding((DefLoadingView) rootView, btnAction,
                    llApplyInfo1Customer, llApplyInfo2Customer, llApplyInfo2Customer2,
                    llApplyInfoContainer, llApplyInfoJbxx, llApplyInfoMeter, mLoadingView, tvTitle2,
                    vApplyAttributes, vApplyBirth, vApplyBirth2, vApplyCustomerType,
                    vApplyCustomerType2, vApplyDelay, vApplyGj, vApplyGj2, vApplyHksza, vApplyHksza2,
                    vApplyIdNumber, vApplyIdNumber2, vApplyIdType, vApplyIdType2, vApplyImg,
                    vApplyInfoMeter, vApplyInfoWorkOrder, vApplyJg, vApplyJg2, vApplyMeterReason,
                    vApplyMeterType, vApplyMz, vApplyMz2, vApplyName, vApplyName2, vApplyNewNumber,
                    vApplyNum, vApplyOldNumber, vApplyPhone, vApplyPhone2, vApplyReason, vApplySex,
                    vApplySex2, vApplySuperiorNumber, vApplyType, vApproveContainer,
                    vApproveInfoContainer, vApproveNum, vApproveOpinion, vApprovePeople,
                    vApproveProject, vApproveTime, vApproveType, vIndicator);
        }
        // Reached only through a break. getResourceName turns the numeric ID into the full
        // resource name, in the package:type/entry form, for the message. Only the first missing
        // ID in lookup order is reported, so fixing one miss can reveal the next on the following
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException with a descriptive message rather than
        // returning a partly filled binding. Callers of inflate or bind therefore get either a
        // complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
