/*
 * Wires a RadioPresenter source into AlarmFetchUrlDialog instances. A caller gets the nested
 * Builder from builder(), supplies a RadioFragmentModule and calls build(). The constructor then
 * runs initialize, which turns that module into a presenter provider and hands the provider to the
 * dialog's members injector. Every inject call on one component goes through that single injector,
 * so all dialogs it fills draw on the same module object.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.dialogs.AlarmFetchUrlDialog;
import com.lannolix.jawad.radiocontroller.dialogs.AlarmFetchUrlDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlarmFetchStationsUrlComponent implements AlarmFetchStationsUrlComponent {
  /**
   * Presenter source built from the builder's module. It is kept as a field so the members
   * injector below can be created from it.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<AlarmFetchUrlDialog> alarmFetchUrlDialogMembersInjector;

  private DaggerAlarmFetchStationsUrlComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // This must come after the provider assignment. The injector receives the provider reference
    // when it is created and would otherwise hold null.
    this.alarmFetchUrlDialogMembersInjector =
        AlarmFetchUrlDialog_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(AlarmFetchUrlDialog fetchUrlDialog) {
    alarmFetchUrlDialogMembersInjector.injectMembers(fetchUrlDialog);
  }

  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    private Builder() {
    }

    public AlarmFetchStationsUrlComponent build() {
      // Fails fast when radioFragmentModule(...) was never called. The message would then be
      // "com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule must be set".
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlarmFetchStationsUrlComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // A null argument throws NullPointerException here, so the check in build only catches a
      // setter that was never called.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
