/*
 * File helpers that rename, delete or move one file. Rename and delete report the result through
 * their return values. Move lets an IOException from Commons IO reach the caller. Each path-string
 * overload wraps the path in a File and passes it to the File version.
 */
package com.lannolix.jawad.radiocontroller.helpers

import java.io.File
import java.io.IOException
import org.apache.commons.io.FileUtils

class FileDirHelper {

    companion object {
        fun rename(path: String, newName: String) : Pair<Boolean, File?> {
            return rename(File(path), newName)
        }

        fun rename(file: File, newName: String): Pair<Boolean, File?> {
            if (!file.exists())
                return Pair(false, null)

            // The new name is joined to the parent directory, so the file stays in its folder. The
            // returned File is set even when renameTo fails.
            val newFile = FileUtils.getFile(file.parent + "/" + newName)
            return Pair(file.renameTo(newFile), newFile)
        }

        fun delete(path: String) : Boolean{
            return delete(File(path))
        }

        fun delete(file: File) : Boolean {
            if (!file.exists())
                return false
            return file.delete()
        }

        @Throws(IOException::class)
        fun move(path: String, newpath: String) {
            val file = File(path)
            if (!file.exists()) {
                return
            }
            // The file keeps its name inside the target directory: a/x.mp3 moved to b becomes
            // b/x.mp3.
            FileUtils.moveFile(FileUtils.getFile(path), FileUtils.getFile(newpath + "/" + file.name))
        }
    }
}
