/*
 * Gives typed access to the views of the fragment_wo_workplace_customer_complaint_edit form under
 * a LinearLayout root. These are a submit button, three pick items, two single-line inputs, a
 * multi-line problem description, an image item, an image selector and a WOFormOrgSelectView.
 * inflate creates the tree and passes it to bind, which finds all ten views by id in a fixed
 * order. A binding is built only when every lookup succeeds; otherwise a NullPointerException
 * names the first missing id.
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
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormPickItem;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.wo.WOFormOrgSelectView;

public final class FragmentWoWorkplaceCustomerComplaintEditBinding implements ViewBinding {
    /**
     * Returned by getRoot; the constructor receives it already cast from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FormSubmitBtn btnSubmit;

    @NonNull
    public final FormPickItem vCategory;

    @NonNull
    public final FormImageItem vImageAdd;

    @NonNull
    public final FormImageSelect vImageSelect;

    @NonNull
    public final FormPickItem vMethod;

    @NonNull
    public final FormInputItem vPeople;

    @NonNull
    public final FormInputItem vPhone;

    @NonNull
    public final FormMultiInput vProblemDesc;

    @NonNull
    public final WOFormOrgSelectView vProject;

    @NonNull
    public final FormPickItem vWorkplace;

    /**
     * Private, so every instance has passed bind's null checks; the arguments are stored without
     * further checks.
     */
    private FragmentWoWorkplaceCustomerComplaintEditBinding(@NonNull LinearLayout rootView,
            @NonNull FormSubmitBtn btnSubmit, @NonNull FormPickItem vCategory,
            @NonNull FormImageItem vImageAdd, @NonNull FormImageSelect vImageSelect,
            @NonNull FormPickItem vMethod, @NonNull FormInputItem vPeople,
            @NonNull FormInputItem vPhone, @NonNull FormMultiInput vProblemDesc,
            @NonNull WOFormOrgSelectView vProject, @NonNull FormPickItem vWorkplace) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.vCategory = vCategory;
        this.vImageAdd = vImageAdd;
        this.vImageSelect = vImageSelect;
        this.vMethod = vMethod;
        this.vPeople = vPeople;
        this.vPhone = vPhone;
        this.vProblemDesc = vProblemDesc;
        this.vProject = vProject;
        this.vWorkplace = vWorkplace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWoWorkplaceCustomerComplaintEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes in the XML get no LayoutParams
        // and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWoWorkplaceCustomerComplaintEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater: parent only shapes LayoutParams, and the manual
        // addView below requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wo_workplace_customer_complaint_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup leaves the tree attached to parent while
        // the call throws.
        return bind(root);
    }

    @NonNull
    public static FragmentWoWorkplaceCustomerComplaintEditBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // Every step writes id before searching, so when a break happens id holds the view
            // that failed and later steps are skipped. For example, with btn_submit and v_category
            // present but v_image_add absent, the message names v_image_add and v_image_select is
            // never checked.
            id = R.id.btn_submit;
            FormSubmitBtn btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.v_category;
            FormPickItem vCategory = rootView.findViewById(id);
            if (vCategory == null) {
                break missingId;
            }

            id = R.id.v_image_add;
            FormImageItem vImageAdd = rootView.findViewById(id);
            if (vImageAdd == null) {
                break missingId;
            }

            // v_image_select is also used in the proposal detail layout; since findViewById
            // searches only rootView and its descendants, each binding finds the instance in its
            // own tree.
            id = R.id.v_image_select;
            FormImageSelect vImageSelect = rootView.findViewById(id);
            if (vImageSelect == null) {
                break missingId;
            }

            id = R.id.v_method;
            FormPickItem vMethod = rootView.findViewById(id);
            if (vMethod == null) {
                break missingId;
            }

            id = R.id.v_people;
            FormInputItem vPeople = rootView.findViewById(id);
            if (vPeople == null) {
                break missingId;
            }

            id = R.id.v_phone;
            FormInputItem vPhone = rootView.findViewById(id);
            if (vPhone == null) {
                break missingId;
            }

            id = R.id.v_problem_desc;
            FormMultiInput vProblemDesc = rootView.findViewById(id);
            if (vProblemDesc == null) {
                break missingId;
            }

            id = R.id.v_project;
            // findViewById is generic, so a view with this id but of another class fails here with
            // ClassCastException at the assignment rather than with the missing-view message.
            WOFormOrgSelectView vProject = rootView.findViewById(id);
            if (vProject == null) {
                break missingId;
            }

            id = R.id.v_workplace;
            FormPickItem vWorkplace = rootView.findViewById(id);
            if (vWorkplace == null) {
                break missingId;
            }

            // Reached only after all ten checks pass; the LinearLayout cast of the root happens
            // here, last.
            return new FragmentWoWorkplaceCustomerComplaintEditBinding((LinearLayout) rootView,
                    btnSubmit, vCategory, vImageAdd, vImageSelect, vMethod, vPeople, vPhone,
                    vProblemDesc, vProject, vWorkplace);
        }
        // getResourceName gives the package:type/entry form of the id kept from the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
