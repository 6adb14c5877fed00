/*
 * Gives TagsFragment a RadioPresenter source derived from a RadioFragmentModule. The module must
 * be supplied to the Builder before build(). The constructor's initialize then creates the
 * presenter provider and a TagsFragment members injector that draws on it. inject forwards each
 * fragment to that injector, so one component serves all its fragments from the same module
 * instance.
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule;
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule_GetRadioPresenterFactory;
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter;
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.TagsFragment;
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.TagsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagsComponent implements TagsComponent {
  /**
   * Created from the builder's module in initialize. The members injector is its only consumer
   * here.
   */
  private Provider<RadioPresenter> getRadioPresenterProvider;

  private MembersInjector<TagsFragment> tagsFragmentMembersInjector;

  private DaggerTagsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRadioPresenterProvider = RadioFragmentModule_GetRadioPresenterFactory.create(builder.radioFragmentModule);

    // Comes second because the injector captures the provider field's value. Running it first
    // would hand over null.
    this.tagsFragmentMembersInjector =
        TagsFragment_MembersInjector.create(getRadioPresenterProvider);
  }

  @Override
  public void inject(TagsFragment tagsFragment) {
    tagsFragmentMembersInjector.injectMembers(tagsFragment);
  }

  public static final class Builder {
    private RadioFragmentModule radioFragmentModule;

    private Builder() {
    }

    public TagsComponent build() {
      // Fails with IllegalStateException when no module was set. The message is the canonical
      // RadioFragmentModule name plus " must be set".
      if (radioFragmentModule == null) {
        throw new IllegalStateException(RadioFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagsComponent(this);
    }

    public Builder radioFragmentModule(RadioFragmentModule radioFragmentModule) {
      // NullPointerException for a null argument, so nothing null is stored.
      this.radioFragmentModule = Preconditions.checkNotNull(radioFragmentModule);
      return this;
    }

  }
}
