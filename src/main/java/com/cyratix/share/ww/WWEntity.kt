/*
 * Pairs the registered id, exposed as appId, with the schema.
 */
package com.cyratix.share.ww

class WWEntity(val appId: String, val schema: String)
