/*
 * Lays out a titled block whose rows can be collapsed and expanded by a toggle button, with an
 * optional image strip. Callers add rows with addRow or addView, which both go into the inner
 * stack container, and may fill the image strip with showImages. The toggle's only state is the
 * button's own label, which the click handler reads to decide which way to switch.
 */
package com.cyratix.fishing.ui.fragment.wo.list.regular;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyratix.fishing.R;
import com.cyratix.fishing.widget.form.FormImageItem;
import com.cyratix.fishing.widget.form.FormItem;

public class WOPropertyRegularAreaWidget extends LinearLayout {

    /**
     * The inflated layout, kept so every method can look up the stack's title, button, icon,
     * container and image views.
     */
    private View child;

    public WOPropertyRegularAreaWidget(Context context, AttributeSet attr) {
        super(context, attr);
        // Inflating with this as the root attaches the stack layout to the widget, so all lookups
        // later go through child.
        child = inflate(context, R.layout.fragment_woproperty_regular_stack, this);
        child.findViewById(R.id.stack_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read three times before it is changed, so all three visibility and
                // rotation choices see the same old state. Example: label "收起" gives container
                // GONE, images GONE, icon rotated 180, then label "展开"; the next click reverses
                // all four.
                TextView btn = (TextView) child.findViewById(R.id.stack_btn);
                child.findViewById(R.id.stack_container).setVisibility(
                                "收起".equals(btn.getText()) ? View.GONE : View.VISIBLE);
                child.findViewById(R.id.stack_imgs).setVisibility(
                                !"收起".equals(btn.getText()) ? View.VISIBLE : View.GONE);
                child.findViewById(R.id.stack_icon).setRotation(
                                "收起".equals(btn.getText()) ? 180 : 0);
                // Flipping the label last is what stores the new state; setting it earlier would
                // make the lines above act on the wrong state.
                btn.setText("收起".equals(btn.getText()) ? "展开" : "收起");
            }
        });
    }

    /**
     * Hides the title, toggle button and icon, leaving the block fixed in whatever expanded or
     * collapsed state it had.
     */
    public void hindArrow() {
        child.findViewById(R.id.stack_title).setVisibility(View.GONE);
        child.findViewById(R.id.stack_btn).setVisibility(View.GONE);
        child.findViewById(R.id.stack_icon).setVisibility(View.GONE);
    }

    public void setTitle(String text) {
        TextView titleView = child.findViewById(R.id.stack_title);
        titleView.setText(text);
    }

    public void showImages(String titleStr, String imgsStr) {
        // Makes the image strip visible even if the block is collapsed; a later toggle sets it
        // again from the button label.
        child.findViewById(R.id.stack_imgs).setVisibility(View.VISIBLE);

        FormImageItem imgs = child.findViewById(R.id.img_item);
        titleStr = ((null == titleStr) ? "" : titleStr);
        // A null or empty list becomes "[]", so initImage always gets a non-empty string; a null
        // title becomes an empty one.
        imgsStr = ((null == imgsStr) || imgsStr.isEmpty()) ? "[]" : imgsStr;
        imgs.setTitle(titleStr, false);
        imgs.initImage(imgsStr, false);
    }

    public void addRow(String titleStr, String valueStr, boolean must) {

        // Inflated without a parent so the LayoutParams below are the only ones used; null or
        // empty title and value both show as "".
        View view = inflate(getContext(), R.layout.fragment_woproperty_regular_stack_item, null);
        titleStr = (TextUtils.isEmpty(titleStr) ? "" : titleStr);
        valueStr = (TextUtils.isEmpty(valueStr) ? "" : valueStr);

        FormItem formItem = view.findViewById(R.id.form_item);
        formItem.setTitle(titleStr, must);

        formItem.setValue(valueStr);
        LinearLayout layout = (LinearLayout) child.findViewById(R.id.stack_container);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(view, params);
    }

    /**
     * Redirects only the one-argument addView into the stack container, so views added this way
     * collapse with the rows; the other addView overloads still add to the widget itself.
     */
    @Override
    public void addView(View view) {
        LinearLayout layout = (LinearLayout) child.findViewById(R.id.stack_container);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(view, params);
    }
}
