/*
 * Collects material line items. Tapping the add button opens WOCustomerRepairStuffDialog, and each
 * item the dialog returns through its callback is passed to onAdd. onAdd appends the item to list
 * and adds one inflated row to the values container. The hidePrice flag hides the price and total
 * header columns, and it is read again when each row is built and when the dialog opens, so it
 * should be set before any items are added. getValues returns the list itself, not a copy.
 */
package com.cyratix.fishing.widget.form

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormStuffItemBinding
import com.cyratix.fishing.ui.fragment.wo.list.repair.WOCustomerRepairStuffDialog

class FormStuffItem @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attr, defStyle) {

    val mBinding: CustomFormStuffItemBinding
    var hidePrice = false
    var list: MutableList<WOCustomerRepairStuffDialog.StuffItem> = mutableListOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_form_stuff_item, this, true)
        mBinding = CustomFormStuffItemBinding.bind(this)
        mBinding.btnAdd.setOnClickListener {
            // The cast requires the view's context to be an Activity; any other context type
            // throws ClassCastException when the button is tapped.
            val dialog = WOCustomerRepairStuffDialog(context as Activity)
            dialog.setCallback {
                onAdd(it)
            }
            if (hidePrice) {
                dialog.hide()
            }
            dialog.show()
        }
    }

    /**
     * Only sets the flag and hides the header columns; rows added earlier keep their price and
     * total.
     */
    fun hidePrice() {
        mBinding.title02.visibility = View.GONE
        mBinding.title05.visibility = View.GONE
        hidePrice = true
    }

    fun hideAdd() {
        mBinding.btnAdd.visibility = View.GONE
    }

    fun getValues(): List<WOCustomerRepairStuffDialog.StuffItem> {
        return list
    }

    /**
     * Can also be called directly to add an item without the dialog; each call appends to list and
     * adds a row to values.
     */
    fun onAdd(value: WOCustomerRepairStuffDialog.StuffItem) {
        list.add(value)
        val values = findViewById<LinearLayout>(R.id.values)
        val view = View.inflate(context, R.layout.custom_form_stuff_line_item, null)
        // The row columns hidden here match the header columns hidden by hidePrice; otherwise
        // price and total are shown through toString.
        if (hidePrice) {
            view.findViewById<TextView>(R.id.txt_02).visibility = View.GONE
            view.findViewById<TextView>(R.id.txt_05).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.txt_02).text = value.price.toString()
            view.findViewById<TextView>(R.id.txt_05).text = value.total.toString()
        }
        view.findViewById<TextView>(R.id.txt_01).text = value.name
        view.findViewById<TextView>(R.id.txt_03).text = value.count.toString()
        view.findViewById<TextView>(R.id.txt_04).text = value.unit
        values.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
