/*
 * Supplies a HistoryPresenter by delegating to the wrapped HistoryModule, and refuses a null
 * result from it.
 */
package com.lannolix.jawad.radiocontroller.di.module;

import com.lannolix.jawad.radiocontroller.di.ui.HistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_GetHistoryPresenterFactory implements Factory<HistoryPresenter> {
    private final HistoryModule module;

    public HistoryModule_GetHistoryPresenterFactory(HistoryModule module) {
        this.module = module;
    }

    @Override
    public HistoryPresenter get() {
        // Each call goes back to getHistoryPresenter, so any reuse of one presenter is up to that
        // method; a null return throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.getHistoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HistoryPresenter> create(HistoryModule module) {
        return new HistoryModule_GetHistoryPresenterFactory(module);
    }
}
