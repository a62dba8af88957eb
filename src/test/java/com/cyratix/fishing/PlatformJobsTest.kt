/*
 * Checks the app's bridges to other runtimes and services: the web page bridge, version update and
 * install, push binding and popups, deep links, Flutter pages, camera upload, the crash reporter,
 * mini apps and sharing to chat apps. Each test drives the screens with run or printed. Where a
 * bridge is reached without a screen, the test calls the bridge itself, through callFromPage,
 * FlutterBoost, broadcasts or a Messenger, and then checks the answers or the logged lines.
 */
package com.cyratix.fishing

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import com.cyratix.fishing.flutter.FlutterBoostEngine
import com.google.gson.JsonParser
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import wendu.dsbridge.DWebView

class PlatformJobsTest : AppHarness() {

    /**
     * Searches the view tree depth first from the top window's decor view and returns the first
     * DWebView. It returns null when there is no top window or no web view.
     */
    private fun webView(v: View? = device.top?.window?.decorView): DWebView? =
        v as? DWebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun aWebPageCallsTheNativeBridgeAndItsRequestsReachTheBackend() {
        login("zhangsan")
        val notice = server.store().records("notices")[0]["title"].asString
        assertShows(run("tap $notice", "wait 1500"), "WebFragment")
        val web = webView() ?: throw AssertionError("no web view:\n" + device.screen())
        // With no callback, the bridge call's return value is checked directly.
        assertShows(web.callFromPage("getUserInfo", "{}", null).toString(), "张三", "13800000001")
        val answers = mutableListOf<String>()
        web.callFromPage("getRequest", """{"url":"user-center/api/usercenter/v1/ucUser/getUserInfoByUserId?userId=u-001"}""") { answers += it.toString() }
        web.callFromPage("getRequest", """{"url":""}""") { answers += it.toString() }
        run("wait 1500")
        // The empty url is answered at once, while the user request finishes only during the wait.
        // So answers[0] is the error and answers[1] the user.
        assertEquals("url 参数有误", answers[0])
        assertShows(answers[1], "张三")
        // each photo goes back to the call that asked for it
        png("/tmp/web-x1.png")
        web.callFromPage("takePictures", "{}") { answers += "take $it" }
        run("wait 500", "pick /tmp/web-x1.png", "wait 1000")
        web.callFromPage("selectPhoto", "{}") { answers += "select $it" }
        run("wait 500", "pick /tmp/web-x1.png", "wait 1000")
        // Each callback tags its answer with the call's name. drop(2) leaves only the two photo
        // answers, and substringBefore keeps just the tag, so the list shows which call got which
        // photo and in what order.
        assertEquals(listOf("take", "select"), answers.drop(2).map { it.substringBefore(" iVBORw0KGgo") })
        web.callFromPage("appGoBack", "{}") { }
        // appGoBack from the page must close the web screen and leave MainActivity.
        assertShows(run("wait 500"), "MainActivity")
    }

    @Test
    fun aNewerVersionOnTheBackendIsDownloadedAndItsInstallStarted() {
        login("zhangsan")
        assertShows(run("tap 我的", "wait 1500", "tap 版本", "wait 2000"), "toast: 无更新")
        val newer = JsonParser.parseString("""{"appCode":"oula","type":"android","version":"1.7.6","versionCode":616,"isForce":false,"content":"修复已知问题","file":"fishing-1.7.6.apk"}""")
        // The newer version is in the store only during this test and is removed in finally, so
        // other version checks still get 无更新.
        server.store().coll("appVersions").add(newer)
        try {
            assertShows(run("tap 版本", "wait 2000"), "DownloadActivity", "发现新版本 1.7.6", "修复已知问题")
            assertShows(run("tap 下载更新", "wait 3000"), "已下载完成")
            assertShows(printed("tap 免流量安装"), "application/vnd.android.package-archive")
        } finally {
            server.store().coll("appVersions").remove(newer)
        }
    }

    @Test
    fun pushBindsTheAccountAndAPushedPopupOpensItsTarget() {
        run("tap 同意", "wait 1500")
        // The login is typed out step by step here so that printed captures the push account
        // binding for lisi's id.
        assertShows(printed("type @input_account lisi", "type @input_pwd 123456", "tap @check_agree", "tap 登录", "wait 3000"), "[AliPush] bindAccount u-002")
        val popup = """{"moduleType":"original_type","innerLinkPath":"EYSmart://Home/approveList","params":{}}"""
        assertShows(run("push $popup", "wait 2500"), "WOApproveMainFragment")
        // Logging out must unbind the push account.
        assertShows(printed("back", "tap 我的", "wait 1500", "tap 退出登录", "tap 确定", "wait 1500"), "[AliPush] unbindAccount")
    }

    @Test
    fun deepLinksOpenTheirScreensAndAnUnknownPathOpensNothing() {
        login("zhangsan")
        assertShows(run("open EYSmart://Home/orderList", "wait 2000"), "WOHistoryMainFragment")
        assertShows(run("back", "open EYSmart://Home/chargesList", "wait 2000"), "HouseArrearsChooseFragment")
        // An unknown path leaves the app on MainActivity.
        assertShows(run("back", "open EYSmart://Home/nothingHere", "wait 1000"), "MainActivity")
    }

