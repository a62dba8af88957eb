/*
 * Single-method listener, usable as a Kotlin lambda, that receives the view holder, clicked view,
 * BaseNode data and position of a node-list click.
 */
package com.cyratix.fishing.helper.adapter

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun interface NodeItemClickListener {
    fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int)
}
