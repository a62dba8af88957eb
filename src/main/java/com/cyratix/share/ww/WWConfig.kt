/*
 * Holds the single registered WWEntity; repeat register calls are ignored, and reading it before
 * registration throws.
 */
package com.cyratix.share.ww

object WWConfig {

    private var mWWEntity: WWEntity? = null

    fun register(corId: String, schema: String) {
        if (mWWEntity == null) {
            mWWEntity = WWEntity(corId, schema)
        }
    }

    fun getWW_CONFIG(): WWEntity =
        mWWEntity ?: throw RuntimeException("entity not init")
}