    @Test
    fun theMeterReadingPageGetsTheSessionAndItsScanPageAnswers() {
        login("zhangsan")
        // The Flutter page receives the server base url and the user's project and user ids.
        assertShows(printed("tap 我的", "wait 1500", "tap 抄表", "wait 2000"), "[FlutterBoost] page MeterReadingLlsitPage", "baseurl=${server.baseUrl()}", "projectId=p-001", "userId=u-001")
        // The scan page is opened directly with request code 7, and the result line must carry
        // that code along with the scanned text.
        FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName(FlutterBoostEngine.FLUTTERSCANPAGE_URL).requestCode(7).build())
        assertShows(run("wait 1000"), "FlutterQrScanActivity")
        assertShows(printed("scan METER-0001", "wait 1000"), "[FlutterBoost] native result 7 METER-0001")
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedAndShownFullScreen() {
        login("zhangsan")
        png("/tmp/camera-x8.png")
        run("tap 我的", "wait 2000", "tap @v_avatar_container", "wait 1500")
        assertShows(run("tap @v_avatar", "tap 拍照", "wait 500", "pick /tmp/camera-x8.png", "wait 3000"), "toast: 修改成功")
        assertShows(server.store().user("u-001").get("photo").asString, "media/")
        // Tapping the uploaded avatar shows it full screen.
        assertShows(run("back", "wait 1000", "tap @img_avatar", "wait 1500"), "ImagePreviewMainFragment")
    }

    @Test
    fun crashesAfterTheConsentGoToTheCrashReporter() {
        val out = java.io.ByteArrayOutputStream()
        val old = System.out
        // System.out is swapped for a buffer so the crash reporter's printed lines can be read,
        // and it is restored in finally.
        System.setOut(java.io.PrintStream(out, true, "UTF-8"))
        try {
            run("tap 同意", "wait 1500")
            // join waits until the thread has ended, so its uncaught exception is handled before
            // System.out is restored.
            Thread({ throw IllegalStateException("worker failed") }, "worker-x9").apply { start(); join() }
        } finally {
            System.setOut(old)
        }
        assertShows(out.toString("UTF-8"), "[Bugly] initCrashReport", "[Bugly] crash in worker-x9", "worker failed")
    }

    @Test
    fun miniAppsAreInstalledAtStartAndTheirEventsAreHandled() {
        run("tap 同意", "wait 1500")
        assertShows(printed("type @input_account zhangsan", "type @input_pwd 123456", "tap @check_agree", "tap 登录", "wait 6000"),
            "[DCloud] releaseWgtToRunPath YOUR_UNI_ADDED_SERVICE_APP_ID", "[DCloud] releaseWgtToRunPath YOUR_UNI_CALL_MODULE_APP_ID")
        // A second trigger after login must not release the packages again.
        val again = printed("push {}", "wait 3000")
        assertFalse(again, again.contains("releaseWgtToRunPath"))
        val replies = mutableListOf<String>()
        // Replies arrive at a Handler on the main looper, which takes the string under
        // unimpEventUploadfile from each Bundle. They are collected only while the looper runs,
        // hence the wait below.
        val messenger = Messenger(Handler(Looper.getMainLooper()) { replies += (it.obj as Bundle).getString("unimpEventUploadfile")!!; true })
        // Sends the broadcast the mini apps use, tagged with its type, to the application.
        fun event(type: String, extra: Intent.() -> Unit) = RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.uni.jump.action").putExtra("type", type).apply(extra))
        // Puts the messenger's binder and the file path in a Bundle, so the reply can come back to
        // the handler above.
        fun upload(path: String) = event("unimpEventUploadfile") {
            putExtra("unimpEventUploadfile", Bundle().apply { putBinder("unimpEventUploadfile", messenger.binder); putString("FilePath", path) })
        }
        png("/tmp/uni-x3.png")
        // The .exe path gets the unsupported-format reply, and the PNG path a reply naming the
        // file.
        upload("/tmp/uni-x3.exe")
        upload("/tmp/uni-x3.png")
        run("wait 2000")
        assertShows(replies.joinToString("\n"), "不支持文件格式", "uni-x3.png")
        val wo = server.store().records("workOrders")[0]
        // toTran carries the first stored work order's ids and must open the forward screen.
        event("toTran") { putExtra("toTran", """{"ID_":"${wo["id"].asString}","PROC_INST_ID_":"${wo["procInstId"].asString}","taskId":"${wo["taskId"].asString}"}""") }
        assertShows(run("wait 2000"), "WOForwardFragment")
    }

    @Test
    fun aMiniAppAsksForAScanAndSharesItselfToWeChat() {
        login("sunqi")
        assertShows(printed("tap 新增", "wait 300", "tap 客服类工单", "wait 300", "tap 增值服务", "wait 1500"), "[DCloud] openUniMP")
        assertShows(run("uni unimpEventScanVC", "wait 1000"), "QrScanActivity")
        assertShows(printed("scan VA-0001", "wait 1000"), "[uni-app] unimpEventScanVC answer: unimpEventScanVC=VA-0001")
        // With WeChat installed, the mini app's share request is passed on to it.
        installApp("com.tencent.mm")
        assertShows(printed("""uni open_WX_Mini_App {"platformType":0,"userName":"gh_va0001","path":"pages/order/detail","title":"增值服务订单"}""", "wait 3000"),
            "[WeChat] share miniProgram gh_va0001", "title=增值服务订单")
    }

    @Test
    fun myContactCardIsSharedAsAnImageToWeWorkAndWeChat() {
        login("zhangsan")
        assertShows(run("tap 我的", "wait 1500", "tap 分享", "wait 2500"), "IdShareFragment")
        // Each share target first reports that it is not installed; after installApp the same tap
        // shares.
        assertShows(run("tap 企业微信", "wait 1500"), "toast: 未安装企微")
        installApp("com.tencent.wework")
        assertShows(printed("tap 企业微信", "wait 2000"), "[WeWork] sendMessage")
        assertShows(run("tap 微信", "wait 1500"), "toast: 未安装微信")
        installApp("com.tencent.mm")
        assertShows(printed("tap 微信", "wait 2000"), "[WeChat] share image", "scene=0")
        assertShows(run("wait 500"), "IdShareFragment", "toast: 分享成功")
    }
}
