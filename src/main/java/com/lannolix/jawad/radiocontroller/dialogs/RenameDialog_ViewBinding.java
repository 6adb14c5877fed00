/*
 * Attaches a RenameDialog to its layout: the newName text field is stored on the dialog, and the
 * rename and cancel buttons send clicks to onRenameBtn and onCancelBtn. unbind() clears the field
 * and both listeners, throwing on a second call.
 */
package com.lannolix.jawad.radiocontroller.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.radiocontroller.R;

public final class RenameDialog_ViewBinding implements Unbinder {
  private RenameDialog target;

  /**
   * Rename and cancel buttons are kept only here, since the dialog has no fields for them, so
   * unbind can detach their listeners.
   */
  private View view2131427446;

  private View view2131427442;

  @UiThread
  public RenameDialog_ViewBinding(RenameDialog target, View source) {
    this.target = target;

    View view;
    // A missing view or one that is not an EditText throws, naming newName in the error.
    target.newName = Utils.findRequiredViewAsType(source, R.id.newName, "field 'newName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.renameBtn, "method 'onRenameBtn'");
    view2131427446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenameBtn(p0);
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
    // Taking a local copy first lets newName be cleared after the binding has marked itself
    // unbound.
    RenameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newName = null;

    view2131427446.setOnClickListener(null);
    view2131427446 = null;
    view2131427442.setOnClickListener(null);
    view2131427442 = null;
  }
}
