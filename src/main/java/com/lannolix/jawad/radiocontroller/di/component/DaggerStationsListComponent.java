/*
 * Injects StationsListActivity with a RadioPresenter source taken from a RadioModule. A caller
 * must call radioModule(...) on the Builder before build(). The constructor then runs initialize,
 * which makes the presenter provider first and the activity members injector from it second.
 * inject forwards each activity to that injector.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.activities.StationsListActivity;
import com.lannolix.jawad.radiocontroller.activities.StationsListActivity_MembersInjector;
import com.lannolix.jawad.radiocontroller.di.module.RadioModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStationsListComponent implements StationsListComponent {
  /**
   * Built from builder.radioModule and kept so the activity injector can use it.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<StationsListActivity> stationsListActivityMembersInjector;

  private DaggerStationsListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioModule_GetRadioPresenterFactory.create(builder.radioModule);

    // Follows the provider assignment on purpose. The injector stores the provider reference given
    // at creation.
    this.stationsListActivityMembersInjector =
        StationsListActivity_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(StationsListActivity stationsListActivity) {
    stationsListActivityMembersInjector.injectMembers(stationsListActivity);
  }

  public static final class Builder {
    private RadioModule radioModule;

    private Builder() {
    }

    public StationsListComponent build() {
      // Without a RadioModule, build throws IllegalStateException reading "<canonical RadioModule
      // name> must be set".
      if (radioModule == null) {
        throw new IllegalStateException(RadioModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationsListComponent(this);
    }

    public Builder radioModule(RadioModule radioModule) {
      // Rejects null at once with NullPointerException.
      this.radioModule = Preconditions.checkNotNull(radioModule);
      return this;
    }

  }
}
