/*
 * Asks the user to confirm deleting the file at path. The delete button removes it through
 * FileDirHelper, passes the result to the optional listener and closes the dialog, while cancel
 * only closes it.
 */
package com.lannolix.jawad.radiocontroller.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import butterknife.OnClick
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.helpers.FileDirHelper
import com.lannolix.jawad.radiocontroller.interfaces.OnDeleteFileListener

class DeleteDialog : DialogFragment() {
    /**
     * Set directly by newInstance rather than stored in the arguments, so it stays "" unless that
     * factory set it.
     */
    var path: String = ""

    /**
     * Optional; when null the file is still deleted, but nobody receives the result.
     */
    var onDeleteFileListener: OnDeleteFileListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.delete_file_dialog_layout, container)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @OnClick(R.id.deleteBtn)
    fun ondeleteBtn(view: View) {
        val deleted = FileDirHelper.delete(path)
        // The result of FileDirHelper.delete is handed on unchanged, and the dialog closes whether
        // or not the delete succeeded.
        onDeleteFileListener?.onDelete(deleted)
        dismiss()
    }

    @OnClick(R.id.cancelBtn)
    fun onCancelBtn(view: View) {
        dismiss()
    }

    companion object {
        val deleteDialog_Tag = "DeleteDialog"

        fun newInstance(path: String): DeleteDialog {
            val args = Bundle()
            val fragment = DeleteDialog()
            fragment.path = path
            // This bundle stays empty; path is carried only in the field set above.
            fragment.arguments = args
            return fragment
        }
    }
}
