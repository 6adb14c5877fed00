/*
 * Injects MainActivity with a RadioPresenter source built from a RadioModule, rather than the
 * fragment module used elsewhere. The steps run builder(), radioModule(...), build(). build then
 * runs initialize, which creates the presenter provider and the activity members injector in that
 * order. inject forwards the activity to that injector.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.activities.MainActivity;
import com.lannolix.jawad.radiocontroller.activities.MainActivity_MembersInjector;
import com.lannolix.jawad.radiocontroller.di.module.RadioModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Presenter provider made from builder.radioModule. The activity injector reads from it.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioModule_GetRadioPresenterFactory.create(builder.radioModule);

    // Must follow the provider creation so the injector is given a real provider instead of null.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private RadioModule radioModule;

    private Builder() {
    }

    public MainComponent build() {
      // Stops a build that lacks a RadioModule, throwing IllegalStateException with "<canonical
      // RadioModule name> must be set".
      if (radioModule == null) {
        throw new IllegalStateException(RadioModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder radioModule(RadioModule radioModule) {
      // A null module fails here with NullPointerException rather than at build time.
      this.radioModule = Preconditions.checkNotNull(radioModule);
      return this;
    }

  }
}
