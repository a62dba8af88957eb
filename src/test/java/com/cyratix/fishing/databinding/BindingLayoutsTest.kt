/*
 * Lists the binding sources in the app's databinding source folder, loads each class by name and
 * calls its static inflate with a new FrameLayout parent under the app theme. Any error thrown is
 * kept as "Name.java: cause". A single assertion then fails with every collected message, one per
 * line, so one run reports all broken bindings. The folder path is relative, so it resolves
 * against the working directory.
 */
package com.cyratix.fishing.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.cyratix.fishing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every checked-in binding class finds each of its views in the layout it inflates. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The AppTheme wrapper lets layouts that refer to theme attributes resolve them while
        // inflating.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // File.list gives null when the folder is not found, so !! turns a wrong working directory
        // into an exception rather than a pass over nothing.
        val failures = File("src/main/java/com/cyratix/fishing/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.sorted()
            .mapNotNull { name ->
                val cls = Class.forName("com.cyratix.fishing.databinding." + name.removeSuffix(".java"))
                runCatching {
                    val parent = FrameLayout(context)
                    // Result.map, unlike mapCatching, lets an error from invoke escape to the
                    // outer runCatching, so the two-argument fallback runs only when no
                    // three-argument inflate exists; invoke wraps the layout's error, hence the
                    // cause unwrapping below.
                    runCatching { cls.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.java) }
                        .map { it.invoke(null, inflater, parent, false) }
                        .getOrElse { cls.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java).invoke(null, inflater, parent) }
                }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
            }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
