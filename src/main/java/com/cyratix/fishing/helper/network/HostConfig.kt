/*
 * Resolves the base URLs for the main, pay and Sunshine gateways from an environment name. getEnv
 * picks that name: "product" when mIsProduct holds, otherwise the value stored in CommonStore if
 * it matches an entry of VALID_ENV, and "product" if not. Each private real host getter lets a JVM
 * system property override the constant for that environment. The public host, payHost and
 * sunshineHost getters cache that result in private fields, and refreshEnv recomputes the main and
 * pay ones.
 */
package com.cyratix.fishing.helper.network

import com.cyratix.fishing.helper.store.CommonStore
import timber.log.Timber

/**
 * Host and Env configuration
 */
object HostConfig {

    /**
     * Environments a user may pick; getEnv accepts a stored value only if it equals one of these
     * value fields.
     */
    val VALID_ENV = listOf(
        EnvEntity("dev环境", "dev"),
        EnvEntity("uat环境", "uat"),
    )

    // dev
    private const val HOST_DEV: String = "https://testbms.host.example/"
    private const val HOST_PAY_DEV = "http://203.0.113.10:8091/"
    private const val HOST_SUNSHINE_DEV = "https://testsunshine.host.example/"

    // uat
    private const val HOST_UAT: String = "https://uatbms.host.example/"
    private const val HOST_PAY_UAT = "http://203.0.113.20:8091/"
    private const val HOST_SUNSHINE_UAT = "https://uatsunshine.host.example/"

    // product
    private const val HOST_PRD: String = "https://bms.host.example/"
    private const val HOST_PAY_PRD = "https://ifee.host.example/"
    private const val HOST_SUNSHINE_PRD = "https://sunshine.host.example/"

    // 构建环境固定为 product
    val mIsProduct: Boolean
        get() = "product" == "product" || "product" == "prdcert"

    val mIsDev: Boolean
        get() {
            // Logs on every read of mIsDev.
            Timber.d("==>in dev get")
            if (getEnv() == "dev") {
                return true
            }
            return false
        }

    // Host URL
    private var mCurrentHost: String? = null

    // payHost
    private var mCurrentPayHost: String? = null

    // Sunshine 地址
    private var mCurrentSunshineHost: String? = null

    val host: String
        get() : String {
            // Computed on first read only; later reads return the cached URL until refreshEnv
            // overwrites the field.
            if (mCurrentHost == null) {
                mCurrentHost = realHost
            }
            return mCurrentHost!!
        }

    val sunshineHost: String
        get() : String {
            // No method in this object resets this field, so the first resolved URL is kept.
            if (mCurrentSunshineHost == null) {
                mCurrentSunshineHost = realSunshineHost
            }
            return mCurrentSunshineHost!!
        }

    val payHost: String
        get() : String {
            if (mCurrentPayHost == null) {
                mCurrentPayHost = realPayHost
            }
            return mCurrentPayHost!!
        }

    /**
     * Sunshine 网关地址
     */
    private val realSunshineHost: String
        get() {
            val env = getEnv()
            // A set fishing.sunshineHost system property wins; otherwise "product" and "uat" pick
            // their constants and any other environment gets the dev one.
            return System.getProperty("fishing.sunshineHost") ?: if (env == "product") {
                HOST_SUNSHINE_PRD
            } else if (env == "uat") {
                HOST_SUNSHINE_UAT
            } else {
                HOST_SUNSHINE_DEV
            }
        }

    private val realHost: String
        get() {
            val env = getEnv()
            // For example, with no fishing.host property and getEnv() returning "uat", the result
            // is HOST_UAT.
            return System.getProperty("fishing.host") ?: if (env == "product") {
                HOST_PRD
            } else if (env == "uat") {
                HOST_UAT
            } else {
                HOST_DEV
            }
        }

    private val realPayHost: String
        get() {
            val env = getEnv()
            // Same rule as realHost, keyed on the fishing.payHost property.
            return System.getProperty("fishing.payHost") ?: if (env == "product") {
                HOST_PAY_PRD
            } else if (env == "uat") {
                HOST_PAY_UAT
            } else {
                HOST_PAY_DEV
            }
        }

    /**
     * 获取环境变量
     *
     */
    fun getEnv(): String {
        // When mIsProduct holds, the environment stored in CommonStore is not read at all.
        if (mIsProduct) {
            return "product"
        }
        val userEnv = CommonStore.getAppEnv()
        // A stored value not in VALID_ENV, such as "staging", falls back to "product", while "uat"
        // is returned as is.
        return if (VALID_ENV.any { item -> item.value == userEnv }) userEnv else "product"
    }

    /**
     * 映射Uni
     */
    fun getUniEnv() = when (getEnv()) {
        "product" -> "release"
        "uat" -> "uat"
        else -> "test"
    }

    /**
     * 更新环境
     */
    fun refreshEnv() {
        // Both fields are replaced at once, so the next host and payHost reads reflect the current
        // environment and any system property set since.
        mCurrentHost = realHost
        mCurrentPayHost = realPayHost
    }

    /**
     * 获取用户环境索引
     */
    fun getEnvIndex(): Int {
        val env = getEnv()
        // Returns -1 when the environment is not listed, for example "product"; "dev" gives 0 and
        // "uat" gives 1.
        return VALID_ENV.indexOfFirst {
            it.value == env
        }
    }

    // 环境项
    class EnvEntity(val name: String, val value: String)
}
