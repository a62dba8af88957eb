/*
 * Drives the app's login flows as scripted sessions: first-start consent, password and SMS login,
 * a user with no menus, stored sessions, logout, token loss, password reset and role switching.
 * Each test feeds commands to run, checks the returned screen text, and reads or changes
 * server.store() to see or force what the backend holds. A newly launched Device stands for a
 * fresh start of the app.
 */
package com.cyratix.fishing

import com.cyratix.device.Device
import com.cyratix.fishing.helper.app.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LoginJobsTest : AppHarness() {

    @Test
    fun firstStartAsksForThePolicyAndTheNextStartDoesNot() {
        assertShows(device.screen(), "《隐私协议》", "同意")
        // Opening the user agreement and going back must leave the consent dialog up, so that 拒绝
        // can then close the app.
        assertShows(run("tap 《用户协议》", "wait 1000"), "LocalWebFragment")
        assertShows(run("back", "wait 500", "tap 拒绝", "wait 500"), "the app has closed")
        // The app has closed, so the field is replaced by a fresh launch and the later steps act
        // on it.
        device = Device().apply { launch(); settle(1500) }
        assertShows(run("tap 同意", "wait 1500"), "LoginActivity")
        // A second fresh start, kept local, has only its screen read: consent given once must not
        // be asked for again.
        val again = Device().apply { launch(); settle(1500) }.screen()
        assertFalse(again, again.contains("《隐私协议》"))
        assertShows(again, "LoginActivity")
    }

    @Test
    fun loginWithPasswordRefusesAWrongOneAndOpensTheUsersTabs() {
        // With an account but no password, the login button stays disabled even after the
        // agreement box is ticked.
        assertShows(run("tap 同意", "wait 1500", "type @input_account zhangsan", "tap @check_agree"), "\"登录\" [disabled]")
        assertShows(run("type @input_pwd 111111", "tap 登录", "wait 3000"), "toast: 账号或密码错误")
        assertShows(run("type @input_pwd 123456", "tap 登录", "wait 3000"), "MainActivity", "\"首页\"", "\"业绩\"", "\"网格\"", "\"我的\"")
    }

    @Test
    fun aUserWithoutMenusSeesTheNoMenuView() {
        assertShows(login("wangwu"), "MainActivity", "toast: 未分配菜单", "未分配菜单，请联系管理员或切换身份", "实习生")
        assertShows(run("tap 重新登录", "wait 1500"), "LoginActivity")
    }

    @Test
    fun aSavedLoginOpensMainOnTheNextStart() {
        assertShows(login("lisi"), "MainActivity")
        // the next start is a new process: the app keeps no user in memory, only what it stored
        listOf("mLoginInfo", "mUserInfo", "mUserAuthInfo", "mUserBaseInfo").forEach { AppInfo::class.java.getDeclaredField(it).apply { isAccessible = true }.set(AppInfo, null) }
        val again = Device().apply { launch(); settle(3000) }.screen()
        assertShows(again, "MainActivity", "\"首页\"")
    }

    @Test
    fun loginWithAnSmsCodeTheServerSent() {
        run("tap 同意", "wait 1500", "tap 短信验证码登录", "type @input_phone 13800000002", "tap 获取验证码", "wait 1500")
        // The code comes from the server's record for that phone. If none is stored, the test
        // fails with the current screen attached.
        val code = server.store().smsCodes["13800000002"] ?: throw AssertionError("no code sent:\n" + device.screen())
        // A wrong code such as 000000 keeps the user on LoginActivity. The stored code then logs
        // in.
        assertShows(run("type @input_sms 000000", "tap @check_agree", "tap 登录", "wait 2000"), "LoginActivity", "toast: 验证码错误或已失效")
        assertShows(run("type @input_sms $code", "tap 登录", "wait 3000"), "MainActivity", "\"首页\"")
    }

    @Test
    fun logoutFromMyClearsTheSessionAndOpensLogin() {
        login("zhangsan")
        assertShows(run("tap 我的", "wait 1500", "tap 退出登录"), "确认退出?")
        assertShows(run("tap 确定", "wait 1500"), "LoginActivity")
        assertShows(Device().apply { launch(); settle(2000) }.screen(), "LoginActivity")
    }

    @Test
    fun aCallAnsweredWithNoAuthLogsOut() {
        login("lisi")
        // With every token dropped, the next request, here loading the 网格 tab, is answered as
        // unauthenticated.
        server.store().tokens.clear()
        assertShows(run("tap 网格", "wait 2500"), "LoginActivity", "toast: 登录状态已失效")
    }

    @Test
    fun resetThePasswordBySmsFromLoginThenFromMy() {
        run("tap 同意", "wait 1500", "tap 忘记密码", "type @input_phone 13800000004", "tap 获取验证码", "wait 1500")
        assertShows(run("type @input_pwd 654321"), "\"提交\" [disabled]")
        assertShows(run("type @input_sms ${server.store().smsCodes["13800000004"]}", "tap 提交", "wait 1500"), "LoginActivity", "toast: 操作成功")
        // After the reset, the old password 123456 is refused and the new one 654321 works.
        assertShows(run("type @input_account zhaoliu", "type @input_pwd 123456", "tap @check_agree", "tap 登录", "wait 3000"), "toast: 账号或密码错误")
        assertShows(run("type @input_pwd 654321", "tap 登录", "wait 3000"), "MainActivity")
        assertShows(run("tap 我的", "wait 1500", "tap 密码修改", "tap 获取验证码", "wait 1500"), "138*****004")
        run("type @input_pwd 123456", "type @input_sms ${server.store().smsCodes["13800000004"]}", "tap 提交", "wait 1500")
        // The second reset, from 我的, sets the stored password back to 123456.
        assertEquals("123456", server.store().userBy("account", "zhaoliu").get("password").asString)
    }

    @Test
    fun switchingTheRoleRestartsMainWithThatIdentitysMenus() {
        login("zhangsan")
        assertShows(run("tap 我的", "wait 1500", "tap 角色变更"), "云栖花园(网格管家)", "滨江中心(项目经理)")
        val manager = run("tap 滨江中心(项目经理)", "tap 确定", "wait 3000")
        assertShows(manager, "toast: 同步成功", "\"首页\"", "\"我的\"")
        // The manager identity's menus lack the 网格 tab, and switching back brings it back.
        assertFalse(manager, manager.contains("\"网格\""))
        assertShows(run("tap 我的", "wait 1500", "tap 角色变更", "tap 云栖花园(网格管家)", "tap 确定", "wait 3000"), "\"网格\"")
    }
}
