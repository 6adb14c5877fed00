/*
 * Builds a fresh HistoryPresenter on every get() call, handing it the Context that contextProvider
 * returns at that moment.
 */
package com.lannolix.jawad.radiocontroller.di.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
    private final Provider<Context> contextProvider;

    public HistoryPresenter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public HistoryPresenter get() {
        // The Context is fetched at each call rather than once at construction, so two calls give
        // two separate presenters.
        return new HistoryPresenter(contextProvider.get());
    }

    public static Factory<HistoryPresenter> create(Provider<Context> contextProvider) {
        return new HistoryPresenter_Factory(contextProvider);
    }
}
