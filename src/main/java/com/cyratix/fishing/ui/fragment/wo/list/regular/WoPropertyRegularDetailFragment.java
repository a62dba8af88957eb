package com.cyratix.fishing.ui.fragment.wo.list.regular;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.cyratix.fishing.R;
import com.cyratix.fishing.bean.result.award.AppRouter;
import com.cyratix.fishing.bean.result.wo.OrderResourceInfo;
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularData;
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularInfo;
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularInfoExtension;
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularInfoSubJhgdgzjdb;
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularInfoSubJhgdzyb;
import com.cyratix.fishing.bean.transfer.TransFlowHistory;
import com.cyratix.fishing.bean.transfer.TransProcInfo;
import com.cyratix.fishing.bean.transfer.wo.TransPropertyDistribute;
import com.cyratix.fishing.component.sdk.FishingSDK;
import com.cyratix.fishing.helper.compat.AppToolbarCompat;
import com.cyratix.fishing.helper.compat.CommonCompat;
import com.cyratix.fishing.helper.compat.JsonCompat;
import com.cyratix.fishing.helper.compat.PermissionCompat;
import com.cyratix.fishing.helper.compat.RequestCompat;
import com.cyratix.fishing.helper.permission.PermissionResult;
import com.cyratix.fishing.helper.qr.QRResultEvent;
import com.cyratix.fishing.helper.qr.RxQR;
import com.cyratix.fishing.ui.base.act.AppAct;
import com.cyratix.fishing.ui.dialog.CustomSinglePicker;
import com.cyratix.fishing.ui.fragment.wo.common.AWODelayFragment;
import com.cyratix.fishing.ui.fragment.wo.common.WOHistoryFragment;
import com.cyratix.fishing.widget.form.FormImageSelect;
import com.cyratix.fishing.widget.form.FormMultiInput;
import com.cyratix.fishing.widget.form.FormSubmitBtn;
import com.cyratix.fishing.widget.load.DefLoadingView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.torravik.common.helper.load.SimpleUiLoadAction;
import com.torravik.common.helper.load.UiLoadAction;
import com.torravik.library.common.utils.ActivityHelper;
import com.torravik.library.common.utils.Logger;
import com.torravik.library.network.task.TaskException;
import com.torravik.library.network.task.WorkTask;
import com.torravik.library.support.inject.ViewInject;
import com.torravik.library.ui.fragment.ABaseFragment;
import com.torravik.library.ui.fragment.adapter.ABasicItemView;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Acts as its own click listener for the two section headers, the scan button and the filter
 * label; the row views below are inner classes so they can read editAble, the draft maps and the
 * fragment's resources directly.
 */
public class WoPropertyRegularDetailFragment extends ABaseFragment implements View.OnClickListener {
    @Override
    public int inflateContentView() {
        return R.layout.fragment_woproperty_regular_detail;
    }

    /**
     * Process instance id from the arguments; it also suffixes both storage keys, so drafts are
     * kept per instance, and it keys the history screen and the registered events.
     */
    private String procInstId;
    /**
     * Task id sent with procInstId in the detail request and, through data2Bundle, to the
     * follow-up screens.
     */
    private String taskId;
    /**
     * Fixed once in layoutInit; when false the edit form, scan bar and grade buttons are hidden,
     * stored drafts are deleted and no submit callbacks are registered.
     */
    private boolean editAble;
    /**
     * Blocking progress shown around the submit request and handed to the delay check.
     */
    private UiLoadAction loadAction;
    /**
     * Created on the first scan and reused for later scans.
     */
    private RxQR mRxQR;

    /**
     * Loads the detail in the background and builds the screen from it on the main thread; it is
     * started at the end of layoutInit and again by the loading view's retry hook.
     */
    class Task extends ABaseTask<Void, Void, WOPropertyRegularInfo> {
        public Task() {
            super("Task");
        }

        @Override
        protected void onPrepare() {
            super.onPrepare();
            // Puts the loading view into its loading state; onFailure and onSuccess move it on to
            // error or OK.
            loading.onLoad(false);
        }

        @Override
        public WOPropertyRegularInfo workInBackground(Void... voids) throws TaskException {
            WOPropertyRegularData workorderPlanDoenDetail = FishingSDK.getInstance().workorderPlanDoenDetail(procInstId, taskId);
            // Kept in a field because the task yields only the order data; bindExtensionData reads
            // it later in onSuccess.
            extensionApplication = workorderPlanDoenDetail.getExtensionApplication();
            return workorderPlanDoenDetail.getData();
        }

        @Override
        protected void onFailure(TaskException taskException) {
            super.onFailure(taskException);
            // Shows the error state, from which the retry hook registered in layoutInit can start
            // a new Task.
            loading.onError(taskException, false);
        }

