/*
 * Empty FileProvider subclass that inherits all of its file-sharing behaviour from the androidx
 * base class.
 */
package com.cyratix.fishing.component

import androidx.core.content.FileProvider

class EFileProvider : FileProvider()
