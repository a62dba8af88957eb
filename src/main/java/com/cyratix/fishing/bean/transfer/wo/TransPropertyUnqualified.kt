/*
 * Serializable class with no fields, so its instances differ only by their type.
 */
package com.cyratix.fishing.bean.transfer.wo

import java.io.Serializable

class TransPropertyUnqualified : Serializable
