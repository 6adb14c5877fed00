/*
 * Row binding for a SplashWelcomeEntity in R.layout.splash_welcome_recyclerview_item. Unlike the
 * other row bindings it exposes no views: its constructor takes none, so the icon, title and brief
 * views stay private to the implementation. It keeps the current entity for getSplashwelcome and
 * leaves setSplashwelcome abstract. inflate and bind create the binding from the layout id with
 * the default component.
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
import com.lannolix.jawad.radiocontroller.data.entities.SplashWelcomeEntity;

/**
 * Binding for R.layout.splash_welcome_recyclerview_item: one SplashWelcomeEntity variable shown in the row's views.
 */
public abstract class SplashWelcomeRecyclerviewItemBinding extends ViewDataBinding {
  @Bindable
  protected SplashWelcomeEntity mSplashwelcome;

  protected SplashWelcomeRecyclerviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSplashwelcome(@Nullable SplashWelcomeEntity splashwelcome);

  @Nullable
  public SplashWelcomeEntity getSplashwelcome() {
    return mSplashwelcome;
  }

  @NonNull
  public static SplashWelcomeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false lets a RecyclerView adapter give the parent for layout
    // parameters while adding the row itself.
    return (SplashWelcomeRecyclerviewItemBinding)DataBindingUtil.<SplashWelcomeRecyclerviewItemBinding>inflate(inflater, R.layout.splash_welcome_recyclerview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SplashWelcomeRecyclerviewItemBinding bind(@NonNull View view) {
    return (SplashWelcomeRecyclerviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_welcome_recyclerview_item);
  }
}
