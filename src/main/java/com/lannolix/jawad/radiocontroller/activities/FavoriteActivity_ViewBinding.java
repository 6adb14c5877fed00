/*
 * Fills FavoriteActivity's toolbar field from the view with id toolbar. The lookup throws when the
 * id is absent or the view is not a Toolbar.
 */
package com.lannolix.jawad.radiocontroller.activities;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannolix.jawad.radiocontroller.R;

public final class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FavoriteActivity target = this.target;
    // target is null only after an earlier unbind, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

  }
}
