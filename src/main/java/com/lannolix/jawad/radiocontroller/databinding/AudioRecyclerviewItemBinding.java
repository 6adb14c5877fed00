/*
 * Exposes the views of the audio row layout as final fields and holds one bindable AudioEntity,
 * while a concrete subclass does the work of writing that entity into the views. Every static
 * inflate overload ends in DataBindingUtil.inflate with the audio_recyclerview_item layout.
 * Overloads without a binding component fill in the default one, and bind wraps a view already
 * inflated from that layout.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;
import com.lannolix.jawad.radiocontroller.data.entities.AudioEntity;

public abstract class AudioRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout managementContent;

  @NonNull
  public final TextView rowAlbum;

  @NonNull
  public final TextView rowArtist;

  @NonNull
  public final ImageView rowDelete;

  @NonNull
  public final ImageView rowEdit;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final ImageView rowRename;

  @NonNull
  public final TextView rowTitle;

  /**
   * Backs getAudioentity; the subclass setter stores into it before flagging the views for
   * refresh, so the getter returns the entity even before the views have been updated.
   */
  @Bindable
  protected AudioEntity mAudioentity;

  /**
   * Stores views the subclass has already located. The int count is passed straight on to
   * ViewDataBinding, and the concrete subclass passes zero.
   */
  protected AudioRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout managementContent, TextView rowAlbum, TextView rowArtist,
      ImageView rowDelete, ImageView rowEdit, ImageView rowIcon, ImageView rowRename,
      TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managementContent = managementContent;
    this.rowAlbum = rowAlbum;
    this.rowArtist = rowArtist;
    this.rowDelete = rowDelete;
    this.rowEdit = rowEdit;
    this.rowIcon = rowIcon;
    this.rowRename = rowRename;
    this.rowTitle = rowTitle;
  }

  /**
   * Callers set the row's entity here; the view text changes only on the later rebind, not during
   * this call.
   */
  public abstract void setAudioentity(@Nullable AudioEntity audioentity);

  @Nullable
  public AudioEntity getAudioentity() {
    return mAudioentity;
  }

  @NonNull
  public static AudioRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which can be
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (AudioRecyclerviewItemBinding)DataBindingUtil.<AudioRecyclerviewItemBinding>inflate(inflater, R.layout.audio_recyclerview_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AudioRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and false together inflate the row detached and without parent layout params, so
    // the caller must add the root to a container itself.
    return (AudioRecyclerviewItemBinding)DataBindingUtil.<AudioRecyclerviewItemBinding>inflate(inflater, R.layout.audio_recyclerview_item, null, false, bindingComponent);
  }

  public static AudioRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to come from audio_recyclerview_item; the returned binding is cast to
    // this type on that basis.
    return (AudioRecyclerviewItemBinding)bind(bindingComponent, view, R.layout.audio_recyclerview_item);
  }
}