        @Override
        protected void onSuccess(WOPropertyRegularInfo woPropertyRegularInfo) {
            super.onSuccess(woPropertyRegularInfo);
            // Kept for the submit callback, the follow-up buttons, create and data2Bundle; until
            // this runs those paths have no order to work with.
            mData = woPropertyRegularInfo;

            // Resource rows are appended, so this expects the list to be empty before the load.
            // Each row's view is tagged with its data object, which filter and
            // compareCheckResourceCode cast back.
            if (woPropertyRegularInfo.getSub_jhgdzyb() != null && woPropertyRegularInfo.getSub_jhgdzyb().size() > 0
            ) {
                for (int j = 0; j < woPropertyRegularInfo.getSub_jhgdzyb().size(); j++) {
                    // 如果扫描过
                    WOPropertyRegularInfoSubJhgdzyb jhgdzyb = woPropertyRegularInfo.getSub_jhgdzyb().get(j);
                    // Restores a scan made in an earlier draft: the map is keyed by resource code,
                    // so one stored code marks every row that carries that code as scanned.
                    if (saveScanResult.containsKey(jhgdzyb.getF_RES_CODE())) {
                        jhgdzyb.setScan_result(1);
                    }

                    ZiyuanItemView ziyuanItemView = new ZiyuanItemView();
                    ziyuanItemView.onBindData(ziyuanItemView.getConvertView(), woPropertyRegularInfo.getSub_jhgdzyb().get(j), j);
                    stack_2_list.addView(ziyuanItemView.getConvertView(), new LinearLayout.LayoutParams(-1, -2));
                }
                stack_2_empty.setVisibility(View.GONE);
                stack_2_list.setVisibility(View.VISIBLE);
            } else {
                stack_2_empty.setVisibility(View.VISIBLE);
                stack_2_list.setVisibility(View.GONE);
            }

            // Node rows carry no tag and are separated by spacer views of common_space height;
            // with no nodes the list is left as laid out.
            if (woPropertyRegularInfo.getSub_jhgdgzjdb() != null && woPropertyRegularInfo.getSub_jhgdgzjdb().size() > 0) {

                for (int j = 0; j < woPropertyRegularInfo.getSub_jhgdgzjdb().size(); j++) {
                    JieDianItemView ziyuanItemView = new JieDianItemView();
                    ziyuanItemView.onBindData(ziyuanItemView.getConvertView(), woPropertyRegularInfo.getSub_jhgdgzjdb().get(j), j);
                    stack_3_list.addView(ziyuanItemView.getConvertView(), new LinearLayout.LayoutParams(-1, -2));

                    // Spacers go only between rows: n nodes get n-1 spacers, so 3 nodes add 5
                    // children in all.
                    if (j < woPropertyRegularInfo.getSub_jhgdgzjdb().size() - 1) {
                        View view = new View(getActivity());
                        stack_3_list.addView(view, new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.common_space)));
                    }
                }
            }

