/*
 * Reports whether the project picker holds a non-empty value; a null selection counts as none.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

class ProjectSelectedCheck(private val fragment: WoCustomerRepairEditFragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.mBinding.vProject.getSelectValue()?.value.let {
        !it.isNullOrEmpty()
    }
}
