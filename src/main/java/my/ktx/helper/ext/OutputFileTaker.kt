/*
 * Holds a nullable File reference that can be set and read later.
 */
package my.ktx.helper.ext

import java.io.File

private class OutputFileTaker(var file: File? = null)
