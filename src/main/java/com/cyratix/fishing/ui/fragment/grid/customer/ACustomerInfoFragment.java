/*
 * Base fragment that loads one customer's details and shows them as a vertical list of title/value
 * rows. layoutInit starts a Task with the "uid" argument. On success the JSON result is stored in
 * mData, and the subclass's createRows picks the rows, built with newRow and newRowDivider. Each
 * info row reads its value from mData by key and falls back to "暂无" when the key is missing or
 * blank.
 */
package com.cyratix.fishing.ui.fragment.grid.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.R;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.torravik.library.network.task.TaskException;
import com.torravik.library.support.inject.ViewInject;
import com.torravik.library.ui.fragment.ABaseFragment;
import com.torravik.library.ui.fragment.adapter.ABasicItemView;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息界面
 *
 */
public abstract class ACustomerInfoFragment extends ABaseFragment {

    @ViewInject(id = R.id.lay_info)
    LinearLayout infoContainer;

    private JSONObject mData;

    @Override
    protected void layoutInit(LayoutInflater inflater, Bundle args) {
        super.layoutInit(inflater, args);

        // Concatenation turns the serializable uid into a string; a missing uid becomes the text
        // null.
        new Task().execute("" + getArguments().getSerializable("uid"));
    }

    class Task extends ABaseTask<String, Void, JSONObject> {

        public Task() {
            super("UserInfo");
        }

        @Override
        public JSONObject workInBackground(String... params) throws TaskException {
            // The uid arrives as params[0]; the returned object is what onSuccess stores in mData.
            return FishingSDK.getInstance().customerInfo(params[0]);
        }

        @Override
        protected void onSuccess(JSONObject data) {
            super.onSuccess(data);
            mData = data;
            // mData must be set before showRows, because each row reads its value from it while
            // binding.
            showRows(createRows());
        }

    }

    private void showRows(List<Row> rows) {
        // Rows are not built once the fragment has lost its activity. Otherwise rows are appended
        // in list order: dividers inflate their own layout, and any other Row subclass is skipped.
        if (getActivity() == null) return;

        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (row instanceof RowDivider) {
                addView(View.inflate(getCompatActivity(),
                        R.layout.customer_tab_info_row_divider, null));
            } else if (row instanceof RowInfo) {
                RowInfo info = (RowInfo) row;
                RowItemView view = new RowItemView();
                view.onBindData(view.getConvertView(), info, i);

                addView(view.getConvertView());
            }
        }

    }

    private void addView(View view) {
        if (view == null) return;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the full width and is as
        // tall as its content.
        infoContainer.addView(view, new LinearLayout.LayoutParams(-1, -2));
    }

    class RowItemView extends ABasicItemView<RowInfo> {

        @ViewInject(id = R.id.title)
        TextView title;

        @ViewInject(id = R.id.content)
        TextView content;

        @ViewInject(id = R.id.icon)
        ImageView icon;

        RowItemView() {
            super(getCompatActivity(),
                    View.inflate(getActivity(), R.layout.customer_tab_info_row_info, null));

            onBindView(getConvertView());
        }

        @Override
        public void onBindData(View convertView, RowInfo data, int pos) {
            // An icon of -1 means no icon. INVISIBLE keeps the icon's space, so titles line up
            // with rows that have icons.
            if (data.icon != -1) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(data.icon);
            } else {
                icon.setVisibility(View.INVISIBLE);
            }
            title.setText(data.title);
            content.setText(readXPathValue(data.xpath));
        }
    }

    private String readXPathValue(String xpath) {
        try {
            // Any exception while reading, such as mData still being null, also falls through to
            // the "暂无" fallback.
            if (mData.containsKey(xpath)) {
                if (!TextUtils.isEmpty(mData.getString(xpath)))
                    return mData.getString(xpath);
            }
        } catch (Exception e) {

        }

        return "暂无";
    }

    /**
     * xpath is used as a plain top-level key into mData, not as a path expression.
     */
    protected RowInfo newRow(String title, String xpath, int icon) {
        RowInfo row = new RowInfo();
        row.title = title;
        row.xpath = xpath;
        row.icon = icon;
        return row;
    }

    protected RowDivider newRowDivider() {
        return new RowDivider();
    }

    /**
     * Subclasses return the rows in display order, mixing newRow entries with newRowDivider
     * separators.
     */
    protected abstract List<Row> createRows();

    @Override
    public int inflateContentView() {
        return R.layout.customer_tab_info;
    }

    protected class Row {

    }

    public class RowInfo extends Row implements Serializable {
        String title;
        String xpath;
        int icon;
    }

    public class RowDivider extends Row {

    }

}
