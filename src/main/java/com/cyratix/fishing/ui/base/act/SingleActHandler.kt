/*
 * Reads back the extras written by intentProcessor. handleIntent resolves the fragment, keeps it
 * as back listener and activity action when it implements those types, and stores the transition
 * array. The other methods answer from that saved state, so handleIntent must run first; before
 * it, onBack and onHome return false, needLayoutFix returns true and finishAnim does nothing.
 */
package com.cyratix.fishing.ui.base.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.base.ActivityAction
import com.cyratix.fishing.ui.base.BackAction

class SingleActHandler(private val activity: AppCompatActivity) {

    private var backListener: BackAction? = null
    private var activityAction: ActivityAction? = null
    private var transitionArr: IntArray? = null

    /***
     * 获取 F
     * 设置 back, action
     */
    fun handleIntent(bundle: Bundle?): Fragment? {
        var fragment: Fragment? = null
        activity.intent.getSerializableExtra(F_TAG).let {
            // A missing or non-Class extra leaves fc null, so nothing is created and the method
            // returns null.
            val fc = if (it is Class<*>) it else null
            // After recreation the fragment manager has restored the fragment of this class; that
            // one takes the listeners and keeps its own arguments.
            val restored = activity.supportFragmentManager.fragments.firstOrNull { f -> f.javaClass == fc }
            (restored ?: fc?.newInstance())?.let { f ->
                fragment = f as Fragment
                val fBundle = activity.intent.getBundleExtra(DATA_TAG)
                if (fBundle != null && restored == null) f.arguments = fBundle
                backListener = f as? BackAction
                activityAction = f as? ActivityAction
                transitionArr = activity.intent.getIntArrayExtra(TRANS_TAG)
            }
        }
        return fragment
    }

    /**
     * This defaults to false when MODE_TAG is absent, although startAct writes true unless told
     * otherwise.
     */
    fun isDarkMode() = activity.intent.getBooleanExtra(MODE_TAG, false)

    fun onBack(): Boolean {
        return backListener?.onBack() ?: false
    }

    fun onHome(): Boolean {
        return backListener?.onHome() ?: false
    }

    fun needLayoutFix() = activityAction?.needLayoutFix() ?: true

    fun finishAnim() {
        // Slots 2 and 3 are the exit pair, applied as the activity closes.
        if (transitionArr != null && transitionArr!!.size == 4) activity.overridePendingTransition(transitionArr!![2], transitionArr!![3])
    }

}
