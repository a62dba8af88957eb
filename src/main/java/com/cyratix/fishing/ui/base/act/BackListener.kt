/*
 * Declares two Boolean callbacks, one for the home button and one for the back key.
 */
package com.cyratix.fishing.ui.base.act

interface BackListener {
    fun onHome() : Boolean
    fun onBack() : Boolean
}
