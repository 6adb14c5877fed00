/*
 * Connects a TopFragment to its inflated view. The constructor assigns the state layout and
 * recycler view found by id to the fragment, and unbind nulls them again, once only.
 */
package com.lannolix.jawad.radiocontroller.fragments.topFragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.views.Stateslayoutview;
import com.lannolix.jawad.radiocontroller.R;

public final class TopFragment_ViewBinding implements Unbinder {
  private TopFragment target;

  @UiThread
  public TopFragment_ViewBinding(TopFragment target, View source) {
    this.target = target;

    // Missing ids or mismatched view types throw here with the field name in the message.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", Stateslayoutview.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into an exception at the check above.
    this.target = null;

    target.stateLayout = null;
    target.recyclerView = null;
  }
}
