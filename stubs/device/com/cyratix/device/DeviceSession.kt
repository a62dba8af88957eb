// Stand-in for the device (see Console.kt): the app's launcher activity and everything it starts, run on
// Robolectric and driven by one command a line.
package com.cyratix.device

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.zhihu.matisse.Matisse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.util.Properties
import java.time.Duration
import java.io.FileOutputStream
import wendu.dsbridge.DLWebView
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the app is made on first use, so that its data directory can be set first (fishing.dataDir)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceSession {

    @Test
    fun run() {
        System.getProperty("fishing.dataDir")?.takeIf { it.isNotBlank() }?.let { keepAppData(File(it)) }
        val device = Device()
        device.launch()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine() ?: break
            val command = line.trim()
            if (command.isEmpty() || command.startsWith("#")) continue
            println("> $command")
            if (!device.run(command)) break
        }
        device.quit()
    }
}

/**
 * The same device again: the app's data directory (shared preferences, files, caches) is [dir], so this run starts on
 * what an earlier run left there and leaves its own. Called before the app is made.
 */
private fun keepAppData(dir: File) {
    val config = Properties().apply { DeviceSession::class.java.classLoader.getResourceAsStream("com/android/tools/test_config.properties")?.use { load(it) } }
    val pkg = Regex("package=\"([^\"]+)\"").find(File(config.getProperty("android_merged_manifest")).readText())!!.groupValues[1]
    dir.mkdirs()
    // the directory that Robolectric would make for the app's data is a link to the kept one (its cleanup drops the link only)
    Files.createSymbolicLink(RuntimeEnvironment.getTempDirectory().basePath.resolve("$pkg-dataDir"), dir.absoluteFile.toPath())
    println("app data in ${dir.absolutePath}")
}

class Device {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val requests = mutableMapOf<Activity, Pair<Activity, Intent>>()
    private val services = mutableMapOf<Class<*>, ServiceController<out Service>>()

    val top: Activity? get() = stack.lastOrNull()?.get()
    private var deviceRequest: Triple<Activity, Intent, Int>? = null

    /** Puts another app (WeChat, WeWork) on the device. */
    fun install(pkg: String) =
        shadowOf(app.packageManager).installPackage(if (pkg == WeChatApp.PACKAGE) WeChatApp.packageInfo() else PackageInfo().apply { packageName = pkg })

    private fun installed(pkg: String) = runCatching { app.packageManager.getPackageInfo(pkg, 0) }.isSuccess

