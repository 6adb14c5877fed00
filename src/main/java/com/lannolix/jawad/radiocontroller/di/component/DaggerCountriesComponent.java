/*
 * Supplies CountriesFragment with a RadioPresenter source derived from a RadioFragmentModule. The
 * Builder must receive the module before build(). The private constructor then calls initialize,
 * which creates the presenter provider first and the fragment's members injector from it second.
 * inject simply delegates to that injector, so every fragment passed to one component is wired
 * through the same provider and module.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.CountriesFragment;
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.CountriesFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCountriesComponent implements CountriesComponent {
  /**
   * Set once in initialize and never replaced, so the provider lives as long as this component.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<CountriesFragment> countriesFragmentMembersInjector;

  private DaggerCountriesComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // The order matters: the injector captures getRadioPresenterProvider at creation, so assigning
    // it earlier in initialize is required.
    this.countriesFragmentMembersInjector =
        CountriesFragment_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(CountriesFragment fragment) {
    countriesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Only reachable through builder(), because the constructor is private. Calling build() twice
   * yields two components that share one module object.
   */
  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    private Builder() {
    }

    public CountriesComponent build() {
      // Without a module, no presenter provider could be made, so build throws
      // IllegalStateException naming RadioFragmentModule.
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCountriesComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // Null is rejected right away with NullPointerException rather than later in build.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
