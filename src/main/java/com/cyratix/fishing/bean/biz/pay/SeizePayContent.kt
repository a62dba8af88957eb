/*
 * Wraps one PayProjectInfo as a content entry of the SeizePayBase type.
 */
package com.cyratix.fishing.bean.biz.pay

import com.cyratix.fishing.bean.result.pay.PayProjectInfo

class SeizePayContent(val info: PayProjectInfo) : SeizePayBase()
