/*
 * Base for delegate-driven multi-type adapters that also mix in the library's load-more module for
 * paged lists.
 */
package com.cyratix.fishing.ui.base.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreMultiAdapter<T, VH : BaseViewHolder>(
    data: MutableList<T>? = null
) : BaseDelegateMultiAdapter<T, VH>(data), LoadMoreModule
