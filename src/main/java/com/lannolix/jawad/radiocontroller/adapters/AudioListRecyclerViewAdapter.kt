/*
 * Shows a list of audio entries in a RecyclerView, lets each row open an editor, rename its file
 * or delete it, and lets the list be narrowed by title. onCreateViewHolder inflates each row
 * through data binding. onBindViewHolder fills the row and wires three click handlers: one starts
 * an activity, the other two show a dialog whose callback updates the entry or audioList and
 * notifies the adapter. getFilter searches searchList in the background, and publishResults swaps
 * audioList for the result, so getItemCount and binding read whichever list was last published.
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
import com.lannolix.jawad.radiocontroller.data.entities.AudioEntity
import com.lannolix.jawad.radiocontroller.dialogs.DeleteDialog
import com.lannolix.jawad.radiocontroller.dialogs.RenameDialog
import com.lannolix.jawad.radiocontroller.helpers.IntentHelper
import com.lannolix.jawad.radiocontroller.interfaces.OnDeleteFileListener
import com.lannolix.jawad.radiocontroller.interfaces.OnRenameFileListener
import com.lannolix.jawad.radiocontroller.viewholders.AudioEntityViewHolder
import java.io.File

class AudioListRecyclerViewAdapter(
        private val context: Context,
        private var audioList: MutableList<AudioEntity>
) : RecyclerView.Adapter<AudioEntityViewHolder>() {

    /**
     * Unfiltered source for searches. It is filled from audioList on the first filter run and
     * then kept, so each query searches the full list rather than the previous result.
     */
    var searchList: MutableList<AudioEntity>? = null

    /**
     * this method for creating the viewholder so we inflate the xml layout
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioEntityViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.audio_recyclerview_item,
                parent,
                false
        )
        return AudioEntityViewHolder(dataBinding)
    }

    /**
     * this method is for binding data to its views
     * */
    override fun onBindViewHolder(holder: AudioEntityViewHolder, position: Int) {
        // The handlers below capture this entity but read holder.adapterPosition again when their
        // callbacks fire, so they act on the row's current place even if earlier rows were removed
        // after binding.
        val audioEntity: AudioEntity = audioList[holder.adapterPosition]
        holder.bind(audioEntity)
        holder.itemView.findViewById<View>(R.id.row_edit).setOnClickListener {
            // DATA is treated as a file path (rename stores newFile.path into it); it is parsed
            // into a Uri for the editor activity.
            val uri: Uri = Uri.parse(audioEntity.DATA)
            IntentHelper.startEditSoundActivity(context, uri)
        }
        holder.itemView.findViewById<View>(R.id.row_rename).setOnClickListener {
            val renameDialog: RenameDialog = RenameDialog.newInstance(
                    audioEntity.DATA
            )
            renameDialog.onRenameFileListener = (object : OnRenameFileListener {
                override fun onRename(isrenamed: Boolean, newFile: File?) {
                    if (isrenamed) {
                        // Relies on newFile being non-null whenever isrenamed is true. The entity
                        // object is shared by audioList and searchList, so updating it in place
                        // keeps both lists current, and only this row is rebound.
                        audioEntity.DATA = newFile!!.path
                        audioEntity.DISPLAY_NAME = newFile.name
                        notifyItemChanged(holder.adapterPosition)
                    } else {
                        Toast.makeText(context, R.string.CantRenameFile,
                                Toast.LENGTH_LONG).show()
                    }
                }

            })
            // context must be an AppCompatActivity because the dialog is shown through its support
            // fragment manager; any other Context makes this cast throw.
            renameDialog.show((context as AppCompatActivity)
                    .supportFragmentManager, RenameDialog.renameDialog_Tag)
        }
        holder.itemView.findViewById<View>(R.id.row_delete).setOnClickListener {
            val deleteDialog: DeleteDialog = DeleteDialog.newInstance(
                    audioEntity.DATA
            )
            deleteDialog.onDeleteFileListener = (object : OnDeleteFileListener {
                override fun onDelete(isdeleted: Boolean) {
                    if (isdeleted) {
                        // The item is removed before notifying, so getItemCount already reflects
                        // the removal. Until a filter result is published, this list is the same
                        // object as searchList; after that, the item leaves searchList too, so it
                        // is gone from future searches either way.
                        audioList.removeAt(holder.adapterPosition)
                        if (searchList !== audioList) searchList?.remove(audioEntity)
                        notifyItemRemoved(holder.adapterPosition)
                    } else {
                        Toast.makeText(context,
                                R.string.CantDeleteFile,
                                Toast.LENGTH_LONG).show()
                    }
                }
            })
            deleteDialog.show((this@AudioListRecyclerViewAdapter.context as AppCompatActivity)
                    .supportFragmentManager, DeleteDialog.deleteDialog_Tag)

        }
    }

    /**
     * this method is giving the size of the list
     * */
    override fun getItemCount(): Int {
        return audioList.size
    }

    /**
     * this is the filter object
     * we filter the list according to the text
     * */
    fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread; publishResults later runs on the UI thread with
             * the FilterResults returned here.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = Filter.FilterResults()

                val filteredList: MutableList<AudioEntity> = ArrayList()

                // searchList is only set here, on the first run, before audioList has been
                // replaced by any filtered result.
                if(searchList == null)
                    searchList = audioList

                if (charSequence != null) {
                    // The query and each TITLE are lower-cased and stripped of spaces before a
                    // substring check. For example, "hello wor" becomes "hellowor" and matches the
                    // title "Hello World", and an empty query matches every entry.
                    val userFilter: String = charSequence.toString().toLowerCase().replace(" ", "")
                    if (searchList != null) {
                        for (audioEntity in searchList!!) {
                            if (audioEntity.TITLE
                                            .toLowerCase().replace(" ", "")
                                            .contains(userFilter)
                            )
                                filteredList.add(audioEntity)
                        }
                    }
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                }
                // For a null query, the FilterResults returned here have null values.
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                try {
                    // When values is null, the cast throws and the catch keeps the list already
                    // shown. Otherwise audioList becomes the filtered list and every row is
                    // rebound.
                    audioList = filterResults.values as MutableList<AudioEntity>
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    Log.v("", "")
                }
            }
        }
    }
}
