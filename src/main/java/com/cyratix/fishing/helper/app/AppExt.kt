/*
 * Shows short toasts on the main thread by reusing one lazily created Toast for each placement,
 * default or centred, so a new message changes the text of that toast instead of creating another.
 * Calls from any thread are posted to the main looper through a shared Handler before a Toast is
 * touched. getDefaultToast returns the stored toaster or falls back to a UIToaster that sends both
 * success and fail messages to the same single toast.
 */
package com.cyratix.fishing.helper.app

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.cyratix.fishing.AppContext
import com.cyratix.fishing.helper.ui.UIToaster
import java.text.SimpleDateFormat

object AppExt {
    @Volatile
    private var defaultToaster: UIToaster? = null

    /**
     * Each format is built on first use with the default locale, and every caller shares that one
     * instance.
     */
    val dateFmt3: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    val dateFmt4: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm") }
    val dateFmt5: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }
val dateFmt7: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm") }
    val dateFmt8: SimpleDateFormat by lazy { SimpleDateFormat("EEE HH:mm") }
    val dateFmt9: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm:ss") }
    val dateFmt10: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm") }

    /**
     * Bound to the main looper, so anything posted from a background thread runs where a Toast may
     * be shown.
     */
    private val mUIHandler = Handler(Looper.getMainLooper())
    private val singleToast: Toast by lazy { Toast.makeText(AppContext.INSTANCE, "", Toast.LENGTH_SHORT) }
    /**
     * Built once, so its centred gravity with zero offsets applies to every later middle toast.
     */
    private val singleMiddleToast: Toast by lazy {
        Toast.makeText(
            AppContext.INSTANCE,
            "",
            Toast.LENGTH_SHORT
        ).apply {
            setGravity(
                Gravity.CENTER,
                0,
                0
            )
        }
    }

    @JvmOverloads
    fun toastSingle(ch: CharSequence, middle: Boolean = false) {
        // Off the main thread the whole call is posted to the main looper; on it, the toast shows
        // at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Both toasts are created with an empty string, so the real message is always set here
            // right before show.
            val toast = if (middle) singleMiddleToast else singleToast
            toast.setText(ch)
            toast.show()
        } else {
            mUIHandler.post { toastSingle(ch, middle) }
        }
    }

    fun getDefaultToast(): UIToaster {
        // Both callbacks go to toastSingle with the default bottom placement.
        return defaultToaster ?: object : UIToaster {
            override fun toastSuccess(message: String) {
                toastSingle(message)
            }

            override fun toastFail(message: String) {
                toastSingle(message)
            }
        }
    }
}
