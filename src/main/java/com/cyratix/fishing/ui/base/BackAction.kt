/*
 * Back and home hooks that return false unless an implementer overrides them.
 */
package com.cyratix.fishing.ui.base

interface BackAction {
    fun onBack(): Boolean = false
    fun onHome(): Boolean = false
}
