// Stand-in for the device: runs the app from its launcher under Robolectric and drives it by typed commands,
// one a line from standard input (a file can be piped in); prints to standard output.
// Commands: screen, tap <text>|@<id>, type @<id> <text>, back, wait [ms], shot <file.png>, open <uri>,
// push <json>, bridge <method> [<json>], uni <type> [<json>|<file>], scan <text>, pick <file>, pull,
// scroll [@<id>], move <from> <to>, quit.
package com.cyratix.device

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

fun main() {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore().run(DeviceSession::class.java)
    result.failures.forEach { println("console stopped: ${it.exception}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
