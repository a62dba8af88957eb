/*
 * Wraps the inflated fragment_wo_proposal_detail layout and hands out typed, non-null references
 * to its eighteen public view fields, so callers avoid repeated lookups. Control enters through
 * either inflate overload, which builds the view tree and passes it to bind. bind can also be
 * called directly with an existing tree. It resolves each child id and calls the private
 * constructor only when every view is found. The root must itself be a DefLoadingView, and that
 * one object is exposed both through getRoot and as mLoadingView.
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
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormItem;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;

public final class FragmentWoProposalDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot and holding the same object as mLoadingView, because bind passes the
     * root for both parameters.
     */
    @NonNull
    private final DefLoadingView rootView;

    /**
     * Not a child looked up by id: bind casts the root view to DefLoadingView and stores it here
     * as well as in rootView.
     */
    @NonNull
    public final DefLoadingView mLoadingView;

    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final LinearLayout replyResultLayout;

    @NonNull
    public final TextView topTv;

    @NonNull
    public final FormImageItem vImageReplyResult;

    @NonNull
    public final FormImageSelect vImageSelect;

    @NonNull
    public final TextView vJyContent;

    @NonNull
    public final FormImageItem vJyImage;

    @NonNull
    public final FormItem vJyPhone;

    @NonNull
    public final TextView vJyStatus;

    @NonNull
    public final TextView vJyStatus2;

    @NonNull
    public final FormItem vJyTime;

    @NonNull
    public final TextView vJyType;

    @NonNull
    public final FormSubmitBtn vProposalSubmit;

    @NonNull
    public final FormMultiInput vReply;

    @NonNull
    public final FormItem vReplyPhone;

    @NonNull
    public final TextView vReplyResult;

    @NonNull
    public final FormItem vReplyTime;

    /**
     * Private, so instances come only from bind, which has already null-checked every child; the
     * arguments are stored without further checks.
     */
    private FragmentWoProposalDetailBinding(@NonNull DefLoadingView rootView,
            @NonNull DefLoadingView mLoadingView, @NonNull LinearLayout replyLayout,
            @NonNull LinearLayout replyResultLayout, @NonNull TextView topTv,
            @NonNull FormImageItem vImageReplyResult, @NonNull FormImageSelect vImageSelect,
            @NonNull TextView vJyContent, @NonNull FormImageItem vJyImage,
            @NonNull FormItem vJyPhone, @NonNull TextView vJyStatus, @NonNull TextView vJyStatus2,
            @NonNull FormItem vJyTime, @NonNull TextView vJyType,
            @NonNull FormSubmitBtn vProposalSubmit, @NonNull FormMultiInput vReply,
            @NonNull FormItem vReplyPhone, @NonNull TextView vReplyResult,
            @NonNull FormItem vReplyTime) {
        this.rootView = rootView;
        this.mLoadingView = mLoadingView;
        this.replyLayout = replyLayout;
        this.replyResultLayout = replyResultLayout;
        this.topTv = topTv;
        this.vImageReplyResult = vImageReplyResult;
        this.vImageSelect = vImageSelect;
        this.vJyContent = vJyContent;
        this.vJyImage = vJyImage;
        this.vJyPhone = vJyPhone;
        this.vJyStatus = vJyStatus;
        this.vJyStatus2 = vJyStatus2;
        this.vJyTime = vJyTime;
        this.vJyType = vJyType;
        this.vProposalSubmit = vProposalSubmit;
        this.vReply = vReply;
        this.vReplyPhone = vReplyPhone;
        this.vReplyResult = vReplyResult;
        this.vReplyTime = vReplyTime;
    }

    @Override
    @NonNull
    public DefLoadingView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWoProposalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes from the XML get no LayoutParams
        // and the view comes back detached; the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWoProposalDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, passing parent only so the root gets LayoutParams of the
        // parent's type; attaching is done separately below. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_wo_proposal_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the tree stays attached to parent
        // while this call throws.
        return bind(root);
    }

    @NonNull
    public static FragmentWoProposalDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // The root is taken as the loading view by cast rather than by id, so a root of
            // another type fails here with ClassCastException before any lookup, and no null check
            // applies to it.
            DefLoadingView mLoadingView = (DefLoadingView) rootView;

            // Each step stores its id before searching, so a break leaves id naming exactly the
            // view that was missing; steps run in this fixed order and stop at the first miss. For
            // example, if reply_layout is found but reply_result_layout is not, the block exits
            // with id set to R.id.reply_result_layout and the remaining views are never searched.
            id = R.id.reply_layout;
            // findViewById searches the root and all its descendants, so a matching view at any
            // depth is found.
            LinearLayout replyLayout = rootView.findViewById(id);
            if (replyLayout == null) {
                break missingId;
            }

            id = R.id.reply_result_layout;
            LinearLayout replyResultLayout = rootView.findViewById(id);
            if (replyResultLayout == null) {
                break missingId;
            }

            id = R.id.topTv;
            TextView topTv = rootView.findViewById(id);
            if (topTv == null) {
                break missingId;
            }

            id = R.id.v_image_reply_result;
            FormImageItem vImageReplyResult = rootView.findViewById(id);
            if (vImageReplyResult == null) {
                break missingId;
            }

            id = R.id.v_image_select;
            FormImageSelect vImageSelect = rootView.findViewById(id);
            if (vImageSelect == null) {
                break missingId;
            }

            id = R.id.v_jy_content;
            TextView vJyContent = rootView.findViewById(id);
            if (vJyContent == null) {
                break missingId;
            }

            id = R.id.v_jy_image;
            FormImageItem vJyImage = rootView.findViewById(id);
            if (vJyImage == null) {
                break missingId;
            }

            id = R.id.v_jy_phone;
            FormItem vJyPhone = rootView.findViewById(id);
            if (vJyPhone == null) {
                break missingId;
            }

            id = R.id.v_jy_status;
            TextView vJyStatus = rootView.findViewById(id);
            if (vJyStatus == null) {
                break missingId;
            }

            id = R.id.v_jy_status2;
            TextView vJyStatus2 = rootView.findViewById(id);
            if (vJyStatus2 == null) {
                break missingId;
            }

            id = R.id.v_jy_time;
            FormItem vJyTime = rootView.findViewById(id);
            if (vJyTime == null) {
                break missingId;
            }

            id = R.id.v_jy_type;
            TextView vJyType = rootView.findViewById(id);
            if (vJyType == null) {
                break missingId;
            }

            id = R.id.v_proposal_submit;
            FormSubmitBtn vProposalSubmit = rootView.findViewById(id);
            if (vProposalSubmit == null) {
                break missingId;
            }

            id = R.id.v_reply;
            FormMultiInput vReply = rootView.findViewById(id);
            if (vReply == null) {
                break missingId;
            }

            id = R.id.v_reply_phone;
            FormItem vReplyPhone = rootView.findViewById(id);
            if (vReplyPhone == null) {
                break missingId;
            }

            id = R.id.v_reply_result;
            TextView vReplyResult = rootView.findViewById(id);
            if (vReplyResult == null) {
                break missingId;
            }

            id = R.id.v_reply_time;
            FormItem vReplyTime = rootView.findViewById(id);
            if (vReplyTime == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the root is cast again for the
            // rootView parameter, giving the same object that was stored as mLoadingView.
            return new FragmentWoProposalDetailBinding((DefLoadingView) rootView, mLoadingView,
                    replyLayout, replyResultLayout, topTv, vImageReplyResult, vImageSelect,
                    vJyContent, vJyImage, vJyPhone, vJyStatus, vJyStatus2, vJyTime, vJyType,
                    vProposalSubmit, vReply, vReplyPhone, vReplyResult, vReplyTime);
        }
        // Turns the numeric id kept from the failed step into its full package:type/entry resource
        // name, so the message names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The throw happens before the constructor could run, so callers never receive a partially
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