    fun launch() {
        // other apps on the device: -Dfishing.apps=com.tencent.mm,com.tencent.wework
        System.getProperty("fishing.apps")?.split(',')?.filter { it.isNotBlank() }?.forEach { install(it.trim()) }
        // a start is a new process: FileProvider looks its roots (this run's directories) up afresh
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // the user allows what the app asks for
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        info.requestedPermissions?.let { shadowOf(app).grantPermissions(*it) }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("no launcher activity in the manifest")
            return
        }
        start(intent)
        settle(0)
    }

    /** Runs one command; false ends the session. */
    fun run(command: String): Boolean {
        val name = command.substringBefore(' ')
        val arg = command.substringAfter(' ', "").trim()
        try {
            when (name) {
                "screen" -> print(screen())
                "tap" -> tap(arg)
                "type" -> type(arg)
                "back" -> back()
                "wait" -> settle(arg.toLongOrNull() ?: 1000)
                "shot" -> shot(arg)
                "open" -> start(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE))
                "push" -> push(arg)
                "bridge" -> bridge(arg)
                "uni" -> uni(arg)
                "scan" -> if (!ZXingView.deliverScan(arg)) println("no scanner is waiting for a code")
                "pick" -> pick(File(arg))
                "pull" -> pull()
                "scroll" -> scroll(arg)
                "move" -> move(arg)
                "quit" -> return false
                else -> println("unknown command: $name (screen, tap, type, back, wait, shot, open, push, bridge, uni, scan, pick, pull, scroll, move, quit)")
            }
            settle(if (name == "wait") 0 else 200)
        } catch (e: Throwable) {
            println("the app failed: $e")
            e.stackTrace.firstOrNull { it.className.startsWith("com.cyratix") }?.let { println("  at $it") }
        }
        return true
    }

    fun quit() {
        while (stack.isNotEmpty()) destroyTop()
    }

    // ---- activities and services ---------------------------------------------------------------

    private fun start(intent: Intent, requester: Activity? = null, requestCode: Int = -1) {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (component == null) {
            println("(no activity answers $intent)")
            // the camera, gallery or cropper of the device: answered by `pick <file>`
            if (requester != null && requestCode >= 0) deviceRequest = Triple(requester, intent, requestCode)
            return
        }
        if (component.packageName == WeChatApp.PACKAGE && installed(WeChatApp.PACKAGE) && WeChatApp.answer(app, intent)) return
        // an activity-alias starts its target
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val cls = Class.forName(runCatching { app.packageManager.getActivityInfo(component, 0).targetActivity }.getOrNull() ?: component.className) as Class<out Activity>
        val launchMode = runCatching { app.packageManager.getActivityInfo(component, 0).launchMode }.getOrDefault(0)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) destroyTop()
        }
        // a finished activity that is still on the stack is not reused
        val existing = stack.indexOfLast { it.get().javaClass == cls && !it.get().isFinishing }
        val reuse = existing >= 0 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
            launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
            (existing == stack.lastIndex && (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
                intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)))
        if (reuse) {
            while (stack.lastIndex > existing) destroyTop()
            stack.last().newIntent(intent)
            stack.last().resume()
            return
        }
        stack.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.lastOrNull()?.stop()
        stack += controller
        if (requester != null && requestCode >= 0) requests[controller.get()] = requester to intent
    }

    private fun destroyTop() {
        val controller = stack.removeAt(stack.lastIndex)
        val activity = controller.get()
        runCatching { controller.pause().stop().destroy() }
        val request = requests.remove(activity)
        stack.lastOrNull()?.let { below ->
            runCatching { below.restart().start().resume() }
            if (request != null && request.first === below.get()) {
                val shadow = shadowOf(activity)
                shadowOf(below.get()).receiveResult(request.second, shadow.resultCode, shadow.resultIntent)
            }
        }
    }

    private fun startService(intent: Intent) {
        val component = intent.component ?: return
        val cls = Class.forName(component.className)
        @Suppress("UNCHECKED_CAST")
        val controller = services.getOrPut(cls) {
            Robolectric.buildService(cls as Class<out Service>, intent).create()
        }
        controller.withIntent(intent).startCommand(0, services.size)
    }

    /** Runs the main looper, lets background work finish for [ms], and follows what the app started or finished. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = true
            while (changed) {
                changed = false
                val requester = top
                val started = if (requester != null) shadowOf(requester).nextStartedActivityForResult?.let { it.intent to it.requestCode }
                else shadowOf(app).nextStartedActivity?.let { it to -1 }
                if (started != null) {
                    start(started.first, requester, started.second)
                    changed = true
                }
                shadowOf(app).nextStartedService?.let {
                    startService(it)
                    changed = true
                }
                // an activity that finishes as it starts another (Main's logout opens Login) goes after that start is followed
                if (!changed && stack.isNotEmpty() && stack.last().get().isFinishing) {
                    destroyTop()
                    // the app has closed: starts already followed through their activity are not replayed
                    if (stack.isEmpty()) shadowOf(app).clearNextStartedActivities()
                    changed = true
                }
                shadowOf(Looper.getMainLooper()).idle()
            }
            if (System.currentTimeMillis() >= end) break
            // background work runs in real time; the app's timers run on the looper's clock, moved on alike
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    // ---- commands ------------------------------------------------------------------------------

    /** The newest open dialog of the foreground activity (one left open under another activity stays behind it). */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context).let { a -> a == null || a == top } }

    private fun owner(context: Context?): Activity? = context as? Activity ?: (context as? ContextWrapper)?.let { owner(it.baseContext) }

    private fun roots(): List<View> = popups() + listOfNotNull(dialog()?.window?.decorView, top?.window?.decorView)

    /** Popup windows on the screen (menus shown over a view), the newest first. */
    private fun popups(): List<View> = runCatching {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        views.filterIsInstance<View>().filter { it.javaClass.simpleName == "PopupDecorView" && it.isAttachedToWindow }.reversed()
    }.getOrDefault(emptyList())

    /** What the screen shows, as the `screen` command prints it. */
    fun screen(): String {
        val out = StringBuilder()
        val activity = top ?: return "no activity (the app has closed)\n"
        out.append("activity: ${activity.javaClass.name}\n")
        if (activity is FragmentActivity) {
            val names = mutableListOf<String>()
            fun collect(fm: FragmentManager) {
                fm.fragments.filter { it.isAdded && !it.isHidden }.forEach { f: Fragment ->
                    names += f.javaClass.simpleName
                    collect(f.childFragmentManager)
                }
            }
            collect(activity.supportFragmentManager)
            if (names.isNotEmpty()) out.append("fragments: ${names.joinToString(", ")}\n")
        }
        dialog()?.let { out.append("dialog: ${it.javaClass.name}\n") }
        // a toast with a view of its own (UtilCode's) shows the text of that view
        (ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { v -> visible(v).filterIsInstance<TextView>().firstOrNull { !it.text.isNullOrEmpty() }?.text })
            ?.let { out.append("toast: $it\n") }
        roots().forEach { dump(it, 0, out) }
        return out.toString()
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        // a view drawn fully transparent is not seen
        if (v.visibility != View.VISIBLE || v.alpha == 0f) return
        val id = idName(v)
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val show = id != null || text != null || v !is ViewGroup || v.hasOnClickListeners()
        var next = depth
        if (show) {
            out.append("  ".repeat(depth))
            id?.let { out.append('@').append(it).append(' ') }
            out.append(v.javaClass.simpleName)
            text?.let { out.append(" \"").append(it.replace('\n', ' ')).append('"') }
            if (v is EditText && text == null) v.hint?.let { out.append(" hint=\"").append(it).append('"') }
            if (v is Checkable) out.append(if (v.isChecked) " [checked]" else " [unchecked]")
            if (!v.isEnabled) out.append(" [disabled]")
            out.append('\n')
            next = depth + 1
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), next, out)
    }

    private fun find(target: String): View? {
        val all = roots().flatMap { visible(it) }
        // @parent/child: the view with id child inside the view with id parent
        if (target.startsWith("@") && target.contains('/'))
            return find(target.substringBefore('/'))?.let { p -> visible(p).firstOrNull { idName(it) == target.substringAfter('/') } }
        if (target.startsWith("@")) return all.firstOrNull { idName(it) == target.substring(1) }
        // text#n: the n-th view showing that text (rows of a list that repeat it)
        Regex("(.+)#(\\d+)").matchEntire(target)?.let { m ->
            return all.filter { (it as? TextView)?.text?.toString()?.trim() == m.groupValues[1] }.getOrNull(m.groupValues[2].toInt() - 1)
        }
        return all.firstOrNull { (it as? TextView)?.text?.toString()?.trim() == target }
            ?: all.firstOrNull { it.contentDescription?.toString() == target }
            ?: all.firstOrNull { (it as? TextView)?.text?.toString()?.contains(target) == true }
    }

    private fun visible(v: View): List<View> {
        if (v.visibility != View.VISIBLE || v.alpha == 0f) return emptyList()
        val out = mutableListOf(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) out += visible(v.getChildAt(i))
        return out
    }

    private fun tap(target: String) {
        var view = find(target)
        // a link inside a text (a clickable span over exactly that text)
        val text = (view as? TextView)?.text as? Spanned
        text?.getSpans(0, text.length, ClickableSpan::class.java)
            ?.firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == target }
            ?.let { it.onClick(view!!); return }
        // a row of a list (ListView) is picked through its list, unless a clickable view inside the row takes the finger
        var row = view
        var inner: View? = null
        while (row != null && row.parent !is AdapterView<*>) {
            if (inner == null && (row.isClickable || row.hasOnClickListeners())) inner = row
            row = row.parent as? View
        }
        (row?.parent as? AdapterView<*>)?.takeIf { inner == null }?.let { list ->
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
            return
        }
        val found = view
        while (view != null && !view.isClickable && !view.hasOnClickListeners() && !view.isLongClickable) view = view.parent as? View
        // a composite row named by its id (a form picker): its clickable part
        if (view == null && found != null) view = visible(found).firstOrNull { it.isClickable || it.hasOnClickListeners() }
        if (view != null && !view.isEnabled) {
            // a finger on a disabled view does nothing
            println("'$target' is disabled")
            return
        }
        if (view != null) {
            // a view that answers only a long press is pressed and held
            if (!view.isClickable && !view.hasOnClickListeners()) view.performLongClick() else view.performClick()
            return
        }
        // toolbar menu items that show no text of their own
        val toolbars = roots().flatMap { visible(it) }.filterIsInstance<Toolbar>()
        for (toolbar in toolbars) {
            val menu = toolbar.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.title?.toString() == target || runCatching { toolbar.resources.getResourceEntryName(item.itemId) }.getOrNull() == target.removePrefix("@")) {
                    menu.performIdentifierAction(item.itemId, 0)
                    return
                }
            }
        }
        println("nothing to tap: '$target' is not on the screen")
    }

    private fun type(arg: String) {
        val id = arg.substringBefore(' ')
        // a field, or the first field inside a composite input such as @input_pwd
        val view = find(id)?.let { found -> visible(found).firstOrNull { it is EditText } ?: found } as? TextView
        if (view == null) {
            println("no text field $id on the screen")
            return
        }
        if (!view.isEnabled) {
            // a finger can't type into a disabled field
            println("'$id' is disabled")
            return
        }
        view.requestFocus()
        view.text = arg.substringAfter(' ', "")
    }

    private fun back() {
        val d = dialog()
        if (d != null) {
            @Suppress("DEPRECATION")
            d.onBackPressed()
            return
        }
        @Suppress("DEPRECATION")
        top?.onBackPressed() ?: println("no activity")
    }

    private fun shot(path: String) {
        val decor = top?.window?.decorView ?: return println("no activity")
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { d ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((bitmap.width - d.width) / 2f, (bitmap.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        val file = File(path)
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /** A finger drags the page down from near its top to the bottom of the screen (a pull-down header opens). */
    private fun pull() {
        val decor = top?.window?.decorView ?: return println("no activity")
        drag(decor, decor.width / 2f, decor.height / 4f, decor.width / 2f, decor.height - 1f)
    }

    /** A finger swipes up over a list or page (the one named, else the largest on the screen that can scroll down) by half its height. */
    private fun scroll(target: String) {
        val rect = android.graphics.Rect()
        val view = (if (target.isNotEmpty()) find(target)
            else roots().flatMap { visible(it) }.filter { it.canScrollVertically(1) && it.getGlobalVisibleRect(rect) }.maxByOrNull { it.getGlobalVisibleRect(rect); rect.width() * rect.height() })
            ?: return println(if (target.isNotEmpty()) "nothing to scroll: '$target' is not on the screen" else "nothing on the screen scrolls down")
        val (x, y) = centre(view)
        drag(view.rootView, x, y + view.height / 4f, x, y - view.height / 4f)
    }

    /** A finger holds the view named first until it is picked up (a long press) and drops it on the view named second (reordering). */
    private fun move(arg: String) {
        val from = find(arg.substringBefore(' ')) ?: return println("nothing to hold: '${arg.substringBefore(' ')}' is not on the screen")
        val to = find(arg.substringAfter(' ').trim()) ?: return println("nowhere to drop: '${arg.substringAfter(' ').trim()}' is not on the screen")
        val (x1, y1) = centre(from)
        val (x2, y2) = centre(to)
        drag(from.rootView, x1, y1, x2, y2, hold = 1000)
    }

    private fun centre(v: View): Pair<Float, Float> {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return at[0] + v.width / 2f to at[1] + v.height / 2f
    }

    /** Down, [hold] ms still, moves in steps of one frame, up: the touch events of a finger drawn along a line. */
    private fun drag(root: View, x1: Float, y1: Float, x2: Float, y2: Float, hold: Long = 0) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float, ms: Long = 16) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        }
        touch(MotionEvent.ACTION_DOWN, x1, y1, 16 + hold)
        val steps = 20
        for (i in 1..steps) touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps)
        touch(MotionEvent.ACTION_UP, x2, y2)
    }

    /** A push notification's tap: the app's main activity opens afresh with the push data. */
    private fun push(json: String) {
        val intent = Intent().setClassName(app, "${app.packageName}.MainActivity")
            .putExtra("PopupPushData", json)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        start(intent)
    }

    /** The open web page calls a method of the app's bridge (DSBridge); the bridge prints what it answers. */
    private fun bridge(arg: String) {
        val method = arg.substringBefore(' ')
        val json = arg.substringAfter(' ', "").ifEmpty { null }
        val views = roots().flatMap { visible(it) }
        val web = views.filterIsInstance<DWebView>().firstOrNull()
        val local = views.filterIsInstance<DLWebView>().firstOrNull()
        when {
            web != null -> web.callFromPage(method, json, null)
            local != null -> local.callFromPage(method, json, null)
            else -> println("no web page on the screen")
        }
    }

    /**
     * A mini-app's event, sent as the mini-app sends it: the broadcast `com.uni.jump.action` with its type. A JSON
     * goes as the event's text (toTran, open_WX_Mini_App); otherwise the event is a bundle with the mini-app's
     * answer channel (a Messenger, whose answers are printed) and the file path, if one is given.
     */
    private fun uni(arg: String) {
        val type = arg.substringBefore(' ')
        val value = arg.substringAfter(' ', "")
        val intent = Intent("com.uni.jump.action").putExtra("type", type)
        if (value.startsWith("{")) {
            intent.putExtra(type, value)
        } else {
            val answers = Messenger(Handler(Looper.getMainLooper()) { msg ->
                val data = msg.obj as? Bundle
                println("[uni-app] $type answer: ${data?.keySet()?.joinToString { "$it=${data.getString(it)}" }}")
                true
            })
            intent.putExtra(type, Bundle().apply {
                putBinder(type, answers.binder)
                if (value.isNotEmpty()) putString("FilePath", value)
            })
        }
        app.sendBroadcast(intent)
    }

    /** The image that the camera takes or the gallery returns: answers the latest device request, else the picker. */
    private fun pick(file: File) {
        if (!file.isFile) return println("no file $file")
        val request = deviceRequest
        if (request != null) {
            deviceRequest = null
            val output = request.second.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            if (output != null) app.contentResolver.openOutputStream(output)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            shadowOf(request.first).receiveResult(request.second, Activity.RESULT_OK, Intent().setData(output ?: Uri.fromFile(file)))
            return
        }
        val fragment = Matisse.lastRequestFragment ?: return println("nothing asked for a picture")
        Matisse.lastRequestFragment = null
        fragment.onActivityResult(Matisse.lastRequestCode, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(file.absolutePath)))
    }
}
