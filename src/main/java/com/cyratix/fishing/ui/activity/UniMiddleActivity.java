/*
 * Empty package-private class with no fields or methods.
 */
package com.cyratix.fishing.ui.activity;

class UniMiddleActivity {
}
