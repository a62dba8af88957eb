package com.cyratix.fishing.bean.transfer

import java.io.Serializable

/**其他参数（id、oid）*/
class OtherParam(val id: String, val oid: String): Serializable
