/*
 * Supplies a CountriesFragment with its RadioPresenter: create and the constructor only store the
 * provider, and each injectMembers call fetches a presenter from it and writes it into the
 * fragment's presenter field.
 */
package com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountriesFragment_MembersInjector implements MembersInjector<CountriesFragment> {
  private final Provider<RadioPresenter> presenterProvider;

  public CountriesFragment_MembersInjector(Provider<RadioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountriesFragment> create(Provider<RadioPresenter> presenterProvider) {
    return new CountriesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CountriesFragment instance) {
    // A null fragment fails here with an explicit message rather than inside the field assignment
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
