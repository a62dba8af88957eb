/*
 * An empty class with no constructor parameters or members.
 */
package com.cyratix.fishing.ui.dialog

@Suppress("unused")
class CustomTwoWheelPicker
