/*
 * Ties a ShareUrlDialog to its layout: the constructor stores content, retryBtn, shareContent,
 * progressWheel and stateMessage on the dialog, then wires retry, share and copy buttons to
 * onRetryClick, onShareUrl and onCopyUrl. unbind() nulls every field and removes all three
 * listeners, and throws IllegalStateException if called again.
 */
package com.lannolix.jawad.radiocontroller.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.views.ProgressWheel;
import com.lannolix.jawad.radiocontroller.R;

public final class ShareUrlDialog_ViewBinding implements Unbinder {
  private ShareUrlDialog target;

  /**
   * These three fields hold the clickable views so each listener can be detached in unbind; only
   * the retry button also lives on the dialog.
   */
  private View view2131427464;

  private View view2131427565;

  private View view2131427482;

  @UiThread
  public ShareUrlDialog_ViewBinding(ShareUrlDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    // The retry view is looked up once and used both as the dialog field and as the click source.
    view = Utils.findRequiredView(source, R.id.retryBtn, "field 'retryBtn' and method 'onRetryClick'");
    target.retryBtn = Utils.castView(view, R.id.retryBtn, "field 'retryBtn'", Button.class);
    view2131427464 = view;
    // Debouncing drops a click arriving right after an accepted one, so one quick double tap
    // retries only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick(p0);
      }
    });
    target.shareContent = Utils.findRequiredViewAsType(source, R.id.shareContent, "field 'shareContent'", LinearLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.stateMessage = Utils.findRequiredViewAsType(source, R.id.stateMessage, "field 'stateMessage'", TextView.class);
    // The share and copy buttons are bound by method only; no dialog field refers to them.
    view = Utils.findRequiredView(source, R.id.shareUrlBtn, "method 'onShareUrl'");
    view2131427565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareUrl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyUrlBtn, "method 'onCopyUrl'");
    view2131427482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyUrl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy allows clearing the five dialog fields after this.target is nulled, which
    // blocks any later unbind.
    ShareUrlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.retryBtn = null;
    target.shareContent = null;
    target.progressWheel = null;
    target.stateMessage = null;

    // Listeners are cleared after the fields, on the views the binding kept, so no button keeps
    // calling into a released dialog.
    view2131427464.setOnClickListener(null);
    view2131427464 = null;
    view2131427565.setOnClickListener(null);
    view2131427565 = null;
    view2131427482.setOnClickListener(null);
    view2131427482 = null;
  }
}
