/*
 * Declares the binding of one stations alarm row: the delete and timer buttons as final fields,
 * and a bindable StationAlarm that the implementing subclass shows. inflate and bind create that
 * subclass through DataBindingUtil with its default component.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;
import com.lannolix.jawad.radiocontroller.data.entities.StationAlarm;

/**
 * Binding for R.layout.stations_alarm_recyclerview_item: one StationAlarm variable shown in the row's views.
 */
public abstract class StationsAlarmRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton buttonDelete;

  @NonNull
  public final android.widget.ImageButton buttonSetTimer;

  @Bindable
  protected StationAlarm mStationalarm;

  /**
   * The two buttons are handed in by the subclass constructor from its view mapping and cannot be
   * replaced afterwards.
   */
  protected StationsAlarmRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageButton buttonDelete, android.widget.ImageButton buttonSetTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.buttonSetTimer = buttonSetTimer;
  }

  public abstract void setStationalarm(@Nullable StationAlarm stationalarm);

  @Nullable
  public StationAlarm getStationalarm() {
    return mStationalarm;
  }

  @NonNull
  public static StationsAlarmRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil turns the layout name into StationsAlarmRecyclerviewItemBindingImpl and
    // builds it by reflection; with attachToRoot true, the binding is built on the parent's last
    // child.
    return (StationsAlarmRecyclerviewItemBinding)DataBindingUtil.<StationsAlarmRecyclerviewItemBinding>inflate(inflater, R.layout.stations_alarm_recyclerview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StationsAlarmRecyclerviewItemBinding bind(@NonNull View view) {
    return (StationsAlarmRecyclerviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stations_alarm_recyclerview_item);
  }
}
