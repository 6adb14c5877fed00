/*
 * Row binding for a Countries item in R.layout.splash_countries_recyclerview_item. The base class
 * publishes the stationcount text view, holds the current item for getCountries, and requires
 * setCountries implementations to store the item and refresh the row. The static inflate and bind
 * methods build the binding through DataBindingUtil's default component, either inflating a new
 * row or wrapping one already inflated.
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
import com.lannolix.jawad.radiocontroller.data.entities.Countries;

/**
 * Binding for R.layout.splash_countries_recyclerview_item: one Countries variable shown in the row's views.
 */
public abstract class SplashCountriesRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView stationcount;

  @Bindable
  protected Countries mCountries;

  protected SplashCountriesRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView stationcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationcount = stationcount;
  }

  public abstract void setCountries(@Nullable Countries countries);

  @Nullable
  public Countries getCountries() {
    return mCountries;
  }

  @NonNull
  public static SplashCountriesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (SplashCountriesRecyclerviewItemBinding)DataBindingUtil.<SplashCountriesRecyclerviewItemBinding>inflate(inflater, R.layout.splash_countries_recyclerview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SplashCountriesRecyclerviewItemBinding bind(@NonNull View view) {
    // The layout id selects which binding class is created, which is why the result can be cast to
    // this type.
    return (SplashCountriesRecyclerviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_countries_recyclerview_item);
  }
}
