/*
 * Base binding for the tags_recyclerview_item layout. It holds the Tags object the row shows and
 * leaves setTags abstract for the subclass that applies it. Inflate and bind overloads create or
 * wrap the row view from that layout resource, and each short form fills in the default
 * DataBindingComponent. No view fields are exposed, so the layout's views are reached only through
 * getRoot or the subclass.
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
import com.lannolix.jawad.radiocontroller.data.entities.Tags;

public abstract class TagsRecyclerviewItemBinding extends ViewDataBinding {
  /**
   * getTags returns this field as is, so it stays null until setTags receives a value.
   */
  @Bindable
  protected Tags mTags;

  /**
   * Takes no view arguments, because no view of this layout is exposed as a field.
   */
  protected TagsRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTags(@Nullable Tags tags);

  @Nullable
  public Tags getTags() {
    return mTags;
  }

  @NonNull
  public static TagsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false give a detached view with no layout parameters from a
    // container.
    return (TagsRecyclerviewItemBinding)DataBindingUtil.inflate(inflater, R.layout.tags_recyclerview_item, null, false, bindingComponent);
  }

  @NonNull
  public static TagsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id is tags_recyclerview_item, whose binding type extends
    // this class.
    return (TagsRecyclerviewItemBinding)DataBindingUtil.inflate(inflater, R.layout.tags_recyclerview_item, root, attachToRoot, bindingComponent);
  }

  public static TagsRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TagsRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on ViewDataBinding.bind building the binding registered for
    // tags_recyclerview_item around this view.
    return (TagsRecyclerviewItemBinding)bind(bindingComponent, view, R.layout.tags_recyclerview_item);
  }
}
