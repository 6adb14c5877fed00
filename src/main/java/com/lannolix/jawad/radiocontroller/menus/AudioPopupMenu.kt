/*
 * Shows a popup menu for one audio file path, with edit, rename and delete options. The menu
 * handles its own clicks: edit opens the edit activity with the path parsed as a Uri, while rename
 * and delete each show a dialog built from the same path. The dialogs are shown on the support
 * fragment manager, so the context passed in must be an AppCompatActivity.
 */
package com.lannolix.jawad.radiocontroller.menus

import android.content.Context
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.dialogs.DeleteDialog
import com.lannolix.jawad.radiocontroller.dialogs.RenameDialog
import com.lannolix.jawad.radiocontroller.helpers.IntentHelper

class AudioPopupMenu(val context : Context, val view : View, val path : String) : PopupMenu(context,view),
    PopupMenu.OnMenuItemClickListener {

    /**
     * Inflating and registering the listener here means callers only need to construct the menu
     * and call show().
     */
    init {
        inflate(R.menu.audio_menu)
        setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when(item?.itemId){
            R.id.row_edit ->{
                // start edit activity
                IntentHelper.startEditSoundActivity(context, Uri.parse(path))
            }
            R.id.row_rename ->{
                // create dialog
                var dialog = RenameDialog.newInstance(path)
                // The cast throws ClassCastException if the menu was built with a context that is
                // not an AppCompatActivity.
                dialog.show((context as AppCompatActivity).supportFragmentManager, RenameDialog.renameDialog_Tag)
            }
            R.id.row_delete ->{
                // create dialog
                var dialog = DeleteDialog.newInstance(path)
                dialog.show((context as AppCompatActivity).supportFragmentManager, DeleteDialog.deleteDialog_Tag)
            }
        }
        // Returning true marks the click as handled for every item, including a null item or an id
        // that matches no branch.
        return  true
    }

}
