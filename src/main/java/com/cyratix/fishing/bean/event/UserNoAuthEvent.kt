/*
 * Event class with no fields; receivers react to its type alone.
 */
package com.cyratix.fishing.bean.event

class UserNoAuthEvent {
}
