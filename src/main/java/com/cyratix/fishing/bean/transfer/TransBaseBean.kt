package com.cyratix.fishing.bean.transfer

import java.io.Serializable

/**带id的通用bean*/
class TransBaseBean<T : Serializable>(val id: String, val bean: T): Serializable
