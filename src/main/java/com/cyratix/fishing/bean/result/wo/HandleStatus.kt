/*
 * Enum with two constants, appealStep and processStep; their ordinals follow declaration order.
 */
package com.cyratix.fishing.bean.result.wo

enum class HandleStatus {
    appealStep, processStep
}
