/*
 * Lets the user walk down a tree of repair types fetched level by level from the SDK. Each choice
 * is added to a row of breadcrumb tabs and to listData, and a Task fetches the children of the
 * last entry in listData. When a fetch returns no children the chosen path is handed to the
 * callback and the dialog closes. Clicking a tab cuts the path back to that entry, and clicking
 * dialog_title2 clears the path and starts again from parentId.
 */
package com.cyratix.fishing.ui.fragment.wo.list.repair;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyratix.fishing.R;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.widget.biz.CustomDialogTitle;
import com.github.gzuliyujiang.dialog.BottomDialog;
import com.torravik.library.common.utils.Utils;
import com.torravik.library.common.utils.ViewUtils;
import com.torravik.library.network.task.TaskException;
import com.torravik.library.network.task.WorkTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public class WOCustomerRepairTypesDialog extends BottomDialog {

    public interface RepairTypesCallback {
        void onSelected(List<RepairType> items);
    }

    /**
     * Parent of the top level, used whenever listData is empty.
     */
    private String parentId;
    private ListView listView;
    private RepairTypesCallback callback;
    /**
     * Chosen path, root first; its last entry is the parent for the next fetch, and between
     * fetches it holds the last choice twice (see setSelectedItem).
     */
    private List<RepairType> listData = new ArrayList<>();
    private String mResource;

    public WOCustomerRepairTypesDialog(Activity owner) {
        super(owner);
    }

    @Override
    protected View createContentView() {
        return View.inflate(getOwnerActivity(), R.layout.fragment_wo_customer_repair_types_dialog, null);
    }

    /**
     * Both setters feed the first fetch, which initData starts when the dialog is shown.
     */
    public void setmResource(String resource) {
        mResource = resource;
    }

    public void setmParentId(String mParentId) {
        this.parentId = mParentId;
    }

    @Override
    protected void initView() {
        super.initView();
        CustomDialogTitle titleView = findViewById(R.id.dialog_title);
        titleView.setTitle("请选择");
        titleView.registerCloseListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                WOCustomerRepairTypesDialog.this.dismiss();
                return null;
            }
        });

        listView = findViewById(R.id.listView);
        findViewById(R.id.dialog_title2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the path and the tabs together so the fetch restarts from parentId with
                // no tabs left over.
                listData.clear();
                ((LinearLayout)findViewById(R.id.lay_selected)).removeAllViews();
                new Task().execute();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Not in initView, which the dialog's constructor runs before the caller's setters.
        new Task().execute();
    }

    public void setCallback(RepairTypesCallback callback) {
        this.callback = callback;
    }


    /**
     * Rebuilds the tab row and the path for a new choice. Tabs are matched by object identity: a
     * tab already in the row cuts the path at that tab, while any other item is added at the end.
     * Example: tabs A, B and a click on tab A give the list [A].
     */
    private void setSelectedItem(RepairType item) {

        LinearLayout lay = findViewById(R.id.lay_selected);

        List<RepairType> list = new ArrayList<>();
        // With no tabs yet the list is just the new item.
        if(lay.getChildCount() == 0) {
            list.add(item);
        }else {
            boolean find = false;
            for(int i = 0; i < lay.getChildCount(); i++){
                RepairType selected = (RepairType) lay.getChildAt(i).getTag();
                list.add(selected);
                // Stops at the matching tab, so tabs after it are dropped; with no match every tab
                // is kept and the item is added after them.
                if(item == selected){
                    find = true;
                    break;
                }
            }
            if(!find) {
                list.add(item);
            }
        }

        // All tabs are redrawn from the list; only the last gets the highlight colour, the
        // coloured divider and the selected state.
        lay.removeAllViews();
        for(int i = 0; i < list.size(); i++) {
            View view = View.inflate(getOwnerActivity(), R.layout.fragment_wo_customer_repair_types_dialog_title, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Utils.dip2px(getOwnerActivity(), 45));
            lay.addView(view, params);

            TextView txt = view.findViewById(R.id.txt);
            txt.setText(list.get(i).getDataName());
            txt.setTextColor(i == (list.size() - 1)
                    ? getOwnerActivity().getResources().getColor(R.color.colorRankPosition2)
                    : getOwnerActivity().getResources().getColor(R.color.txtSecondRegular)
            );
            view.findViewById(R.id.divider).setBackgroundColor(i == (list.size() - 1)
                    ? getOwnerActivity().getResources().getColor(R.color.colorRankPosition2)
                    : Color.TRANSPARENT);
            view.setTag(list.get(i));
            view.setSelected(i == (list.size() - 1));
            // Tab clicks pass the tab's own tagged object back in, so the identity check above
            // finds it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairType item = (RepairType) v.getTag();
                    setSelectedItem(item);
                }
            });
        }

        // Adds the item a second time after drawing. Example: tab A, then list item B: drawn [A,
        // B], listData [A, B, B]. The fetch uses B as parent, and if B has no children onSuccess
        // removes one B and passes [A, B] on.
        list.add(item);
        listData.clear();
        listData.addAll(list);
        new Task().execute();
    }

    /**
     * Each fetch replaces the adapter; clicks map the position into this fetch's list.
     */
    private void updateItems(List<RepairType> items) {
        listView.setAdapter(new Adapter(items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RepairType item = items.get(position);
                setSelectedItem(item);
            }
        });
    }

    class Adapter extends BaseAdapter {

        List<RepairType> items;

        Adapter(List<RepairType> items) {
            this.items = items;
        }
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(getOwnerActivity(), R.layout.fragment_wo_customer_repair_types_item, null);
            ((TextView)view.findViewById(R.id.name)).setText(items.get(position).getDataName());
            return view;
        }
    }

    /**
     * Fetches one level of types off the UI thread and either shows it or, when empty, ends the
     * selection.
     */
    class Task extends WorkTask<Void, Void, RepairTypes> {

        @Override
        public RepairTypes workInBackground(Void... params) throws TaskException {
            // Starts from parentId, so the first fetch, or one after the path is cleared, loads
            // the top level.
            String parent = WOCustomerRepairTypesDialog.this.parentId;
            // the last selected level is the parent of the next one
            if(listData != null && listData.size() != 0){
                parent = listData.get(listData.size() - 1).getId();
            }
            return getTypes(parent);
        }

        @Override
        protected void onSuccess(RepairTypes result) {
            super.onSuccess(result);
            // A result that arrives after the dialog has closed is ignored.
            if(isShowing()) {

                // No children means the last choice is a leaf; removing the duplicate copy added
                // by setSelectedItem leaves each chosen item once. If the top-level fetch is
                // empty, the callback gets an empty list.
                if (result.getValue().size() == 0) {
                    if (callback != null) {
                        if(!listData.isEmpty()) {
                            listData.remove(listData.size() - 1);
                        }
                        // The list passed is listData itself, which dismiss clears right after, so
                        // a callback that keeps it must copy it first.
                        callback.onSelected(listData);
                    }
                    dismiss();
                } else {
                    updateItems(result.getValue());
                }
            }
        }

        @Override
        protected void onFailure(TaskException exception) {
            super.onFailure(exception);
            if(isShowing()) {
                ViewUtils.showMessage(getOwnerActivity(), exception.getMessage());
            }
        }
    }

    /**
     * Both fetch paths go through here with the parent id and the resource set by setmResource;
     * the resource is logged before the SDK call.
     */
    protected RepairTypes getTypes(String parent) throws TaskException {
        Timber.d("==>resource: %s", mResource);
        return FishingSDK.getInstance().getRepairTypes(parent, mResource);
    }

    @Override
    public void dismiss() {
        // Clears the path so a later show starts from parentId.
        super.dismiss();
        listData.clear();
    }
}
