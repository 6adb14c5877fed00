/*
 * Fills the presenter field of a TopFragment from a Dagger provider. The provider is held from
 * construction or create, and every injectMembers call takes a RadioPresenter from it, whose
 * sharing across fragments follows the provider's scope.
 */
package com.lannolix.jawad.radiocontroller.fragments.topFragments;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopFragment_MembersInjector implements MembersInjector<TopFragment> {
  private final Provider<RadioPresenter> presenterProvider;

  public TopFragment_MembersInjector(Provider<RadioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopFragment> create(Provider<RadioPresenter> presenterProvider) {
    return new TopFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopFragment instance) {
    // A null fragment fails before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on each injection, so the result follows the provider.
    instance.presenter = presenterProvider.get();
  }
}
