/*
 * Holds typed references to the submit button and the two multi-line inputs of the
 * fragment_wo_reply layout, whose root is a LinearLayout. inflate builds the tree and hands it to
 * bind, which looks up each view by id. It constructs the binding only if all three are present
 * and otherwise throws with the missing view's resource name.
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
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;

public final class FragmentWoReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FormSubmitBtn btnSubmit;

    @NonNull
    public final FormMultiInput editFeedback;

    @NonNull
    public final FormMultiInput editInput;

    private FragmentWoReplyBinding(@NonNull LinearLayout rootView,
            @NonNull FormSubmitBtn btnSubmit, @NonNull FormMultiInput editFeedback,
            @NonNull FormMultiInput editInput) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.editFeedback = editFeedback;
        this.editInput = editInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWoReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWoReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so LayoutParams come from parent while the add stays under
        // this method's control; with attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_wo_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWoReplyBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // Lookups run in this order and the first absent one is the one reported: a layout
            // lacking both edit_feedback and edit_input reports edit_feedback.
            id = R.id.btn_submit;
            FormSubmitBtn btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edit_feedback;
            FormMultiInput editFeedback = rootView.findViewById(id);
            if (editFeedback == null) {
                break missingId;
            }

            id = R.id.edit_input;
            FormMultiInput editInput = rootView.findViewById(id);
            if (editInput == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after the lookups, so a root of another
            // type fails with ClassCastException only once all three children were found.
            return new FragmentWoReplyBinding((LinearLayout) rootView, btnSubmit, editFeedback,
                    editInput);
        }
        // Converts the id kept from the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
