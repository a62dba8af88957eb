/*
 * Lists the rows of a customer contact and identity tab: createRows builds them in display order,
 * pairing each Chinese label with a field key and an icon value, and puts one divider between the
 * five contact channels and the residence, credential, birth, education and address fields.
 */
package com.cyratix.fishing.ui.fragment.grid.customer.tab;

import com.cyratix.fishing.R;
import com.cyratix.fishing.ui.fragment.grid.customer.ACustomerInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoFragment extends ACustomerInfoFragment {
    @Override
    protected List<Row> createRows() {
        List<Row> list = new ArrayList<>();
        // Only this row passes a drawable; every other row here passes -1.
        list.add(newRow("联系电话", "cellphone", R.mipmap.customer_phone));
        list.add(newRow("固定电话", "telephone", -1));
        list.add(newRow("微信号", "wechat", -1));
        list.add(newRow("QQ", "qq", -1));
        list.add(newRow("邮箱", "email", -1));
        list.add(newRowDivider());
        list.add(newRow("户口所在地", "householdLocation", -1));
        list.add(newRow("证件类型", "credentialsTypeName", -1));
        list.add(newRow("证件号码", "credentialsNo", -1));
        list.add(newRow("出生日期", "birthdate", -1));
        list.add(newRow("学历", "educationName", -1));
        list.add(newRow("通讯地址", "commAddress", -1));
        return list;
    }
}
