/*
 * Collects one repair material, with its name, unit price, count and unit, in a bottom dialog and
 * hands it to a registered callback. Typing in the price or count field recomputes a live total
 * through total(), which the sure button also uses to fill StuffItem.total. setCallback must be
 * called before the sure button is pressed, since the handler calls the callback without a check.
 */
package com.cyratix.fishing.ui.fragment.wo.list.repair;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.cyratix.fishing.R;
import com.cyratix.fishing.helper.app.AppExt;
import com.cyratix.fishing.widget.biz.CustomDialogTitle;
import com.cyratix.fishing.widget.form.FormInputItem;
import com.github.gzuliyujiang.dialog.BottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WOCustomerRepairStuffDialog extends BottomDialog implements TextWatcher {

    /**
     * Receives the finished StuffItem once all four fields pass the checks in the sure button
     * handler.
     */
    private OnCallback callback;

    /**
     * One material line; total is price times count as computed by total(), or -1 when that
     * product can't be computed.
     */
    public static class StuffItem {
        public String name;
        public float price;
        public int count;
        public String unit;
        public float total;
    }

    public interface OnCallback {
        void callback(StuffItem stuff);
    }

    public WOCustomerRepairStuffDialog(Activity owner) {
        super(owner);
    }

    @Override
    protected View createContentView() {
        return View.inflate(getOwnerActivity(), R.layout.fragment_wo_customer_repair_stuff_dialog, null);
    }

    @Override
    protected void initView() {
        super.initView();
        CustomDialogTitle titleView = findViewById(R.id.dialog_title);
        titleView.setTitle("选择材料");
        titleView.registerCloseListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                WOCustomerRepairStuffDialog.this.dismiss();
                return null;
            }
        });
        ((FormInputItem)findViewById(R.id.edit_02)).getInput().setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((FormInputItem)findViewById(R.id.edit_02)).getInput().addTextChangedListener(this);
        ((FormInputItem)findViewById(R.id.edit_03)).getInput().setInputType(
                InputType.TYPE_CLASS_NUMBER);
        ((FormInputItem)findViewById(R.id.edit_03)).getInput().addTextChangedListener(this);

        // Fields are checked in order, name, price, count, unit, and the first empty one shows its
        // own toast and stops, so only one message appears per press.
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stuff = ((FormInputItem)findViewById(R.id.edit_01)).getInputValue();
                if(stuff.isEmpty()){
                    AppExt.INSTANCE.toastSingle("请填写名称");
                    return;
                }
                String price = ((FormInputItem)findViewById(R.id.edit_02)).getInputValue();
                // A lone "." passes a decimal input but cannot be parsed, so it is rejected here,
                // before Float.parseFloat below could throw.
                if(price.isEmpty() || price.equals(".")){
                    AppExt.INSTANCE.toastSingle("请填写单价");
                    return;
                }
                String count = ((FormInputItem)findViewById(R.id.edit_03)).getInputValue();
                if(count.isEmpty()){
                    AppExt.INSTANCE.toastSingle("请填写数量");
                    return;
                }
                String unit = ((FormInputItem)findViewById(R.id.edit_04)).getInputValue();
                if(unit.isEmpty()){
                    AppExt.INSTANCE.toastSingle("请填写单位");
                    return;
                }

                StuffItem item = new StuffItem();
                item.name = stuff;
                // Reaching this line means price and count are non-empty, and price is not just
                // ".", with count limited to digits by its input type.
                item.price = Float.parseFloat(price);
                item.count = Integer.parseInt(count);
                item.unit = unit;
                // Recomputes the total from the fields rather than multiplying the parsed values.
                // Example: price "2.5", count "4" gives 10.0.
                item.total = total();

                // Hands the item over first, then dismisses, so the callback still runs while the
                // dialog is showing.
                callback.callback(item);
                WOCustomerRepairStuffDialog.this.dismiss();
            }
        });
    }

    private void hideTotal() {
        findViewById(R.id.dialog_title2).setVisibility(View.GONE);
        findViewById(R.id.edit_02).setVisibility(View.GONE);
    }

    /**
     * Returns price times count, both read as floats, or -1 when either field is empty or cannot
     * be parsed. Example: price "." gives NumberFormatException and so -1, while "3" and "2" give
     * 6.0.
     */
    private float total() {

        if(
                TextUtils.isEmpty(((FormInputItem)findViewById(R.id.edit_02)).getInputValue())
                || TextUtils.isEmpty(((FormInputItem)findViewById(R.id.edit_03)).getInputValue())
        ) {
            // The value -1 means no total; callers compare against it, so a real product of -1
            // cannot occur given non-negative numeric input.
            return -1.0f;
        }
        try {
            return Float.parseFloat(((FormInputItem)findViewById(R.id.edit_02)).getInputValue())
                    * Float.parseFloat(((FormInputItem)findViewById(R.id.edit_03)).getInputValue());
        } catch (NumberFormatException e) {
            return -1.0f;
        }
    }


    public void setCallback(OnCallback callback){
        this.callback = callback;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Runs for edits to both the price and count fields; on -1 the label is left as it was,
        // otherwise it is shown with the new total, e.g. "总计： 6.0 元".
        if(total() != -1.0f){
            findViewById(R.id.dialog_title2).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.dialog_title2)).setText(
                    String.format("总计： %s 元", String.valueOf(total())));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
