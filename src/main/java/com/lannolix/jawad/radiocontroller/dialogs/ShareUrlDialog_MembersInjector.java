/*
 * Puts the RadioPresenter from presenterProvider into a ShareUrlDialog's presenter field on each
 * injectMembers call.
 */
package com.lannolix.jawad.radiocontroller.dialogs;

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareUrlDialog_MembersInjector implements MembersInjector<ShareUrlDialog> {
    private final Provider<RadioPresenter> presenterProvider;

    public ShareUrlDialog_MembersInjector(Provider<RadioPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareUrlDialog> create(Provider<RadioPresenter> presenterProvider) {
        return new ShareUrlDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareUrlDialog instance) {
        // The null check comes first, so a bad call fails before any presenter is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whatever the provider returns replaces the current field value; sharing across dialogs
        // depends on that provider.
        instance.presenter = presenterProvider.get();
    }
}
