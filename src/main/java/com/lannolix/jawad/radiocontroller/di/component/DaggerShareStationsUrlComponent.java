/*
 * Supplies ShareUrlDialog with a RadioPresenter source created from a RadioFragmentModule. The
 * Builder has to receive the module before build() succeeds. Construction runs initialize, which
 * builds the presenter provider and then a ShareUrlDialog members injector bound to it. Each
 * inject call reuses that injector, so all dialogs filled by one component rely on the same module
 * object.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.dialogs.ShareUrlDialog;
import com.lannolix.jawad.radiocontroller.dialogs.ShareUrlDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShareStationsUrlComponent implements ShareStationsUrlComponent {
  /**
   * Created once from the builder's module. It outlives initialize only to feed the members
   * injector.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<ShareUrlDialog> shareUrlDialogMembersInjector;

  private DaggerShareStationsUrlComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // Placed after the provider assignment because the injector captures that reference.
    // Reordering would give it null.
    this.shareUrlDialogMembersInjector =
        ShareUrlDialog_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(ShareUrlDialog shareUrlDialog) {
    shareUrlDialogMembersInjector.injectMembers(shareUrlDialog);
  }

  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    private Builder() {
    }

    public ShareStationsUrlComponent build() {
      // Missing module leads to IllegalStateException, whose message is the module's canonical
      // class name plus " must be set".
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareStationsUrlComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // Null is rejected with NullPointerException, so build's null check only detects an unset
      // module.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
