/*
 * Produces a RadioPresenter through the held RadioModule each time get() runs; create() just
 * builds the factory.
 */
package com.lannolix.jawad.radiocontroller.di.module;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadioModule_GetRadioPresenterFactory implements Factory<RadioPresenter> {
    private final RadioModule module;

    public RadioModule_GetRadioPresenterFactory(RadioModule module) {

        this.module = module;
    }

    @Override
    public RadioPresenter get() {
        // The module decides whether the presenter is shared; a null return throws a
        // NullPointerException with this message rather than being passed on.
        return Preconditions.checkNotNull(module.getRadioPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RadioPresenter> create(RadioModule module) {
        return new RadioModule_GetRadioPresenterFactory(module);
    }
}
