/*
 * Declares the callback that reports whether a file deletion succeeded.
 */
package com.lannolix.jawad.radiocontroller.interfaces

interface OnDeleteFileListener {
    fun onDelete(isdeleted : Boolean)
}
