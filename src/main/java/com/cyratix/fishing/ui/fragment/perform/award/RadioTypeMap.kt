/*
 * Builds a fresh SparseArray on each call, mapping each of three radio button ids to a string key.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import android.util.SparseArray
import com.cyratix.fishing.R

val RadioTypeMap: () -> SparseArray<String> = {
    SparseArray<String>().apply {
        put(R.id.rb1, "pub_reg")
        put(R.id.rb2, "private_reg")
        put(R.id.rb3, "person_reg")
    }
}
