/*
 * Holds one bindable Language for the language row layout and exposes no views as fields. A
 * concrete subclass is expected to write the value into the layout. Every inflate overload ends in
 * DataBindingUtil.inflate with language_recyclerview_item, filling in the default binding
 * component when none is given. bind wraps a view already inflated from that layout.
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

import com.lannolix.jawad.mainlibrary.entities.Language;
import com.lannolix.jawad.radiocontroller.R;

public abstract class LanguageRecyclerviewItemBinding extends ViewDataBinding {
  /**
   * Backs getLanguage; subclasses store the value set through setLanguage here.
   */
  @Bindable
  protected Language mLanguage;

  /**
   * Takes no views, so any bound views of this layout stay inside the subclass.
   */
  protected LanguageRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how the value reaches the layout.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static LanguageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LanguageRecyclerviewItemBinding)DataBindingUtil.<LanguageRecyclerviewItemBinding>inflate(inflater, R.layout.language_recyclerview_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LanguageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so the caller must attach the root and no parent layout
    // params are applied.
    return (LanguageRecyclerviewItemBinding)DataBindingUtil.<LanguageRecyclerviewItemBinding>inflate(inflater, R.layout.language_recyclerview_item, null, false, bindingComponent);
  }

  public static LanguageRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LanguageRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to have been inflated from language_recyclerview_item for the cast to
    // hold.
    return (LanguageRecyclerviewItemBinding)bind(bindingComponent, view, R.layout.language_recyclerview_item);
  }
}
