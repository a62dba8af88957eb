/*
 * Applies a repair time pick only when its first two columns are both set; the third value is
 * ignored.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.wo.ComplaintProperty
import com.cyratix.fishing.widget.form.FormPickItem

class RepairTimeSelected(
    private val item: FormPickItem,
    private val fragment: WoCustomerRepairEditFragment
) : (ComplaintProperty?, ComplaintProperty?, Any?) -> Unit {
    override fun invoke(first: ComplaintProperty?, second: ComplaintProperty?, third: Any?) {
        first ?: return
        second ?: return
        // Names "Mon" and "AM" show as "Mon AM".
        item.changeSelectValue("${first.name} ${second.name}")
        // The second column's key is kept as a string.
        fragment.repairTime =
            WoCustomerRepairEditFragment.RepairTime(first.name, second.name, second.key.toString())
    }
}
