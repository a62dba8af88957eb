/*
 * Holds one process-wide WxBaseEntity that registerWxApi creates, and wxEntity throws until it
 * exists.
 */
package com.cyratix.share.wx

class EntityFactory {
    companion object {

        private var entity: WxBaseEntity? = null

        val wxEntity get() = entity ?: throw RuntimeException("wx entity not init")

        fun registerWxApi(appId: String, appSecret: String? = null) {
            // Later calls are ignored, so the first appId stays.
            if (entity == null) {
                entity = WxBaseEntity(appId, appSecret)
            }
        }

    }
}
