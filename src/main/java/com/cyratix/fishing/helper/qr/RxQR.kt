/*
 * Turns a scan in QrScanActivity into an Observable. requestQR starts that activity and then
 * subscribes the caller to a subject held by a UI-less RxQrFragment, which emits one QRResultEvent
 * and completes.
 */
package com.cyratix.fishing.helper.qr

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyratix.fishing.ui.activity.QrScanActivity
import io.reactivex.rxjava3.core.Observable

class RxQR(private val activity: FragmentActivity) {

    private var mRxFragment: RxQrFragment = getShareFragment(activity)

    private fun getShareFragment(activity: FragmentActivity): RxQrFragment {
        val fragmentManager = activity.supportFragmentManager
        // Looking up by TAG first means every RxQR on the same activity shares one fragment, and
        // executePendingTransactions attaches a new one before it is used.
        var rxFragment: RxQrFragment? = fragmentManager.findFragmentByTag(TAG) as? RxQrFragment
        if (rxFragment == null) {
            rxFragment = RxQrFragment()
            fragmentManager.beginTransaction().add(rxFragment, TAG).commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
        return rxFragment
    }

    fun requestQR(): Observable<QRResultEvent> {
        return Observable.just(TRIGGER).flatMap {
            activity.startActivity(Intent(activity, QrScanActivity::class.java))
            mRxFragment.getResultSubject()
        }
    }

    companion object {
        const val TAG = "RxQR"
        val TRIGGER: Any = Any()
    }
}
