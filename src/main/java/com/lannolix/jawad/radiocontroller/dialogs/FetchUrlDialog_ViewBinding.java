/*
 * Binds a FetchUrlDialog to its layout: the constructor finds retryBtn, progressWheel and
 * stateMessage in source and sends retry clicks to onRetryClick. unbind() clears those fields and
 * the listener, and only works once.
 */
package com.lannolix.jawad.radiocontroller.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.views.ProgressWheel;
import com.lannolix.jawad.radiocontroller.R;

public final class FetchUrlDialog_ViewBinding implements Unbinder {
  private FetchUrlDialog target;

  /**
   * Holds the retry button separately so its listener can be removed after target.retryBtn is
   * nulled.
   */
  private View view2131427450;

  @UiThread
  public FetchUrlDialog_ViewBinding(FetchUrlDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retryBtn, "field 'retryBtn' and method 'onRetryClick'");
    target.retryBtn = Utils.castView(view, R.id.retryBtn, "field 'retryBtn'", Button.class);
    view2131427450 = view;
    // The debouncing listener drops a click arriving right after an accepted one, keeping a fast
    // double tap from retrying twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick(p0);
      }
    });
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.stateMessage = Utils.findRequiredViewAsType(source, R.id.stateMessage, "field 'stateMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable for clearing its fields after this.target is set
    // to null.
    FetchUrlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryBtn = null;
    target.progressWheel = null;
    target.stateMessage = null;

    view2131427450.setOnClickListener(null);
    view2131427450 = null;
  }
}
