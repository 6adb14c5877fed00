/*
 * Exposes the station count text view of the country row and holds one bindable Countries value,
 * while a concrete subclass writes it into the layout. Each inflate overload ends in
 * DataBindingUtil.inflate with countries_recyclerview_item, supplying the default binding
 * component when none is given. bind wraps a view already inflated from that layout.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;
import com.lannolix.jawad.radiocontroller.data.entities.Countries;

public abstract class CountriesRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stationcount;

  /**
   * Backs getCountries; the subclass setter stores here before flagging a rebind.
   */
  @Bindable
  protected Countries mCountries;

  /**
   * Only stationcount is exposed; the subclass keeps its other bound view private.
   */
  protected CountriesRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView stationcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationcount = stationcount;
  }

  /**
   * The view text follows on the next rebind, not during this call.
   */
  public abstract void setCountries(@Nullable Countries countries);

  @Nullable
  public Countries getCountries() {
    return mCountries;
  }

  @NonNull
  public static CountriesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountriesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CountriesRecyclerviewItemBinding)DataBindingUtil.<CountriesRecyclerviewItemBinding>inflate(inflater, R.layout.countries_recyclerview_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CountriesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountriesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so the caller must attach the root and no parent layout
    // params are applied.
    return (CountriesRecyclerviewItemBinding)DataBindingUtil.<CountriesRecyclerviewItemBinding>inflate(inflater, R.layout.countries_recyclerview_item, null, false, bindingComponent);
  }

  public static CountriesRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CountriesRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to have been inflated from countries_recyclerview_item.
    return (CountriesRecyclerviewItemBinding)bind(bindingComponent, view, R.layout.countries_recyclerview_item);
  }
}
