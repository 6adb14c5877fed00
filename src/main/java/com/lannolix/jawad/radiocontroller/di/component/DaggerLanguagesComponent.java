/*
 * Gives LanguagesFragment a RadioPresenter source built from a RadioFragmentModule. A caller must
 * set the module on the Builder before build(). The constructor's initialize step then creates a
 * presenter provider and a LanguagesFragment members injector that reads from it. inject forwards
 * each fragment to that one injector, so all fragments handled by one component share the module
 * instance.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.LanguagesFragment;
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.LanguagesFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLanguagesComponent implements LanguagesComponent {
  /**
   * Provider derived once from the module. It is stored only so the members injector can be built
   * on top of it.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<LanguagesFragment> languagesFragmentMembersInjector;

  private DaggerLanguagesComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // Depends on the preceding assignment, because the injector keeps the provider it is given.
    // Doing this first would pass null.
    this.languagesFragmentMembersInjector =
        LanguagesFragment_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(LanguagesFragment languagesFragment) {
    languagesFragmentMembersInjector.injectMembers(languagesFragment);
  }

  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    private Builder() {
    }

    public LanguagesComponent build() {
      // IllegalStateException here means radioFragmentModule(...) was skipped. The message reads
      // "<canonical RadioFragmentModule name> must be set".
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLanguagesComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // Throws NullPointerException for a null module before anything is stored.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
