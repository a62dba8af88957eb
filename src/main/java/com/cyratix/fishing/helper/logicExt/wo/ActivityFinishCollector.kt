/*
 * Finishes the fragment's host activity whenever any value is emitted, and ignores the value
 * itself.
 */
package com.cyratix.fishing.helper.logicExt.wo

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector

class ActivityFinishCollector constructor(private val fragment: Fragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        fragment.requireActivity().finish()
    }
}
