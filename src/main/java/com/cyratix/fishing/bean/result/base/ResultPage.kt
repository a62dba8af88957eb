/*
 * One page of results: total count, page number, page size and nullable rows.
 */
package com.cyratix.fishing.bean.result.base

import java.io.Serializable

class ResultPage<T>(
    val total: Int,
    val page: Int,
    val pageSize: Int,
    val rows: List<T>?
): Serializable