            // 工单信息
            bindStack01(woPropertyRegularInfo);
            // 处理结果
            bindStackResult(woPropertyRegularInfo);
            // 处理编辑
            bindStackEdit();
            // 处理拓展
            bindExtensionData(woPropertyRegularInfo);
            // Reached after every section is bound; bindStackEdit has to run before
            // bindExtensionData because the latter checks stack_edit's visibility when deciding on
            // the gap view.
            loading.onOK();
        }
    }

    /**
     * Delay and close applications returned with the detail; set on the worker thread by Task and
     * may be null or empty.
     */
    private List<WOPropertyRegularInfoExtension> extensionApplication;

    /**
     * Shows each application in the section its apply type selects: type "1" fills stack_delay
     * including the day count, type "2" fills stack_close, and other types are skipped. Rows are
     * appended, so two applications of the same type put their rows into one section under a
     * single title. States "1", "2" and "3" map to the three labels and any other state to an
     * empty label.
     */
    private void bindExtensionData(WOPropertyRegularInfo woPropertyRegularInfo) {
        if (extensionApplication != null && extensionApplication.size() > 0) {

            for (WOPropertyRegularInfoExtension extensionItem : extensionApplication) {
                String strStatus = "";
                if ("1".equals(extensionItem.getApplicationState())) {
                    strStatus = "审批中";
                } else if ("2".equals(extensionItem.getApplicationState())) {
                    strStatus = "通过";
                } else if ("3".equals(extensionItem.getApplicationState())) {
                    strStatus = "驳回";
                }

                if ("1".equals(extensionItem.getApplyType())) {
                    WOPropertyRegularAreaWidget stack_delay = (WOPropertyRegularAreaWidget) requireView().findViewById(R.id.stack_delay);
                    stack_delay.setVisibility(View.VISIBLE);
                    stack_delay.setTitle("申请延期信息");
                    stack_delay.addRow("审批结果", strStatus, false);
                    stack_delay.addRow("审批时间", extensionItem.getAuditDate(), false);
                    stack_delay.addRow("延期天数", extensionItem.getExtensionDays() + "天", false);
                    stack_delay.addRow("申请人", extensionItem.getCreatedName(), false);
                    stack_delay.addRow("申请时间", extensionItem.getCreationDate(), false);
                    stack_delay.addRow("申请原因", extensionItem.getApplicationDescription(), false);

                    stack_delay.showImages("申请图片", extensionItem.getApplyFiles());
                } else if ("2".equals(extensionItem.getApplyType())) {
                    WOPropertyRegularAreaWidget stack_delay = (WOPropertyRegularAreaWidget) requireView().findViewById(R.id.stack_close);
                    stack_delay.setVisibility(View.VISIBLE);
                    stack_delay.setTitle("申请闭单信息");
                    stack_delay.addRow("审批结果", strStatus, false);
                    stack_delay.addRow("审批时间", extensionItem.getAuditDate(), false);
                    stack_delay.addRow("申请人", extensionItem.getCreatedName(), false);
                    stack_delay.addRow("申请时间", extensionItem.getCreationDate(), false);
                    stack_delay.addRow("申请原因", extensionItem.getApplicationDescription(), false);

                    // Close applications fall back to an empty JSON array when no files are
                    // attached, whereas delay applications pass getApplyFiles on unchanged.
                    String applyFiles = "[]";
                    if (!TextUtils.isEmpty(extensionItem.getApplyFiles())) {
                        applyFiles = extensionItem.getApplyFiles();
                    }
                    stack_delay.showImages("申请图片", applyFiles);
                }

            }
        }
        // The gap view is shown only when none of the edit, delay and close sections ended up
        // visible, for example a read-only order with no applications.
        if (stack_edit.getVisibility() == View.GONE
                && requireView().findViewById(R.id.stack_delay).getVisibility() == View.GONE
                && requireView().findViewById(R.id.stack_close).getVisibility() == View.GONE
        ) {
            View viewById = requireView().findViewById(R.id.gap);
            viewById.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends the ten fixed order fields as read-only rows in this order, passing each value as
     * returned.
     */
    private void bindStack01(WOPropertyRegularInfo woPropertyRegularInfo) {
        WOPropertyRegularAreaWidget stack_01 = (WOPropertyRegularAreaWidget) requireView().findViewById(R.id.stack_01);

        stack_01.addRow("工单编号", woPropertyRegularInfo.getF_ORDER_NO(), false);
        stack_01.addRow("物业项目", woPropertyRegularInfo.getF_DIVIDE_NAME(), false);
        stack_01.addRow("专业", woPropertyRegularInfo.getF_TX_NAME(), false);
        stack_01.addRow("对象分类", woPropertyRegularInfo.getF_RES_NAME(), false);
        stack_01.addRow("工作计划", woPropertyRegularInfo.getF_WP_NAME(), false);
        stack_01.addRow("工作指导", woPropertyRegularInfo.getF_WG_NAME(), false);
        stack_01.addRow("工单负责人", woPropertyRegularInfo.getF_OWNER_NAME(), false);
        stack_01.addRow("工单创建时间", woPropertyRegularInfo.getF_CREATE_TIME(), false);
        stack_01.addRow("完成截止时间", woPropertyRegularInfo.getF_DEADLINE_TIME(), false);
        stack_01.addRow("工单说明", woPropertyRegularInfo.getF_LOCATION(), false);
    }

    private void bindStackResult(WOPropertyRegularInfo woPropertyRegularInfo) {
        WOPropertyRegularAreaWidget stack_result = (WOPropertyRegularAreaWidget) requireView().findViewById(R.id.stack_result);

        // The result section appears only in a read-only view of an order whose status is "4";
        // F_OT_STATUS "1" reads as yes and anything else, null included, as no.
        if (!editAble && "4".equals(woPropertyRegularInfo.getF_STATUS())) {
            stack_result.setVisibility(View.VISIBLE);
            stack_result.setTitle("处理结果");
            stack_result.addRow("处理人", woPropertyRegularInfo.getF_OWNER_NAME(), false);
            stack_result.addRow("是否超时", "1".equals(woPropertyRegularInfo.getF_OT_STATUS()) ? "是" : "否", false);
            stack_result.addRow("实际完成时间", woPropertyRegularInfo.getF_ACT_FINISH_TIME(), false);
            stack_result.addRow("处理超时时间", woPropertyRegularInfo.getC_deadline_timeout(), false);
            stack_result.addRow("处理说明", woPropertyRegularInfo.getF_CONTENT(), false);

            stack_result.showImages("处理后图片", woPropertyRegularInfo.getF_FILES());
        } else {
            stack_result.setVisibility(View.GONE);
        }
    }

    /**
     * Both are set only when bindStackEdit runs with editAble true; the submit callback reads them
     * and is registered under the same flag.
     */
    private FormMultiInput editInput;
    private FormImageSelect imageSelect;

    /**
     * Inflates the edit form into stack_edit, so each call adds another form; the image selector
     * gets REQ_IMG_CODE, the count 9 and this fragment as the host that receives its results.
     */
    private void bindStackEdit() {
        if (editAble) {
            stack_edit.setVisibility(View.VISIBLE);
            View inflate = View.inflate(getActivity(), R.layout.fragment_woproperty_regular_detail_edit, null);
            stack_edit.addView(inflate);
            stack_edit.hindArrow();
            editInput = inflate.findViewById(R.id.edit_reason);
            imageSelect = inflate.findViewById(R.id.edit_select);
            imageSelect.initImage(REQ_IMG_CODE, 9, () -> WoPropertyRegularDetailFragment.this);
        } else {
            stack_edit.setVisibility(View.GONE);
        }
    }

    /**
     * One resource row; the constructor inflates its own view and injects the fields, so each
     * instance is one row that is never recycled.
     */
    class ZiyuanItemView extends ABasicItemView<WOPropertyRegularInfoSubJhgdzyb> {
        @ViewInject(id = R.id.s4_title)
        TextView s4_title;
        @ViewInject(id = R.id.s4_content_01)
        TextView s4_content_01;
        @ViewInject(id = R.id.s4_content_02)
        TextView s4_content_02;
        @ViewInject(id = R.id.s4_content_03)
        TextView s4_content_03;
        @ViewInject(id = R.id.s4_content_04)
        TextView s4_content_04;
        @ViewInject(id = R.id.s4_content_05)
        TextView s4_content_05;
        @ViewInject(id = R.id.s4_content_06)
        TextView s4_content_06;

        public ZiyuanItemView() {
            super(WoPropertyRegularDetailFragment.this.getActivity(), View.inflate(WoPropertyRegularDetailFragment.this.getActivity(), R.layout.fragment_woproperty_regular_detail_2, null));
            onBindView(getConvertView());
        }

        @Override
        public void onBindData(View convertView, WOPropertyRegularInfoSubJhgdzyb data, int position) {
            // The tag is how the row is found again: filter and compareCheckResourceCode cast it
            // back to this data object and see any change made to it.
            convertView.setTag(data);
            s4_title.setText(data.getF_RES_NAME());

            s4_content_01.setText(data.getF_RES_CODE());
            // Is_forced 0 shows no and any other value yes; the submit check treats only 1 as
            // forced.
            s4_content_02.setText(data.getIs_forced() == 0 ? "否" : "是");
            s4_content_03.setText(data.getF_RES_TYPENAME());
            s4_content_04.setText("");
            s4_content_05.setText(data.getF_RES_LOCATION());
            // Scan_result 1 shows the scanned label and anything else the unscanned one; the
            // styling below switches on 0, so only 0 gets the first style.
            s4_content_06.setText(data.getScan_result() == 1 ? "扫码完毕" : "未扫码");

            if (data.getScan_result() == 0) {
                s4_content_06.setBackground(getResources().getDrawable(R.drawable.shape_btn_wrd_bg_1));
                s4_content_06.setTextColor(getResources().getColor(R.color.colorRankPosition2));
            } else {
                s4_content_06.setBackground(getResources().getDrawable(R.drawable.shape_btn_wrd_bg_2));
                s4_content_06.setTextColor(getResources().getColor(R.color.colorTheme3));
            }
        }

    }

    /**
     * One work node row with a grade badge and, in edit mode, a button that opens the grade popup;
     * a chosen grade is written to the node data, to saveWKResult and to storage.
     */
    class JieDianItemView extends ABasicItemView<WOPropertyRegularInfoSubJhgdgzjdb> implements View.OnClickListener {
        @ViewInject(id = R.id.bz_title)
        TextView bz_title;

        @ViewInject(id = R.id.bu_content)
        TextView bu_content;

        @ViewInject(id = R.id.yq_title)
        TextView yq_title;
        @ViewInject(id = R.id.yq_content)
        TextView yq_content;

        @ViewInject(id = R.id.status)
        TextView status;
        @ViewInject(id = R.id.status_edit)
        View status_edit;

        @ViewInject(id = R.id.lay_pop)
        View lay_pop;
        @ViewInject(id = R.id.txt_pop_1)
        View txt_pop_1;
        @ViewInject(id = R.id.txt_pop_2)
        View txt_pop_2;
        @ViewInject(id = R.id.txt_pop_3)
        View txt_pop_3;
        @ViewInject(id = R.id.txt_pop_4)
        View txt_pop_4;

        /**
         * Node bound last; updateStatus writes grades into it and create receives it.
         */
        WOPropertyRegularInfoSubJhgdgzjdb mData;

        public JieDianItemView() {
            super(WoPropertyRegularDetailFragment.this.getActivity(), View.inflate(WoPropertyRegularDetailFragment.this.getActivity(), R.layout.fragment_woproperty_regular_detail_3, null));
            onBindView(getConvertView());
        }

        /**
         * The inline txt_pop views get this listener too, so a grade can come from them or from
         * the popup built by showDialogMenu.
         */
        @Override
        public void onBindView(View view) {
            super.onBindView(view);
            status_edit.setOnClickListener(this);

            txt_pop_1.setOnClickListener(this);
            txt_pop_2.setOnClickListener(this);
            txt_pop_3.setOnClickListener(this);
            txt_pop_4.setOnClickListener(this);
        }

        @Override
        public void onBindData(View convertView, WOPropertyRegularInfoSubJhgdgzjdb data, int position) {
            mData = data;

            // A stored draft grade overrides the server's F_WK_RESULT only in edit mode; in
            // read-only mode readWKResult deletes the stored key instead of filling the map.
            if (saveWKResult.containsKey(mData.getId_()) && editAble) {
                mData.setF_WK_RESULT(saveWKResult.get(mData.getId_()));
            }

            bz_title.setText("工作步骤");
            bu_content.setText(data.getF_WK_CONTENT());

            yq_title.setText("工作要求");
            yq_content.setText(data.getF_WK_NODE());

            status_edit.setVisibility(editAble ? View.VISIBLE : View.GONE);
            // isDo false only redraws the badge, so binding never writes to storage or opens the
            // add screen.
            updateStatus(data.getF_WK_RESULT(), false);
        }

        /**
         * Draws the badge for a grade code and, when isDo is true, records it first. Codes A, B, N
         * and X each get a label and style; an empty or unknown code hides the badge as INVISIBLE
         * so the row keeps its height. Choosing X by hand also calls create, while an X restored
         * from a draft or from the server does not.
         */
        private void updateStatus(String resultStatus, boolean isDo) {
            if (isDo) {
                mData.setF_WK_RESULT(resultStatus);
                // saveWKResult rewrites the whole stored set from the map, so the latest grade for
                // a node id replaces the earlier one.
                saveWKResult(mData.getId_(), resultStatus);
            }

            status.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(resultStatus)) {
                status.setVisibility(View.INVISIBLE);
            } else if ("A".equals(resultStatus)) {
                status.setText("A 通过");
                status.setBackground(getResources().getDrawable(R.drawable.shape_btn_wrd_bg_1));
                status.setTextColor(getResources().getColor(R.color.colorRankPosition2));
            } else if ("B".equals(resultStatus)) {
                status.setText("B 基本通过");
                status.setBackground(getResources().getDrawable(R.drawable.shape_btn_wrd_bg_2));
                status.setTextColor(getResources().getColor(R.color.colorTheme3));
            } else if ("N".equals(resultStatus)) {
                status.setText("N 不相关");
                status.setBackground(getResources().getDrawable(R.drawable.shape_btn_wrd_bg_3));
                status.setTextColor(getResources().getColor(R.color.tabColorSelected));
            } else if ("X".equals(resultStatus)) {
                status.setText("X 不通过");
                status.setBackground(getResources().getDrawable(R.drawable.shape_btn_wrd_bg_4));
                status.setTextColor(getResources().getColor(R.color.colorTheme2));

                if (isDo) {
                    create(mData);
                }
            } else {
                status.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Any view other than status_edit is taken as a grade option whose tag holds the code,
         * e.g. a tag of "B" records B; an option without a tag would throw on toString.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.status_edit:
                    // lay_pop is set INVISIBLE rather than GONE so it keeps its place in the
                    // layout, and that position anchors the popup.
                    lay_pop.setVisibility(View.INVISIBLE);
                    showDialogMenu(lay_pop, this);
                    break;

                default:
                    updateStatus(v.getTag().toString(), true);
                    lay_pop.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Request code handed to the image selector; onActivityResult forwards every result to it.
     */
    private static final int REQ_IMG_CODE = 1111;

    /**
     * Order last loaded by Task; null before the first successful load.
     */
    private WOPropertyRegularInfo mData;

    /**
     * Draft grades keyed by node Id_ with the grade code as value, e.g. node "n1" graded A maps
     * "n1" to "A" and is stored as "n1&&A".
     */
    private Map<String, String> saveWKResult = new HashMap<>();

    /**
     * Scanned resource codes, each mapped to "1"; only the keys matter when rows are marked.
     */
    private Map<String, String> saveScanResult = new HashMap<>();

    /**
     * Local image path mapped to the value uploadPics returned for it; it outlives a failed
     * submit, so a retry uploads only the images not yet in it.
     */
    private Map<String, String> uploadedFiles = new HashMap<>();

    @ViewInject(id = R.id.btn_submit)
    FormSubmitBtn submitBtn;
    @ViewInject(id = R.id.loading)
    DefLoadingView loading;
    @ViewInject(id = R.id.btn_stack_2)
    TextView btn_stack_2;
    @ViewInject(id = R.id.btn_stack_3)
    TextView btn_stack_3;
    @ViewInject(id = R.id.btn_stack_cover_2)
    View btn_stack_cover_2;
    @ViewInject(id = R.id.btn_stack_cover_3)
    View btn_stack_cover_3;
    @ViewInject(id = R.id.stack_2_empty)
    View stack_2_empty;
    @ViewInject(id = R.id.stack_2_list)
    LinearLayout stack_2_list;
    @ViewInject(id = R.id.stack_3_list)
    LinearLayout stack_3_list;
    @ViewInject(id = R.id.img_stack_2)
    View img_stack_2;
    @ViewInject(id = R.id.img_stack_3)
    View img_stack_3;
    @ViewInject(id = R.id.lay_editor)
    View lay_editor;
    /**
     * This field is the view with id img_scan, which onClick switches on to start scanning;
     * lay_scan below is the view with id btn_scan, shown only in edit mode.
     */
    @ViewInject(id = R.id.img_scan)
    View btn_scan;
    @ViewInject(id = R.id.btn_scan)
    View lay_scan;
    /**
     * This field is the s4_divier view, the filter label whose text filter replaces with the
     * chosen option.
     */
    @ViewInject(id = R.id.s4_divier)
    View btn_filter_zr;

    @ViewInject(id = R.id.stack_edit)
    WOPropertyRegularAreaWidget stack_edit;

    /**
     * The selector is absent in read-only mode, so results are ignored there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (imageSelect != null) {
            imageSelect.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_process_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the process history for this instance; the event still goes on to super.
        if (item.getItemId() == R.id.history) {
            Bundle args = new Bundle();
            args.putSerializable("data", new TransFlowHistory(procInstId));
            AppAct.INSTANCE.startCommon(WOHistoryFragment.class, getCompatActivity(), args, -1);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the screen in a fixed order: the retry hook, the arguments, the stored drafts,
     * listeners and edit callbacks, then the first load and the events. Drafts must be in memory
     * before Task starts, because its onSuccess and the node rows consult both maps.
     */
    @Override
    protected void layoutInit(LayoutInflater inflater, Bundle savedInstanceState) {
        super.layoutInit(inflater, savedInstanceState);

        // Retry hook for the loading view: each call starts a fresh Task.
        loading.registerRequest(() -> {
            new Task().execute();
            return null;
        });

        loadAction = new SimpleUiLoadAction(getCompatActivity());

        AppToolbarCompat.INSTANCE.showTitle(this, "定期工作");
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // The arguments must hold a TransProcInfo under "data"; without it these lines throw a
        // NullPointerException.
        TransProcInfo transProcInfo = (TransProcInfo) args.getSerializable("data");
        procInstId = transProcInfo.getProcInstId();
        taskId = transProcInfo.getTaskId();
        editAble = transProcInfo.getEditAble();

        readWKResult();
        readScanResult();

        btn_stack_cover_2.setOnClickListener(this);
        btn_stack_cover_3.setOnClickListener(this);

        btn_scan.setOnClickListener(this);
        // The scan bar starts shown only in edit mode; the collapse toggle in onClick sets it
        // again later.
        lay_scan.setVisibility(editAble ? View.VISIBLE : View.GONE);

        btn_filter_zr.setOnClickListener(this);

        // Submit actions are wired only in edit mode; each uses mData or data2Bundle, so they
        // assume the order has loaded.
        if (editAble) {
            lay_editor.setVisibility(View.VISIBLE);

            submitBtn.showAction(true);
            submitBtn.onCloseClick(() -> {
                AppAct.INSTANCE.startCommon(WoPropertyRegularCloseFragment.class,
                        getCompatActivity(),
                        data2Bundle(),
                        -1);
                return null;
            });
            submitBtn.onDelayClick(() -> {
                // The delay screen opens only after AWODelayFragment.check calls back onChecked
                // for this order id and type "POSTPONED_PLAN".
                AWODelayFragment.check(getActivity(), loadAction, mData.getId_(), "POSTPONED_PLAN", new AWODelayFragment.DelayCheckCallback() {
                    @Override
                    public void onChecked() {
                        AppAct.INSTANCE.startCommon(WoPropertyRegularDelayFragment.class,
                                getCompatActivity(),
                                data2Bundle(),
                                -1);
                    }
                });
                return null;
            });
            submitBtn.onForwardClick(() -> {
                AppAct.INSTANCE.startCommon(WoPropertyRegularForwardFragment.class,
                        getCompatActivity(),
                        data2Bundle(),
                        -1);
                return null;
            });
            // Submit flow: validate, upload new images, then post. Checks run in this order and
            // the first failure shows its message and stops: a node without a grade, an empty
            // handling note, no image, then a forced resource not scanned.
            submitBtn.registerCallback(() -> {
                String reason = editInput.getInputValue();
                List<String> images = imageSelect.getSelectImage();

                if (mData.getSub_jhgdgzjdb() != null) {
                    for (WOPropertyRegularInfoSubJhgdgzjdb item : mData.getSub_jhgdgzjdb()) {
                        if (TextUtils.isEmpty(item.getF_WK_RESULT())) {
                            showMessage("请选择工作节点的处理结果");
                            return null;
                        }
                    }
                }
                if (TextUtils.isEmpty(reason)) {
                    showMessage("请填写处理说明");
                    return null;
                }
                if (images.size() == 0) {
                    showMessage("请添加处理图片");
                    return null;
                }

                // 必扫资源是否都已扫码
                boolean isScan = true;
                // A resource blocks submission when Is_forced is 1 and Scan_result is not 1; e.g.
                // two forced resources with one scanned leave isScan false, and once false it
                // stays false for the rest of the loop.
                if (mData.getSub_jhgdzyb() != null && mData.getSub_jhgdzyb().size() > 0
                ) {
                    for (int j = 0; j < mData.getSub_jhgdzyb().size(); j++) {
                        WOPropertyRegularInfoSubJhgdzyb jhgdzyb = mData.getSub_jhgdzyb().get(j);
                        if (1 == jhgdzyb.getIs_forced() && 1 != jhgdzyb.getScan_result()) {
                            isScan = false;
                        }
                    }
                }
                if (!isScan) {
                    showMessage("请完成扫码！");
                    return null;
                }

                List<String> needUplodaFiles = new ArrayList<>();

                // Only images without an uploaded result are sent; e.g. 3 selected images with 2
                // already in uploadedFiles start 1 upload and a latch of 1.
                for (String image : images) {
                    if (!uploadedFiles.containsKey(image)) {
                        needUplodaFiles.add(image);
                    }
                }

                // Stays null when nothing needs uploading, and the worker then skips the wait.
                CountDownLatch downLatch = null;
                if (needUplodaFiles.size() > 0) {
                    downLatch = new CountDownLatch(needUplodaFiles.size());
                    for (String file : needUplodaFiles) {
                        UploadFileTask uploadFileTask = new UploadFileTask(downLatch);
                        // Each upload runs as its own task and counts the shared latch down when
                        // it finishes.
                        uploadFileTask.execute(file);
                    }
                }

                // Copied to an effectively final local so the anonymous task can capture it; it is
                // passed as the task argument as well.
                CountDownLatch finalDownLatch = downLatch;
                new WorkTask<CountDownLatch, Void, JSONObject>() {
                    @Override
                    protected void onPrepare() {
                        super.onPrepare();
                        loadAction.show("");
                    }

                    // Runs off the main thread, so blocking on the latch here does not block the
                    // screen.
                    @Override
                    public JSONObject workInBackground(CountDownLatch... countDownLatches) throws TaskException {
                        // 等待上传完成
                        if (countDownLatches != null && countDownLatches.length > 0 && countDownLatches[0] != null) {
                            try {
                                countDownLatches[0].await();
                            } catch (InterruptedException e) {
                                // An interrupt ends the wait early; any image still missing from
                                // uploadedFiles then fails the check below.
                                e.printStackTrace();
                            }
                        }

                        StringBuffer strPicList = new StringBuffer();
                        if (images.size() > 0) {
                            List<String> pics = new ArrayList<>();
                            // Every selected image must have an uploaded result; one missing
                            // result aborts the submit with the retry message, and the images that
                            // did upload stay cached for the next attempt.
                            for (String imgFile : images) {
                                if (uploadedFiles.containsKey(imgFile)) {
                                    pics.add(uploadedFiles.get(imgFile));
                                } else {
                                    throw new TaskException("照片上传失败！请重试。");
                                }
                            }
                            // Joins the results in selection order inside brackets with commas and
                            // no quoting, e.g. results u1 and u2 give "[u1,u2]"; validation above
                            // ensures at least one image.
                            strPicList.append("[");
                            for (int i = 0; i < pics.size(); i++) {
                                strPicList.append(pics.get(i));
                                if (i < pics.size() - 1) {
                                    strPicList.append(",");
                                }
                            }
                            strPicList.append("]");
                        }

                        String pics = strPicList.toString();

                        // Only an order whose status is "2" is posted; any other status fails with
                        // the configuration message.
                        if ("2".equals(mData.getF_STATUS())) {
                            return FishingSDK.getInstance().processDetail(mData, pics, reason);
                        } else {
                            throw new TaskException("接口配置错误");
                        }

                    }

                    @Override
                    protected void onFailure(TaskException exception) {
                        super.onFailure(exception);
                        // Upload and post errors both reach the user through the exception
                        // message.
                        showMessage(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);

                        showMessage("工单提交成功");
                        if (getCompatActivity() != null) {
                            // Leaves through the shared finish path only while the fragment still
                            // has an activity.
                            CommonCompat.INSTANCE.finishWoAction(WoPropertyRegularDetailFragment.this);
                        }
                    }

                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        // Hides the progress that onPrepare showed once the task finishes.
                        loadAction.hide();
                    }
                }.execute(finalDownLatch);
                return null;
            });
        }
        // Starts the first load now that the drafts are in memory; initEvent then registers the
        // handlers for this process instance.
        new Task().execute();
        initEvent();
    }

    /**
     * Created on the first filter click and reused, so its option list and callback are set only
     * once.
     */
    private CustomSinglePicker picker;

    /**
     * Filters resource rows by scan state: option 0 shows every row, 1 only rows with Scan_result
     * 0, 2 only rows with Scan_result 1. The list and empty view then swap on whether any row
     * stayed visible; e.g. choosing 2 when nothing is scanned hides all rows and shows the empty
     * view.
     */
    private void filter() {
        if (picker == null) {
            picker = new CustomSinglePicker(getCompatActivity());
            picker.show();
            List<String> list = new ArrayList<>();
            list.add("全部资源");
            list.add("未扫码资源");
            list.add("已扫码资源");
            picker.setDateList(list, 0);
            picker.setCustomTitle("请选择");
            picker.registerCallback(new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    ((TextView) requireView().findViewById(R.id.s4_divier)).setText(list.get(integer));

                    boolean isShow = false;
                    for (int j = 0; j < stack_2_list.getChildCount(); j++) {
                        // The cast relies on stack_2_list holding only resource rows, each tagged
                        // in onBindData.
                        WOPropertyRegularInfoSubJhgdzyb itemData = (WOPropertyRegularInfoSubJhgdzyb) stack_2_list.getChildAt(j).getTag();
                        if (integer == 0) {
                            stack_2_list.getChildAt(j).setVisibility(View.VISIBLE);
                            if (!isShow) {
                                isShow = true;
                            }
                        } else if (integer == 1) {
                            stack_2_list.getChildAt(j).setVisibility(itemData.getScan_result() == 0 ? View.VISIBLE : View.GONE);
                            if (!isShow && itemData.getScan_result() == 0) {
                                isShow = true;
                            }
                        } else if (integer == 2) {
                            stack_2_list.getChildAt(j).setVisibility(itemData.getScan_result() == 1 ? View.VISIBLE : View.GONE);
                            if (!isShow && itemData.getScan_result() == 1) {
                                isShow = true;
                            }
                        }
                    }

                    // With no rows at all isShow stays false, so even option 0 shows the empty
                    // view.
                    stack_2_empty.setVisibility(isShow ? View.GONE : View.VISIBLE);
                    stack_2_list.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    return null;
                }
            });
        } else {
            picker.show();
        }
    }

    /**
     * Opens the add screen with a distribute object built from the loaded order's divide id,
     * divide name and tx code; reached when a node is graded X by hand.
     */
    private void create(WOPropertyRegularInfoSubJhgdgzjdb itemData) {
        TransPropertyDistribute distribute = new TransPropertyDistribute(
                mData.getF_DIVIDE_ID(),
                mData.getF_DIVIDE_NAME(),
                mData.getF_TX_CODE()
        );
        CommonCompat.INSTANCE.openPgAdd(WoPropertyRegularDetailFragment.this, distribute);
    }

    /**
     * Each header toggle reads its current label before changing it: the label "收起" means the
     * section is open, so a click hides it, turns the arrow to 180 and sets the label to "展开", and
     * the reverse reopens it. The label is set last because the lines before it all test the old
     * text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_stack_cover_2:
                stack_2_list.setVisibility("收起".equals(btn_stack_2.getText()) ? View.GONE : View.VISIBLE);
                lay_scan.setVisibility("收起".equals(btn_stack_2.getText()) ? View.GONE : View.VISIBLE);
                img_stack_2.setRotation("收起".equals(btn_stack_2.getText()) ? 180 : 0);
                btn_stack_2.setText("收起".equals(btn_stack_2.getText()) ? "展开" : "收起");
                break;
            case R.id.btn_stack_cover_3:
                stack_3_list.setVisibility("收起".equals(btn_stack_3.getText()) ? View.GONE : View.VISIBLE);
                img_stack_3.setRotation("收起".equals(btn_stack_3.getText()) ? 180 : 0);
                btn_stack_3.setText("收起".equals(btn_stack_3.getText()) ? "展开" : "收起");
                break;
            // Scanning starts only after camera permission is granted; a denied request does
            // nothing here.
            case R.id.img_scan:
                PermissionCompat.INSTANCE.requestCamera(
                        new RxPermissions(requireActivity()),
                        requireActivity(),
                        new Function0<Boolean>() {
                            @Override
                            public Boolean invoke() {
                                return true;
                            }
                        },
                        new Function1<PermissionResult, Unit>() {
                            @Override
                            public Unit invoke(PermissionResult permissionResult) {
                                if (permissionResult.getGranted()) {
                                    scan();
                                }
                                return null;
                            }
                        }
                );
                break;
            case R.id.s4_divier:
                filter();
                break;
        }
    }

    /**
     * Opens the QR scanner and expects the scanned text to be JSON for an AppRouter whose params
     * carry an oid; a result that yields no oid shows the data error message and stops.
     */
    private void scan() {
        if (mRxQR == null) {
            mRxQR = new RxQR(getCompatActivity());
        }
        // 开启相机扫码
        mRxQR.requestQR()
                .subscribe(new Consumer<QRResultEvent>() {
                    @Override
                    public void accept(QRResultEvent qrResultEvent) throws Throwable {
                        String resultData = qrResultEvent.getResult();
                        AppRouter appRouter = JsonCompat.INSTANCE.convertEntity(resultData, AppRouter.class);
                        String oid = null;
                        if (appRouter != null && appRouter.getParams() != null) {
                            oid = appRouter.getParams().getOid();
                        }
                        if (TextUtils.isEmpty(oid)) {
                            showMessage("数据有误");
                            return;
                        }

                        // The oid is looked up on the server, and rows are matched on the returned
                        // resource code, not on the oid.
                        checkResource(oid);
                    }
                });
    }

    /**
     * Requests the resource for this id and passes its resource code on, with null turned into an
     * empty string so the comparison can test for empty.
     */
    private void checkResource(String rid) {
        RequestCompat.INSTANCE.requestResource(WoPropertyRegularDetailFragment.this,
                rid,
                new Function1<OrderResourceInfo, Unit>() {
                    @Override
                    public Unit invoke(OrderResourceInfo orderResourceInfo) {

                        String resourceCode = orderResourceInfo.getResourceCode();
                        compareCheckResourceCode(resourceCode == null ? "" : resourceCode);

                        return null;
                    }
                });
    }


    /**
     * Marks the first resource row whose F_RES_CODE equals the scanned code; an empty code never
     * matches. An already scanned row only shows a notice; otherwise the data is marked, stored,
     * and the row is rebuilt at the same index. No match, or any throwable on the way, shows the
     * failure message.
     */
    private void compareCheckResourceCode(String resourceCode) {
        try {
            boolean isScanman = false;
            for (int j = 0; j < stack_2_list.getChildCount(); j++) {
                // Same reliance as filter: every child of stack_2_list is a resource row tagged
                // with its data.
                WOPropertyRegularInfoSubJhgdzyb itemData = (WOPropertyRegularInfoSubJhgdzyb) stack_2_list.getChildAt(j).getTag();
                if (!TextUtils.isEmpty(resourceCode) && resourceCode.equals(itemData.getF_RES_CODE())) {
                    isScanman = true;

                    if (1 == itemData.getScan_result()) {
                        showMessage("此资源已扫码，请处理下一个资源");
                        // Returning here skips the failure message, since isScanman is already
                        // true.
                        return;
                    }

                    itemData.setScan_result(1);
                    saveScanResult(resourceCode);

                    ZiyuanItemView ziyuanItemView = new ZiyuanItemView();
                    ziyuanItemView.onBindData(ziyuanItemView.getConvertView(), itemData, j);
                    // Remove then add at j, so later rows keep their indexes and tags stay in step
                    // with the data; the loop ends right after.
                    stack_2_list.removeViewAt(j);
                    stack_2_list.addView(ziyuanItemView.getConvertView(), j);
                    showMessage("扫码成功");
                    break;
                }
            }

            if (!isScanman) {
                showMessage("扫码失败,请重新扫码");
            }
        } catch (Throwable throwable) {
            showMessage("扫码失败,请重新扫码");
        }
    }

    /**
     * Storage key for draft grades, one per process instance.
     */
    private String getWKKey() {
        return "com.fishing.Regular.WKResult" + procInstId;
    }

    /**
     * Storage key for scan marks, separate from the grade key of the same instance.
     */
    private String getScanKey() {
        return "com.fishing.Regular.WKScanResult" + procInstId;
    }

    /**
     * In edit mode loads the stored "id&&code" strings into saveWKResult; in read-only mode
     * deletes them instead. An entry without "&&" throws on split[1], and the catch ends loading
     * there, keeping the entries already read. Example: "n1&&A" restores n1 to A.
     */
    private void readWKResult() {
        String key = getWKKey();

        if (editAble) {
            try {
                Set<String> strings = ActivityHelper.getSetShareData(getCompatActivity(), key);
                for (String item : strings) {
                    String[] split = item.split("&&");
                    saveWKResult.put(split[0], split[1]);
                }
            } catch (Exception ignored) {

            }
        } else {
            ActivityHelper.removeKeyData(requireContext(), key);
        }
    }

    /**
     * Records one grade and rewrites the whole stored set from the map, so each node id keeps one
     * entry; outside edit mode nothing is recorded. A storage failure is swallowed after the map
     * has already been updated.
     */
    private void saveWKResult(String key, String value) {
        String saveKey = getWKKey();

        if (editAble) {
            try {
                saveWKResult.put(key, value);

                Set<String> datas = new HashSet<>();
                for (String k : saveWKResult.keySet()) {
                    datas.add(k + "&&" + saveWKResult.get(k));
                }
                ActivityHelper.putSetShareData(getCompatActivity(), saveKey, datas);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Same scheme as saveWKResult for scanned resource codes, always with value "1"; e.g. code
     * "R7" is stored as "R7&&1".
     */
    private void saveScanResult(String key) {
        String saveKey = getScanKey();

        if (editAble) {
            try {
                saveScanResult.put(key, "1");

                Set<String> datas = new HashSet<>();
                for (String k : saveScanResult.keySet()) {
                    datas.add(k + "&&" + saveScanResult.get(k));
                }
                ActivityHelper.putSetShareData(getCompatActivity(), saveKey, datas);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Mirror of readWKResult for scan marks; it runs before Task so onSuccess can mark scanned
     * rows.
     */
    private void readScanResult() {
        String key = getScanKey();

        if (editAble) {
            try {
                Set<String> strings = ActivityHelper.getSetShareData(getCompatActivity(), key);
                for (String item : strings) {
                    String[] split = item.split("&&");
                    saveScanResult.put(split[0], split[1]);
                }
            } catch (Exception ignored) {

            }
        } else {
            ActivityHelper.removeKeyData(requireContext(), key);
        }
    }

    /**
     * Uploads one local image file and records the result; its latch belongs to a single submit
     * attempt.
     */
    class UploadFileTask extends WorkTask<String, String, String> {

        CountDownLatch countDownLatch;

        UploadFileTask(CountDownLatch countDownLatch) {
            this.countDownLatch = countDownLatch;
        }

        @Override
        public String workInBackground(String... args) throws TaskException {
            File file = new File(args[0]);
            // Only the first argument is used, so one task handles one file.
            return FishingSDK.getInstance().uploadPics(file);
        }

        @Override
        protected void onSuccess(String s) {
            super.onSuccess(s);
            // The task's own argument is the key, linking each local path to its upload result.
            String params = getParams()[0];
            uploadedFiles.put(params, s);
            Logger.v("helloworld", "上传成功 file : " + params + " s : " + s);
        }

        @Override
        protected void onFinished() {
            super.onFinished();
            // Counting down in onFinished, not onSuccess, ties the latch to the task finishing
            // rather than to the upload succeeding; a failed file is then caught by the
            // missing-result check in the submit worker.
            countDownLatch.countDown();
        }
    }

    /**
     * Builds a fresh grade popup on each call and shows it at the top-left of the anchor's visible
     * rectangle on screen. Each option calls the node row's onClick with the option view, whose
     * tag picks the grade, then dismisses the popup. It is focusable and touchable outside, with a
     * transparent background, so a tap outside closes it.
     */
    private void showDialogMenu(View view, JieDianItemView jieDianItemView) {
        View viewMenu = View.inflate(getCompatActivity(), R.layout.fragment_woproperty_regular_detail_5, null);
        final PopupWindow popupWindow = new PopupWindow(viewMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jieDianItemView.onClick(v);
                popupWindow.dismiss();
            }
        };
        viewMenu.findViewById(R.id.txt_pop_1).setOnClickListener(listener);
        viewMenu.findViewById(R.id.txt_pop_2).setOnClickListener(listener);
        viewMenu.findViewById(R.id.txt_pop_3).setOnClickListener(listener);
        viewMenu.findViewById(R.id.txt_pop_4).setOnClickListener(listener);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        popupWindow.showAtLocation(view,
                Gravity.LEFT | Gravity.TOP,
                rect.left,
                rect.top);
    }

    /**
     * Registers the approve-action and work-order response handlers for this process instance;
     * layoutInit calls it once after starting the first load.
     */
    private void initEvent() {
        CommonCompat.INSTANCE.registerApproveActionEvent(this, procInstId);
        CommonCompat.INSTANCE.registerWOResponse(this, procInstId);
    }

    /**
     * Arguments for the close, delay and forward screens: order id, task id, divide id and process
     * instance id. It reads mData, so it needs a load to have succeeded first.
     */
    private Bundle data2Bundle() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mData.getId_());
        bundle.putString("taskId", taskId);

        bundle.putString("divideId", mData.getF_DIVIDE_ID());
        bundle.putString("instId", procInstId);
        return bundle;
    }
}
