/*
 * Connects an AlarmFragment to its inflated view. The constructor looks up the state layout and
 * the recycler view by id and writes them into the fragment's fields, and unbind sets those fields
 * back to null.
 */
package com.lannolix.jawad.radiocontroller.fragments.mainFragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.views.Stateslayoutview;
import com.lannolix.jawad.radiocontroller.R;

public final class AlarmFragment_ViewBinding implements Unbinder {
  private AlarmFragment target;

  @UiThread
  public AlarmFragment_ViewBinding(AlarmFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field name appears
    // in that error.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", Stateslayoutview.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above instead of
    // running twice.
    this.target = null;

    target.stateLayout = null;
    target.recyclerView = null;
  }
}
