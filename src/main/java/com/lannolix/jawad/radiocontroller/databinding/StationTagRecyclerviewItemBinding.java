/*
 * Row binding for a StationTagEntity in R.layout.station_tag_recyclerview_item. It exposes the
 * tagClose image view as a public field, keeps the entity last set in mStationtag for
 * getStationtag, and declares setStationtag abstract. inflate builds a new row from the layout and
 * bind wraps an existing row view, both through DataBindingUtil's default component.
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
import com.lannolix.jawad.radiocontroller.data.entities.StationTagEntity;

/**
 * Binding for R.layout.station_tag_recyclerview_item: one StationTagEntity variable shown in the row's views.
 */
public abstract class StationTagRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView tagClose;

  @Bindable
  protected StationTagEntity mStationtag;

  protected StationTagRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView tagClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagClose = tagClose;
  }

  public abstract void setStationtag(@Nullable StationTagEntity stationtag);

  @Nullable
  public StationTagEntity getStationtag() {
    return mStationtag;
  }

  @NonNull
  public static StationTagRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false leaves adding the view to the caller, while the parent still
    // supplies layout parameters.
    return (StationTagRecyclerviewItemBinding)DataBindingUtil.<StationTagRecyclerviewItemBinding>inflate(inflater, R.layout.station_tag_recyclerview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StationTagRecyclerviewItemBinding bind(@NonNull View view) {
    return (StationTagRecyclerviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.station_tag_recyclerview_item);
  }
}
