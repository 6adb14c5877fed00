/*
 * Fills in the presenter field of a StationsListActivity through Dagger's MembersInjector. Both
 * create and the constructor only keep the RadioPresenter provider; injectMembers later takes one
 * presenter from it per call and stores it on the activity.
 */
package com.lannolix.jawad.radiocontroller.activities;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationsListActivity_MembersInjector implements MembersInjector<StationsListActivity> {
    private final Provider<RadioPresenter> presenterProvider;

    public StationsListActivity_MembersInjector(Provider<RadioPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StationsListActivity> create(Provider<RadioPresenter> presenterProvider) {
        return new StationsListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StationsListActivity instance) {
        // A null activity is rejected with an explicit message instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is assigned directly, so it cannot be private to the activity. A second call
        // replaces the presenter stored earlier.
        instance.presenter = presenterProvider.get();
    }
}
