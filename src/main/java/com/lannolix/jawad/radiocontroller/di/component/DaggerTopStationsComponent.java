/*
 * Supplies TopFragment with a RadioPresenter source built from a RadioFragmentModule. A caller
 * goes builder(), radioFragmentModule(...), build(). The constructor calls initialize, which turns
 * the module into a presenter provider and passes it to the TopFragment members injector. inject
 * only delegates to that injector, so all fragments injected by one component share the module.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.fragments.topFragments.TopFragment;
import com.lannolix.jawad.radiocontroller.fragments.topFragments.TopFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopStationsComponent implements TopStationsComponent {
  /**
   * Provider made once from builder.radioFragmentModule. The members injector below is built on
   * it.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<TopFragment> topFragmentMembersInjector;

  private DaggerTopStationsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // Depends on the line above having run. The injector holds the provider it receives, so
    // reversing them would pass null.
    this.topFragmentMembersInjector =
        TopFragment_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(TopFragment fragment) {
    topFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    private Builder() {
    }

    public TopStationsComponent build() {
      // An unset module makes build throw IllegalStateException naming RadioFragmentModule.
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopStationsComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // A null module throws NullPointerException here instead of reaching build.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
