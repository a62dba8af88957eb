/*
 * Gives typed references to the fields of the fragment_wo_workplace_property_distribute form under
 * its LinearLayout root. These are a submit button, two multi-line inputs, an image selector, six
 * pick items and a WOFormOrgSelectView. inflate creates the tree and hands it to bind, which
 * searches for all eleven views by id in a fixed order. The binding is built only when none is
 * missing; otherwise a NullPointerException carries the first missing id's resource name.
 */
package com.cyratix.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgSelectView;

public final class FragmentWoWorkplacePropertyDistributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FormSubmitBtn btnSubmit;

    @NonNull
    public final FormMultiInput vArea;

    /**
     * Found under the v_img_picker id, where the complaint edit layout uses v_image_select for a
     * view of the same type.
     */
    @NonNull
    public final FormImageSelect vImgPicker;

    @NonNull
    public final FormPickItem vObject;

    @NonNull
    public final FormPickItem vObjectType;

    @NonNull
    public final FormMultiInput vProblemDesc;

    @NonNull
    public final WOFormOrgSelectView vProject;

    @NonNull
    public final FormPickItem vResponsible;

    @NonNull
    public final FormPickItem vSpecial;

    @NonNull
    public final FormPickItem vWoType;

    @NonNull
    public final FormPickItem vWorkplace;

    /**
     * Private, so each instance comes from bind after all eleven null checks; the references are
     * stored unchecked.
     */
    private FragmentWoWorkplacePropertyDistributeBinding(@NonNull LinearLayout rootView,
            @NonNull FormSubmitBtn btnSubmit, @NonNull FormMultiInput vArea,
            @NonNull FormImageSelect vImgPicker, @NonNull FormPickItem vObject,
            @NonNull FormPickItem vObjectType, @NonNull FormMultiInput vProblemDesc,
            @NonNull WOFormOrgSelectView vProject, @NonNull FormPickItem vResponsible,
            @NonNull FormPickItem vSpecial, @NonNull FormPickItem vWoType,
            @NonNull FormPickItem vWorkplace) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.vArea = vArea;
        this.vImgPicker = vImgPicker;
        this.vObject = vObject;
        this.vObjectType = vObjectType;
        this.vProblemDesc = vProblemDesc;
        this.vProject = vProject;
        this.vResponsible = vResponsible;
        this.vSpecial = vSpecial;
        this.vWoType = vWoType;
        this.vWorkplace = vWorkplace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWoWorkplacePropertyDistributeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view comes back detached and its root layout_ attributes
        // get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWoWorkplacePropertyDistributeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, passing parent only for LayoutParams; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wo_workplace_property_distribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view still throws even though the tree may
        // already be inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentWoWorkplacePropertyDistributeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // Each step sets id before searching, so a break reports exactly the failed view. For
            // example, if btn_submit and v_area are found but v_img_picker and v_object are not,
            // the block exits at v_img_picker with id set to R.id.v_img_picker, and v_object is
            // never searched.
            id = R.id.btn_submit;
            FormSubmitBtn btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.v_area;
            FormMultiInput vArea = rootView.findViewById(id);
            if (vArea == null) {
                break missingId;
            }

            id = R.id.v_img_picker;
            FormImageSelect vImgPicker = rootView.findViewById(id);
            if (vImgPicker == null) {
                break missingId;
            }

            id = R.id.v_object;
            FormPickItem vObject = rootView.findViewById(id);
            if (vObject == null) {
                break missingId;
            }

            id = R.id.v_object_type;
            FormPickItem vObjectType = rootView.findViewById(id);
            if (vObjectType == null) {
                break missingId;
            }

            id = R.id.v_problem_desc;
            FormMultiInput vProblemDesc = rootView.findViewById(id);
            if (vProblemDesc == null) {
                break missingId;
            }

            id = R.id.v_project;
            // The result is assigned straight to WOFormOrgSelectView, so a view with this id of
            // another class fails with ClassCastException rather than the missing-view message.
            WOFormOrgSelectView vProject = rootView.findViewById(id);
            if (vProject == null) {
                break missingId;
            }

            id = R.id.v_responsible;
            FormPickItem vResponsible = rootView.findViewById(id);
            if (vResponsible == null) {
                break missingId;
            }

            id = R.id.v_special;
            FormPickItem vSpecial = rootView.findViewById(id);
            if (vSpecial == null) {
                break missingId;
            }

            id = R.id.v_wo_type;
            FormPickItem vWoType = rootView.findViewById(id);
            if (vWoType == null) {
                break missingId;
            }

            id = R.id.v_workplace;
            FormPickItem vWorkplace = rootView.findViewById(id);
            if (vWorkplace == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root is cast to LinearLayout
            // here, after the children were found.
            return new FragmentWoWorkplacePropertyDistributeBinding((LinearLayout) rootView,
                    btnSubmit, vArea, vImgPicker, vObject, vObjectType, vProblemDesc, vProject,
                    vResponsible, vSpecial, vWoType, vWorkplace);
        }
        // Converts the id left by the failed step into its package:type/entry resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
