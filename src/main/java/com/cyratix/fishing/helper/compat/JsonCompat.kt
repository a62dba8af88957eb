/*
 * Passes a nullable string and a class to convertClassEntity and returns its nullable result.
 */
package com.cyratix.fishing.helper.compat

import com.cyratix.fishing.helper.convertClassEntity

object JsonCompat {

    fun <T> convertEntity(inputString: String?, clazz: Class<T>): T? {
        return inputString.convertClassEntity(clazz)
    }
}
