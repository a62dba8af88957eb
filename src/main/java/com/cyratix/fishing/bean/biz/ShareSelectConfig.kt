/*
 * Holds a share's text, thumbnail and three ids with fixed defaults, while pathAction builds the
 * path from a Boolean flag.
 */
package com.cyratix.fishing.bean.biz

class ShareSelectConfig(
    val title: String,
    val description: String,
    val thumbUrl: String,
    val mpId: String = "YOUR_MP_ID",
    val schemaId: String = "YOUR_SCHEMA_ID",
    val agentId: String = "YOUR_AGENT_ID",
    val pathAction: (isPre: Boolean) -> String
)
