/*
 * Hands out a RadioPresenter by asking the wrapped RadioFragmentModule on every get() call, and
 * rejects a null result.
 */
package com.lannolix.jawad.radiocontroller.di.module;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadioFragmentModule_GetRadioPresenterFactory implements Factory<RadioPresenter> {
    private final RadioFragmentModule module;

    public RadioFragmentModule_GetRadioPresenterFactory(RadioFragmentModule module) {

        this.module = module;
    }

    @Override
    public RadioPresenter get() {
        // Nothing is cached here, so each get() asks the module again; a null from
        // getRadioPresenter throws a NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.getRadioPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RadioPresenter> create(RadioFragmentModule module) {
        return new RadioFragmentModule_GetRadioPresenterFactory(module);
    }
}
