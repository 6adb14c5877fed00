/*
 * Gives RecordingListFragment its recyclerView from the inflated view at construction and sets it
 * back to null on unbind. A second unbind throws because the target is already gone.
 */
package com.lannolix.jawad.radiocontroller.fragments.audioFragments;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannolix.jawad.radiocontroller.R;

public final class RecordingListFragment_ViewBinding implements Unbinder {
  private RecordingListFragment target;

  @UiThread
  public RecordingListFragment_ViewBinding(RecordingListFragment target, View source) {
    this.target = target;

    // Requires a RecyclerView with id recyclerView in source. Otherwise the error names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a repeated unbind fail.
    this.target = null;

    target.recyclerView = null;

  }
}
