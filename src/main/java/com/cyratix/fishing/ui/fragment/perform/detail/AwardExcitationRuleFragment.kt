/*
 * Sets up the award rule screen on top of the shared building fragment, showing a localized title
 * when its view is initialized.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import android.os.Bundle
import com.cyratix.fishing.R
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.ui.fragment.common.CommonBuildingFragment

class AwardExcitationRuleFragment : CommonBuildingFragment() {
    
    override fun initView(savedInstanceState: Bundle?) {
        showTitle(getString(R.string.award_rule))
    }
    
}
