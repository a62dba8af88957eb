/*
 * Lists a customer preference tab's rows in display order: createRows pairs each Chinese label
 * with a field key, gives every row -1 as its icon value, and splits the rows into three groups
 * with two dividers.
 */
package com.cyratix.fishing.ui.fragment.grid.customer.tab;

import com.cyratix.fishing.ui.fragment.grid.customer.ACustomerInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomerPrefFragment extends ACustomerInfoFragment {
    @Override
    protected List<Row> createRows() {
        List<Row> list = new ArrayList<>();
        list.add(newRow("交通工具", "trafficToolName", -1));
        list.add(newRow("健康状态", "healthStateName", -1));
        list.add(newRow("社交活跃程度", "socialActivityName", -1));
        list.add(newRow("业主业务类型", "ownerBusinessTypeName", -1));
        // The three groups are the four status fields, the leave and return times, then school,
        // specialty and hobby.
        list.add(newRowDivider());
        list.add(newRow("常离开时间", "leaveTime", -1));
        list.add(newRow("常返回时间", "returnTime", -1));
        list.add(newRowDivider());
        list.add(newRow("就读学校", "school", -1));
        list.add(newRow("特长", "specialty", -1));
        list.add(newRow("兴趣爱好", "hobby", -1));
        return list;
    }
    
}
