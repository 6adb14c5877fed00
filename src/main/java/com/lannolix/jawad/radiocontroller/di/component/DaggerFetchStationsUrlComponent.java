/*
 * Provides FetchUrlDialog with a RadioPresenter source taken from a RadioFragmentModule. The call
 * order is builder(), then radioFragmentModule(...), then build(). build refuses to continue
 * without the module, then constructs the component, whose initialize creates a presenter provider
 * and a dialog members injector bound to it. Later inject calls only forward the dialog to that
 * injector.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.dialogs.FetchUrlDialog;
import com.lannolix.jawad.radiocontroller.dialogs.FetchUrlDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFetchStationsUrlComponent implements FetchStationsUrlComponent {
  /**
   * Holds the provider made from builder.radioFragmentModule. The members injector depends on it.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<FetchUrlDialog> fetchUrlDialogMembersInjector;

  private DaggerFetchStationsUrlComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // Created after the provider so it receives a non-null provider reference. Swapping the two
    // statements would break injection.
    this.fetchUrlDialogMembersInjector =
        FetchUrlDialog_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(FetchUrlDialog fetchUrlDialog) {
    fetchUrlDialogMembersInjector.injectMembers(fetchUrlDialog);
  }

  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    private Builder() {
    }

    public FetchStationsUrlComponent build() {
      // Catches a build without radioFragmentModule(...). The IllegalStateException message is the
      // module's canonical class name followed by " must be set".
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFetchStationsUrlComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // NullPointerException on null input, so the stored module is never null once set.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
