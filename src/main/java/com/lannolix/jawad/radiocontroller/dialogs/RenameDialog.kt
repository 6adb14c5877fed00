/*
 * Lets the user type a new name for the file at a given path and passes the outcome of the rename
 * to an optional listener. The field starts with the file's current name. The rename button
 * refuses blank input and otherwise hands the path and name to FileDirHelper. Cancel only closes
 * the dialog.
 */
package com.lannolix.jawad.radiocontroller.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.helpers.FileDirHelper
import com.lannolix.jawad.radiocontroller.interfaces.OnRenameFileListener

import java.io.File

class RenameDialog : DialogFragment() {

    @BindView(R.id.newName)
    lateinit var newName: EditText
    /**
     * Set by newInstance. File(path).name supplies the text the field starts with.
     */
    var path = ""

    var onRenameFileListener: OnRenameFileListener? = null

    companion object {
        val renameDialog_Tag = "RenameDialog"
        fun newInstance(path: String) = RenameDialog().apply {
            val bundle = Bundle()
            this.path = path
            arguments = bundle
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.rename_file_dialog_layout, container)

        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val file = File(path)
        // File.name is the last path segment, so "/music/a.mp3" fills the field with "a.mp3".
        newName.setText(file.name)
    }

    @OnClick(R.id.renameBtn)
    fun onRenameBtn(view: View) {
        val name = newName.text.toString()
        // Blank means empty or only whitespace. In that case the dialog stays open and the field
        // shows an error.
        if (name.isNotBlank()) {
            with(FileDirHelper) {
                val result = rename(path, name)
                // The listener is optional. With none set, the rename still runs and the dialog
                // still closes, but the pair returned by rename is not reported.
                onRenameFileListener?.onRename(result.first, result.second)
                dismiss()
            }
        } else newName.error = resources.getString(R.string.pleaseEnterName)


    }

    @OnClick(R.id.cancelBtn)
    fun onCancelBtn(view: View) {
        dismiss()
    }

}
