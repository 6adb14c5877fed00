/*
 * Creates a new RadioPresenter for each get() call from a Context pulled out of contextProvider
 * just then.
 */
package com.lannolix.jawad.radiocontroller.di.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioPresenter_Factory implements Factory<RadioPresenter> {
    private final Provider<Context> contextProvider;

    public RadioPresenter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RadioPresenter get() {
        // No instance is kept; every call pulls the Context again and constructs a distinct
        // presenter.
        return new RadioPresenter(contextProvider.get());
    }

    public static Factory<RadioPresenter> create(Provider<Context> contextProvider) {
        return new RadioPresenter_Factory(contextProvider);
    }
}
