/*
 * Base for single-layout quick adapters that also mix in the library's draggable module, so rows
 * can be dragged.
 */
package com.cyratix.fishing.ui.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseDragAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int, data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data), DraggableModule
