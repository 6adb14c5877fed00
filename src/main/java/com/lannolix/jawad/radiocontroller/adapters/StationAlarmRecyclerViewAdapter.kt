/*
 * Shows saved StationAlarm rows and gives each row three actions. Tapping the row opens
 * FetchUrlDialog for that alarm through the activity's supportFragmentManager, which requires the
 * context to be an AppCompatActivity. The delete button removes the alarm from the database,
 * cancels its scheduled JobManager job and drops it from the list; the timer button hands the
 * change to StationAlarm.UpdateAlarm.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.job.JobManager
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.StationAlarm
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import com.lannolix.jawad.radiocontroller.dialogs.FetchUrlDialog
import com.lannolix.jawad.radiocontroller.viewholders.StationAlarmViewHolder

class StationAlarmRecyclerViewAdapter(private var context: Context,
                                      private var stationsList: MutableList<StationAlarm>)
    : RecyclerView.Adapter<StationAlarmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationAlarmViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stations_alarm_recyclerview_item, parent, false)

        return StationAlarmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StationAlarmViewHolder, position: Int) {
        val stations = stationsList[position]

        holder.bind(stations)

        holder.itemView.setOnClickListener {

            val dialog = FetchUrlDialog.newInstance(stations)

            dialog.show((context as AppCompatActivity).supportFragmentManager, FetchUrlDialog.fetchUrlDialog_Tag)
        }

        holder.itemView.findViewById<View>(R.id.buttonDelete).setOnClickListener {
            // Both the stored row and the scheduled job are found by processid, passed as a string
            // to the DAO and as is to JobManager.
            AppDatabase.INSTANCE!!.stationAlarmDao().deleteByProcessStationAlarmDB(stations.processid.toString())
            JobManager.instance().cancel(stations.processid)
            // The list is edited in place, so the list passed to the constructor loses the alarm
            // too, and notifyDataSetChanged redraws every row since no position is given.
            stationsList.remove(stations)
            notifyDataSetChanged()
        }

        holder.itemView.findViewById<View>(R.id.buttonSetTimer).setOnClickListener {
            // UpdateAlarm receives the adapter's context. The whole list is redrawn once the new
            // time is set so the row shows the updated alarm.
            stations.UpdateAlarm(context) { notifyDataSetChanged() }
        }
    }

    override fun getItemCount(): Int {
        return stationsList.size
    }

}
