/*
 * Shows recordings in a RecyclerView, and each row's buttons open a popup menu, the sound editor,
 * a rename dialog or a delete dialog for that recording's file path. dataRecordingList is the list
 * on screen. The first search copies its reference into searchList, which then keeps the full set
 * while published filter results replace dataRecordingList. Rename and delete callbacks change the
 * recording object or both lists and then notify the adapter, so later searches see the same
 * changes. The context must be an AppCompatActivity for the dialogs to be shown.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.player.DataRecording
import com.lannolix.jawad.radiocontroller.dialogs.DeleteDialog
import com.lannolix.jawad.radiocontroller.dialogs.RenameDialog
import com.lannolix.jawad.radiocontroller.helpers.IntentHelper
import com.lannolix.jawad.radiocontroller.interfaces.OnDeleteFileListener
import com.lannolix.jawad.radiocontroller.interfaces.OnRenameFileListener
import com.lannolix.jawad.radiocontroller.menus.AudioPopupMenu
import com.lannolix.jawad.radiocontroller.viewholders.DataRecordingViewHolder

import java.io.File
import java.util.ArrayList
import java.util.Locale

class DataRecordingRecycerViewAdapter(
    private val context: Context,
    private var dataRecordingList: MutableList<DataRecording>
) : RecyclerView.Adapter<DataRecordingViewHolder>() {
    /**
     * Null until the first filter run. From then on it holds the unfiltered list that every query
     * searches, while dataRecordingList may be a filtered copy.
     */
    var searchList: MutableList<DataRecording>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataRecordingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.data_recording_recyclerview_item,
            parent,
            false
        )
        return DataRecordingViewHolder(binding)
    }

    /**
     * The row listeners read holder.adapterPosition when they fire instead of capturing position,
     * so a rename or delete still targets the right row after earlier rows were removed.
     */
    override fun onBindViewHolder(holder: DataRecordingViewHolder, position: Int) {
        val dataRecording = dataRecordingList[holder.adapterPosition]
        holder.bind(dataRecording)
        holder.itemView.findViewById<View>(R.id.row_popup)
            .setOnClickListener { view ->
                AudioPopupMenu(
                    context,
                    view,
                    dataRecording.Data
                )
                    .show()
            }
        holder.itemView.findViewById<View>(R.id.row_edit)
            .setOnClickListener {
                IntentHelper.startEditSoundActivity(
                    context,
                    Uri.parse(dataRecording.Data)
                )
            }
        holder.itemView.findViewById<View>(R.id.row_rename)
            .setOnClickListener {
                val dialog =
                    RenameDialog.newInstance(dataRecording.Data)
                // The recording object is shared by the shown list and the full list, so setting
                // its path and name in place updates both without copying.
                dialog.onRenameFileListener = (object : OnRenameFileListener {
                    override fun onRename(isrenamed: Boolean, newFile: File?) {
                        if (isrenamed) {
                            dataRecording.Data = newFile?.path
                            dataRecording.Name = newFile?.name
                            notifyItemChanged(holder.adapterPosition)
                        } else {
                            Toast.makeText(
                                context,
                                R.string.CantRenameFile,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
                (context as AppCompatActivity).supportFragmentManager.let {
                    dialog.show(it, RenameDialog.renameDialog_Tag)
                }
            }
        holder.itemView.findViewById<View>(R.id.row_delete)
            .setOnClickListener {
                val dialog = DeleteDialog.newInstance(dataRecording.Data)
                dialog.onDeleteFileListener = (object : OnDeleteFileListener {
                    override fun onDelete(isdeleted: Boolean) {
                        if (isdeleted) {
                            dataRecordingList.removeAt(holder.adapterPosition)
                            // A filtered list is a copy, so the file also leaves the full list
                            // that later queries search.
                            if (searchList !== dataRecordingList) searchList?.remove(dataRecording)
                            // Notifying after both removals keeps getItemCount, which reads the
                            // shown list, in step with the removal animation.
                            notifyItemRemoved(holder.adapterPosition)
                        }
                    }
                })
                (context as AppCompatActivity).supportFragmentManager.let {
                    dialog.show(it, DeleteDialog.deleteDialog_Tag)
                }
            }
    }

    override fun getItemCount(): Int {
        return dataRecordingList.size
    }

    /**
     * Filtering runs on a background thread and publishing runs on the main thread, so only
     * publishResults swaps the shown list.
     */
    fun getFilter() : Filter {
        return object : Filter() {
            override fun performFiltering(s: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val filteredList: MutableList<DataRecording> = ArrayList()
                if (searchList == null) {
                    searchList = dataRecordingList
                }
                if (s != null) {
                    // The query and the names are compared lowercased in the default locale with
                    // spaces removed. The query "My Song" becomes "mysong" and matches a recording
                    // named "my song 2", whose key is "mysong2". An empty query matches every
                    // recording.
                    val searchStr = s.toString().lowercase(Locale.getDefault()).replace(" ", "")
                    if (searchList != null) {
                        for (listItem in searchList!!)
                            if (listItem.Name.lowercase(Locale.getDefault()).replace(" ", "").contains(searchStr))
                                filteredList.add(listItem)
                    }
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                }
                return filterResults
            }

            override fun publishResults(s: CharSequence, filterResults: FilterResults) {
                try {
                    // With a null query, the null values fail this cast, the catch swallows the
                    // error and the shown list stays as it was.
                    dataRecordingList = filterResults.values as MutableList<DataRecording>
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    Log.v("", "")
                }
            }
        }
    }
}
