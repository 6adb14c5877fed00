/*
 * Satisfies HistoryComponent without injecting anything. No module is required, and inject passes
 * AlarmFragment to a no-op injector, leaving the fragment unchanged. create() is a shortcut for
 * builder().build().
 */
package com.lannolix.jawad.radiocontroller.di.component;

import com.lannolix.jawad.radiocontroller.di.module.HistoryModule;
import com.lannolix.jawad.radiocontroller.fragments.mainFragments.AlarmFragment;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerHistoryComponent implements HistoryComponent {
  private DaggerHistoryComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static HistoryComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(AlarmFragment alarmFragment) {
    // The no-op injector sets no members, so the AlarmFragment comes out exactly as it went in.
    MembersInjectors.<AlarmFragment>noOp().injectMembers(alarmFragment);
  }

  public static final class Builder {
    private Builder() {
    }

    public HistoryComponent build() {
      return new DaggerHistoryComponent(this);
    }

    @Deprecated
    public Builder historyModule(HistoryModule historyModule) {
      Preconditions.checkNotNull(historyModule);
      return this;
    }

  }
}
