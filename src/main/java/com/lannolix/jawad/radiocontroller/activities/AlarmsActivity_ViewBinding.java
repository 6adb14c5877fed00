/*
 * Links AlarmsActivity's toolbar field to the view with id toolbar in source. The lookup throws if
 * that view is missing or is not a Toolbar.
 */
package com.lannolix.jawad.radiocontroller.activities;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannolix.jawad.radiocontroller.R;

public final class AlarmsActivity_ViewBinding implements Unbinder {
  private AlarmsActivity target;

  @UiThread
  public AlarmsActivity_ViewBinding(AlarmsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AlarmsActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

  }
}
