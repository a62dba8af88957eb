/*
 * Pairs one check work order item id with its check result.
 */
package com.cyratix.fishing.bean.request.wo

class ReqQCCheckItem(val checkWorkOrderItemId: String, val checkResult: String)
