/*
 * Fills the presenter field of an AlarmFetchUrlDialog with whatever presenterProvider returns,
 * once per injectMembers call.
 */
package com.lannolix.jawad.radiocontroller.dialogs;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmFetchUrlDialog_MembersInjector implements MembersInjector<AlarmFetchUrlDialog> {
    private final Provider<RadioPresenter> presenterProvider;

    public AlarmFetchUrlDialog_MembersInjector(Provider<RadioPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AlarmFetchUrlDialog> create(Provider<RadioPresenter> presenterProvider) {
        return new AlarmFetchUrlDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AlarmFetchUrlDialog instance) {
        // The check runs before the provider is touched, so a null dialog never triggers presenter
        // creation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is written directly, so it must stay reachable from this class; the provider
        // may hand back a new or shared presenter.
        instance.presenter = presenterProvider.get();
    }
}
