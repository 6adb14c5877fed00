/*
 * Provides StatesFragment with a RadioPresenter source built from a RadioFragmentModule. The
 * required order is builder(), radioFragmentModule(...), build(). build checks that the module is
 * present, then the constructor's initialize creates a presenter provider and a StatesFragment
 * members injector over it. inject just passes each fragment to that injector.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.StatesFragment;
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.StatesFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStatesComponent implements StatesComponent {
  /**
   * Presenter provider derived from the module. It is only read when creating the members
   * injector.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<StatesFragment> statesFragmentMembersInjector;

  private DaggerStatesComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // Needs the provider to be assigned already, since the injector is created with the current
    // field value.
    this.statesFragmentMembersInjector =
        StatesFragment_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(StatesFragment statesFragment) {
    statesFragmentMembersInjector.injectMembers(statesFragment);
  }

  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    private Builder() {
    }

    public StatesComponent build() {
      // Guards against an unset module. The message is "<canonical RadioFragmentModule name> must
      // be set".
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatesComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // Throws NullPointerException on null, so a stored module is always non-null.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
