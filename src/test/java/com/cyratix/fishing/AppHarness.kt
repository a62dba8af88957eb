package com.cyratix.fishing

import com.cyratix.backend.FishingServer
import com.cyratix.device.Device
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.store.CommonStore
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Runs the app from its launcher on the console's device, against the backend replacement started in-process.
 * App objects live as long as the test JVM, so each test starts logged out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppHarness {

    lateinit var device: Device

    @Before
    fun startApp() {
        server
        AppInfo.clearUser()
        CommonStore.readPolicy(false)
        device = Device()
        device.launch()
        device.settle(1500)
    }

    /** Closes the app's screens, so a screen left open does not answer the next test's events on the shared buses. */
    @After
    fun closeApp() = device.quit()

    /** Runs console commands, then returns what the screen shows. */
    fun run(vararg commands: String): String {
        commands.forEach { device.run(it) }
        return device.screen()
    }

    fun assertShows(screen: String, vararg texts: String) =
        texts.forEach { if (!screen.contains(it)) throw AssertionError("'$it' is not on the screen:\n$screen") }

    /** What the app printed (the host stand-ins print what they are asked) while these commands ran. */
    fun printed(vararg commands: String): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            run(*commands)
        } finally {
            System.setOut(old)
        }
        return out.toString("UTF-8")
    }

    fun installApp(pkg: String) = device.install(pkg)

    /** Writes a one-pixel picture, for the camera or gallery to return. */
    fun png(path: String) = java.io.File(path).writeBytes(java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="))

    fun login(account: String, password: String = "123456"): String {
        run("tap 同意", "wait 1500")
        return run("type @input_account $account", "type @input_pwd $password", "tap @check_agree", "tap 登录", "wait 3000")
    }

    companion object {
        val server: FishingServer by lazy {
            FishingServer.start(0).also { s ->
                listOf("fishing.host", "fishing.payHost", "fishing.sunshineHost").forEach { System.setProperty(it, s.baseUrl()) }
            }
        }
    }
}
