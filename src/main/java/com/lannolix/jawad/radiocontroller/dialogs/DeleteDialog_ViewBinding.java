/*
 * Hooks the delete and cancel buttons found in source to the DeleteDialog's ondeleteBtn and
 * onCancelBtn handlers; unbind() removes both listeners once and throws if called again.
 */
package com.lannolix.jawad.radiocontroller.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.radiocontroller.R;

public final class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  private View view2131427437;

  private View view2131427442;

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target, View source) {
    this.target = target;

    View view;
    // Only the click method is bound here, so no dialog field receives this view; the binding
    // holds it itself.
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'ondeleteBtn'");
    view2131427437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ondeleteBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onCancelBtn'");
    view2131427442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed because this dialog has no bound fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131427437.setOnClickListener(null);
    view2131427437 = null;
    view2131427442.setOnClickListener(null);
    view2131427442 = null;
  }
}
