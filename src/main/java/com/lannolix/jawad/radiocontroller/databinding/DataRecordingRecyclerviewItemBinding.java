/*
 * Exposes the management container and the delete, edit, popup and rename buttons of the recording
 * row, and holds one bindable DataRecording. A concrete subclass writes the recording into a
 * private text view. Every inflate overload ends in DataBindingUtil.inflate with
 * data_recording_recyclerview_item, filling in the default binding component when none is given.
 * bind wraps a view already inflated from that layout.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;
import com.lannolix.jawad.radiocontroller.data.player.DataRecording;

public abstract class DataRecordingRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout managementContent;

  @NonNull
  public final ImageView rowDelete;

  @NonNull
  public final ImageView rowEdit;

  @NonNull
  public final ImageView rowPopup;

  @NonNull
  public final ImageView rowRename;

  /**
   * Backs getDatarecording; the subclass setter stores here and flags a rebind.
   */
  @Bindable
  protected DataRecording mDatarecording;

  /**
   * Stores the views found by the subclass; the count goes straight to ViewDataBinding, and the
   * subclass passes zero.
   */
  protected DataRecordingRecyclerviewItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout managementContent, ImageView rowDelete,
      ImageView rowEdit, ImageView rowPopup, ImageView rowRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managementContent = managementContent;
    this.rowDelete = rowDelete;
    this.rowEdit = rowEdit;
    this.rowPopup = rowPopup;
    this.rowRename = rowRename;
  }

  /**
   * The row's text follows on the next rebind, not during this call.
   */
  public abstract void setDatarecording(@Nullable DataRecording datarecording);

  @Nullable
  public DataRecording getDatarecording() {
    return mDatarecording;
  }

  @NonNull
  public static DataRecordingRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataRecordingRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own.
    return (DataRecordingRecyclerviewItemBinding)DataBindingUtil.<DataRecordingRecyclerviewItemBinding>inflate(inflater, R.layout.data_recording_recyclerview_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DataRecordingRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataRecordingRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and false inflate a detached root without parent layout params, which the caller
    // must attach.
    return (DataRecordingRecyclerviewItemBinding)DataBindingUtil.<DataRecordingRecyclerviewItemBinding>inflate(inflater, R.layout.data_recording_recyclerview_item, null, false, bindingComponent);
  }

  public static DataRecordingRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DataRecordingRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to come from data_recording_recyclerview_item.
    return (DataRecordingRecyclerviewItemBinding)bind(bindingComponent, view, R.layout.data_recording_recyclerview_item);
  }
}
