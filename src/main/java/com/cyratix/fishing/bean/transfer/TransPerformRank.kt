package com.cyratix.fishing.bean.transfer

import java.io.Serializable

/**业绩排名*/
class TransPerformRank(val index: Int, val type: String) : Serializable
