/*
 * Extension helpers for customer screens: they set a gender drawable on text views, listen to the
 * shared CoroutineBus flow from fragments, and fill CustomerSelectItem lists from
 * ComplaintProperty entries. Both listeners collect in the fragment's lifecycleScope and drop the
 * bus's first value, so only later events reach the callback. The select helpers map each property
 * to a SelectItem and preselect the entry whose value equals defKey.
 */
package com.cyratix.fishing.helper.logicExt.customer

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.event.CustomerEditEvent
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.bean.result.wo.ComplaintProperty
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.ui.fragment.grid.customer.CustomerDetailFragment
import com.cyratix.fishing.widget.customer.CustomerSelectItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

fun TextView.setGenderIcon(gender: String?) {
    // Matching is exact and case-sensitive; null or any other text passes 0, which clears the end
    // drawable.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, when(gender) {
        "Male" -> R.mipmap.ic_gender_male
        "Female" -> R.mipmap.ic_gender_female
        else -> 0
    }, 0)
}

inline fun Fragment.registerCustomerChange(
    crossinline  action: () -> Unit,
) {
    lifecycleScope.launch {
        // The callback gets no argument, so listeners must reload customer data themselves;
        // collection stops when lifecycleScope is cancelled.
        CoroutineBus.instance.mBus.drop(1)
            .filter { it is CustomerEditEvent }
            .map { it as CustomerEditEvent }
            .collect { action() }
    }
}

inline fun Fragment.registerCustomerInfoChange(
    crossinline  action: (CustomerInfo) -> Unit,
) {
    lifecycleScope.launch {
        val bus = CoroutineBus.instance
        // Only building the flow happens under the lock, so the sticky value captured is the one
        // stored when the listener starts.
        val flow: Flow<CustomerDetailFragment.CustomerInfoChangeEvent> = synchronized(bus.mStickMap) {
            val sticky = bus.mStickMap[CustomerDetailFragment.CustomerInfoChangeEvent::class.java]
            if (sticky == null) {
                // no sticky event stored: skip the value already held by the bus
                bus.mBus.drop(1)
                    .filter { it is CustomerDetailFragment.CustomerInfoChangeEvent }
                    .map { it as CustomerDetailFragment.CustomerInfoChangeEvent }
            } else {
                // onStart emits the stored event ahead of live ones, so a fragment registered
                // after the event was posted still receives it once.
                bus.mBus.drop(1).onStart { emit(sticky) }
                    .filter { it is CustomerDetailFragment.CustomerInfoChangeEvent }
                    .map { it as CustomerDetailFragment.CustomerInfoChangeEvent }
            }
        }
        flow.collect { action(it.info) }
    }
}

fun CustomerSelectItem.selectCustomerDefItem(
    dictMap: Map<String, List<ComplaintProperty>>,
    key: String,
    defKey: String? = null,
    elseKey: String? = null,
) {
    val data = getKeySelectItem(dictMap, key)
    val defKeyIndex = data.indexOfFirst { it.value == defKey }
    resetDataList(dataList = data, position = defKeyIndex)
    // indexOfFirst gives -1 for a null or absent key; with values A and B, defKey C and elseKey B,
    // the list is reset twice, ending at position 1.
    if (defKeyIndex < 0) {
        resetDataList(dataList = data, position = data.indexOfFirst { it.value == elseKey })
    }
    registerDialogCallback {
        showDialog()
    }
    registerConfirmCallback {
        Timber.d("==>on confirm")
    }
}

private fun getKeySelectItem(dictMap: Map<String, List<ComplaintProperty>>, key: String): List<SelectItem> {
    // An absent key yields an empty list rather than failing.
    return dictMap[key].orEmpty().map {
        SelectItem(name = it.name, value = it.key.orEmpty())
    }
}

fun CustomerSelectItem.selectItemList(
    list: List<ComplaintProperty>,
    defKey: String? = null,
    elseKey: String? = null,
) {
    val data = list.map {
        SelectItem(name = it.name, value = it.key.orEmpty())
    }
    // Only defKey is matched here, and no dialog or confirm callbacks are registered.
    val defKeyIndex = data.indexOfFirst { it.value == defKey }
    resetDataList(dataList = data, position = defKeyIndex)
}
