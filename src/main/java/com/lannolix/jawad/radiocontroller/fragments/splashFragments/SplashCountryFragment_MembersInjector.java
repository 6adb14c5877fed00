/*
 * Fills the presenter field of a SplashCountryFragment from a Dagger provider. The constructor or
 * create keeps the provider, and each injectMembers call asks it for a RadioPresenter, so whether
 * fragments share one presenter depends on the provider's scope.
 */
package com.lannolix.jawad.radiocontroller.fragments.splashFragments;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashCountryFragment_MembersInjector implements MembersInjector<SplashCountryFragment> {
  private final Provider<RadioPresenter> presenterProvider;

  public SplashCountryFragment_MembersInjector(Provider<RadioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashCountryFragment> create(Provider<RadioPresenter> presenterProvider) {
    return new SplashCountryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashCountryFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, not once at construction.
    instance.presenter = presenterProvider.get();
  }
}
