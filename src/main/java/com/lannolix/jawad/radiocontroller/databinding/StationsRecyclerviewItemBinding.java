/*
 * Exposes the views of the stations_recyclerview_item layout as public final fields and holds the
 * Stations object that the layout binds to. setStations is left abstract for a subclass that
 * pushes the change into the views. Static inflate overloads build the view tree from that layout
 * resource, while bind overloads wrap a view that already exists. Each overload without a
 * DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and delegates to the fuller
 * overload. Callers reach the widgets through the fields and supply the data through setStations.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.mainlibrary.views.TagsView;
import com.lannolix.jawad.radiocontroller.R;
import com.lannolix.jawad.radiocontroller.data.entities.Stations;

public abstract class StationsRecyclerviewItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a holder can keep
   * the binding and reuse these references for every rebind.
   */
  @NonNull
  public final ToggleButton buttonMore;

  @NonNull
  public final ImageButton buttonSetTimer;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final ImageButton buttonStationWebLink;

  @NonNull
  public final ToggleButton favoriteBtn;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ToggleButton starredStatusIcon;

  @NonNull
  public final LinearLayout stationForeground;

  @NonNull
  public final TextView textViewShortDescription;

  @NonNull
  public final TextView textViewTags;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TagsView viewTags;

  /**
   * getStations returns this field as is, so it stays null until setStations receives a non-null
   * value.
   */
  @Bindable
  protected Stations mStations;

  /**
   * The subclass passes in every view it has already located. Several parameters share a type
   * (three ToggleButton, three ImageButton, three LinearLayout, three TextView), so a swapped
   * argument would still compile but wire the wrong widget to a field.
   */
  protected StationsRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToggleButton buttonMore, ImageButton buttonSetTimer,
      ImageButton buttonShare, ImageButton buttonStationWebLink, ToggleButton favoriteBtn,
      ImageView imageViewIcon, LinearLayout layoutDetails, LinearLayout layoutMain,
      ToggleButton starredStatusIcon, LinearLayout stationForeground,
      TextView textViewShortDescription, TextView textViewTags, TextView textViewTitle,
      TagsView viewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMore = buttonMore;
    this.buttonSetTimer = buttonSetTimer;
    this.buttonShare = buttonShare;
    this.buttonStationWebLink = buttonStationWebLink;
    this.favoriteBtn = favoriteBtn;
    this.imageViewIcon = imageViewIcon;
    this.layoutDetails = layoutDetails;
    this.layoutMain = layoutMain;
    this.starredStatusIcon = starredStatusIcon;
    this.stationForeground = stationForeground;
    this.textViewShortDescription = textViewShortDescription;
    this.textViewTags = textViewTags;
    this.textViewTitle = textViewTitle;
    this.viewTags = viewTags;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and leaves the row's
   * text, image and favorite views fed with nulls.
   */
  public abstract void setStations(@Nullable Stations stations);

  @Nullable
  public Stations getStations() {
    return mStations;
  }

  @NonNull
  public static StationsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout parameters
   * from a container.
   */
  @NonNull
  public static StationsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (StationsRecyclerviewItemBinding)DataBindingUtil.inflate(inflater, R.layout.stations_recyclerview_item, null, false, bindingComponent);
  }

  /**
   * With attachToRoot false the view comes back unattached, the usual form for RecyclerView rows,
   * where the adapter adds the view itself.
   */
  @NonNull
  public static StationsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed in is stations_recyclerview_item, whose binding
    // type extends this class.
    return (StationsRecyclerviewItemBinding)DataBindingUtil.inflate(inflater, R.layout.stations_recyclerview_item, root, attachToRoot, bindingComponent);
  }

  public static StationsRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind, which builds the binding for that layout around
   * the given view. The cast relies on that id.
   */
  public static StationsRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (StationsRecyclerviewItemBinding)bind(bindingComponent, view, R.layout.stations_recyclerview_item);
  }
}
