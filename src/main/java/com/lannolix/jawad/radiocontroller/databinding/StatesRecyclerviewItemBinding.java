/*
 * Row binding for a States item in R.layout.states_recyclerview_item. It publishes the
 * stationcount text view, keeps the item last set in mStates for getStates, and declares setStates
 * for the implementation to fill in. inflate creates a new row from the layout and bind wraps an
 * existing row view, both through DataBindingUtil's default component.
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
import com.lannolix.jawad.radiocontroller.data.entities.States;

/**
 * Binding for R.layout.states_recyclerview_item: one States variable shown in the row's views.
 */
public abstract class StatesRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView stationcount;

  @Bindable
  protected States mStates;

  protected StatesRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView stationcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationcount = stationcount;
  }

  public abstract void setStates(@Nullable States states);

  @Nullable
  public States getStates() {
    return mStates;
  }

  @NonNull
  public static StatesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (StatesRecyclerviewItemBinding)DataBindingUtil.<StatesRecyclerviewItemBinding>inflate(inflater, R.layout.states_recyclerview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StatesRecyclerviewItemBinding bind(@NonNull View view) {
    // The layout id decides which binding class DataBindingUtil builds, which is what makes the
    // cast valid.
    return (StatesRecyclerviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.states_recyclerview_item);
  }
}
