/*
 * Declares the row binding for a Languages item. It exposes the stationcount text view to callers,
 * keeps the current item in mLanguages for getLanguages, and leaves setLanguages to the
 * implementation, which also refreshes the views. inflate and bind create or attach the binding
 * for R.layout.languages_recyclerview_item using the default binding component.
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
import com.lannolix.jawad.radiocontroller.data.entities.Languages;

/**
 * Binding for R.layout.languages_recyclerview_item: one Languages variable shown in the row's views.
 */
public abstract class LanguagesRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView stationcount;

  @Bindable
  protected Languages mLanguages;

  protected LanguagesRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView stationcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationcount = stationcount;
  }

  public abstract void setLanguages(@Nullable Languages languages);

  @Nullable
  public Languages getLanguages() {
    return mLanguages;
  }

  @NonNull
  public static LanguagesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // row view itself, as a RecyclerView adapter must.
    return (LanguagesRecyclerviewItemBinding)DataBindingUtil.<LanguagesRecyclerviewItemBinding>inflate(inflater, R.layout.languages_recyclerview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LanguagesRecyclerviewItemBinding bind(@NonNull View view) {
    return (LanguagesRecyclerviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.languages_recyclerview_item);
  }
}
