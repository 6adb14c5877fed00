/*
 * Sets a FetchUrlDialog's presenter field from presenterProvider each time injectMembers runs.
 */
package com.lannolix.jawad.radiocontroller.dialogs;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchUrlDialog_MembersInjector implements MembersInjector<FetchUrlDialog> {
    private final Provider<RadioPresenter> presenterProvider;

    public FetchUrlDialog_MembersInjector(Provider<RadioPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FetchUrlDialog> create(Provider<RadioPresenter> presenterProvider) {
        return new FetchUrlDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FetchUrlDialog instance) {
        // A null dialog throws before the provider is asked, so no presenter is built for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites any presenter already in the field; calling twice may swap in a different
        // instance.
        instance.presenter = presenterProvider.get();
    }
}
