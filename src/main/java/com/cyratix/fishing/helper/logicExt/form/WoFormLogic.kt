/*
 * Fills a RecyclerView with a read-only form built from FormEntity rows. Each entity's type string
 * picks a view type and layout through WOFormFactory. convert then binds the inflated row by
 * matching the same string, setting its title and value.
 */
package com.cyratix.fishing.helper.logicExt.form

import android.util.SparseIntArray
import androidx.recyclerview.widget.RecyclerView
import com.cyratix.fishing.bean.biz.form.FormEntity
import com.cyratix.fishing.databinding.FormWoImageBinding
import com.cyratix.fishing.databinding.FormWoSingleItemBinding
import com.cyratix.fishing.databinding.FormWoTagItemBinding
import com.cyratix.fishing.helper.adapter.MultiTypeDelegateInfo
import com.cyratix.fishing.helper.ext.addVerticalLM
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.initDelegate
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 初始化只读表单
 */
fun RecyclerView.initReadOnlyForm(formList: List<FormEntity>) {
    val adapter = object : BaseDelegateMultiAdapter<FormEntity, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, item: FormEntity) {
            val title = item.title.defString()
            // These branches use the same type strings as WOFormFactory.FORM_DATA, because the
            // layout bound here was chosen from that table.
            when (item.type) {
                "item" -> {
                    val binding = FormWoSingleItemBinding.bind(holder.itemView)
                    binding.itemForm.apply {
                        setTitle(title)
                        setValue(item.value.defString())
                    }
                }

                "item_divider" -> {

                }

                "item_tag" -> {
                    val binding = FormWoTagItemBinding.bind(holder.itemView)
                    binding.itemForm.apply {
                        setTitle(title)
                        // The whole value is shown as one tag, with editable = false.
                        setTagList(listOf(item.value.defString()), editable = false)
                    }
                }

                "item_image" -> {
                    val binding = FormWoImageBinding.bind(holder.itemView)
                    binding.itemForm.apply {
                        setTitle(title)
                        // The image value is passed with "[]" as the defString fallback.
                        initImage(item.value.defString("[]"))
                    }
                }
            }
        }
    }

    // The delegate that maps positions to view types and layouts is set first, then the data, all
    // before the adapter is attached.
    val formDelegateInfo = getFormDelegateInfo()
    adapter.initDelegate(formDelegateInfo)
    adapter.setList(formList)
    this.addVerticalLM(1)
    this.adapter = adapter
}

/**
 * Builds the view type to layout table from FORM_DATA, plus a lambda that looks up the type string
 * at each position. For example, an "item_image" entity yields 1, which resolves to
 * R.layout.form_wo_image.
 */
private fun getFormDelegateInfo(): MultiTypeDelegateInfo<FormEntity> {
    val typearr = SparseIntArray()
    WOFormFactory.FORM_DATA.forEach {
        typearr.put(it.viewType, it.viewResId)
    }
    return MultiTypeDelegateInfo(typearr) { dataList, pos ->
        WOFormFactory.getResType(dataList[pos].type)
    }
}
