/*
 * Fills StationsListActivity's list, state layout and toolbar fields from the given view tree, and
 * fails on the first id that is absent or has the wrong type. unbind clears the fields again and
 * works only once.
 */
package com.lannolix.jawad.radiocontroller.activities;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannolix.jawad.mainlibrary.views.Stateslayoutview;
import com.lannolix.jawad.radiocontroller.R;

public final class StationsListActivity_ViewBinding implements Unbinder {
  private StationsListActivity target;

  @UiThread
  public StationsListActivity_ViewBinding(StationsListActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so a layout missing several of these ids reports the recycler
    // view first.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", Stateslayoutview.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StationsListActivity target = this.target;
    // target is already null after an earlier unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateLayout = null;
    target.toolbar = null;

  }
}
