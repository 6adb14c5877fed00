/*
 * Declares the callback that reports a rename result and the renamed file.
 */
package com.lannolix.jawad.radiocontroller.interfaces

import java.io.File

interface OnRenameFileListener {
    fun onRename(isrenamed: Boolean, newFile: File?)
}
