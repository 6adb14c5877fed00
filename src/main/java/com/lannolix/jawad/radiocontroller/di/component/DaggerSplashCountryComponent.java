/*
 * Wires a RadioPresenter source into SplashCountryFragment instances. A caller takes the Builder
 * from builder(), passes a RadioFragmentModule and calls build(). The component then runs
 * initialize, turning the module into a presenter provider and giving that provider to the
 * fragment's members injector. inject delegates to the injector, so every fragment passed to one
 * component receives its presenter through the same module.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashCountryFragment;
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashCountryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashCountryComponent implements SplashCountryComponent {
  /**
   * Provider obtained from builder.radioFragmentModule in initialize. It is not reassigned
   * afterwards.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<SplashCountryFragment> splashCountryFragmentMembersInjector;

  private DaggerSplashCountryComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // Order-dependent: the injector keeps the provider handed to it, so the provider line above
    // must run first.
    this.splashCountryFragmentMembersInjector =
        SplashCountryFragment_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(SplashCountryFragment fragment) {
    splashCountryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    /**
     * Private, so builder() is the only way in. Each build() from one Builder makes a separate
     * component over the same module.
     */
    private Builder() {
    }

    public SplashCountryComponent build() {
      // build without a prior radioFragmentModule(...) call throws IllegalStateException naming
      // RadioFragmentModule.
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashCountryComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // Null triggers NullPointerException immediately.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
