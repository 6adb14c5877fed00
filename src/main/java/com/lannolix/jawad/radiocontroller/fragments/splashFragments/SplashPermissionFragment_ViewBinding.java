/*
 * Connects a SplashPermissionFragment to its view. The constructor stores the two permission
 * containers and wires the grant button's clicks to onGrantPermissionButtonClick, and unbind
 * clears the containers and detaches that click listener. The button itself is kept only here, not
 * in the fragment, so that unbind can reach it.
 */
package com.lannolix.jawad.radiocontroller.fragments.splashFragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.radiocontroller.R;

public final class SplashPermissionFragment_ViewBinding implements Unbinder {
  private SplashPermissionFragment target;

  /**
   * Holds the grant button so unbind can remove the listener that was set on it.
   */
  private View view7f0a00a3;

  @UiThread
  public SplashPermissionFragment_ViewBinding(final SplashPermissionFragment target, View source) {
    this.target = target;

    View view;
    // Plain View lookup without a type check; the container fields are declared as View.
    target.grantPermissionContainer = Utils.findRequiredView(source, R.id.grantPermissionContainer, "field 'grantPermissionContainer'");
    target.grantPermissionSuccessfullyContainer = Utils.findRequiredView(source, R.id.grantPermissionSuccessfullyContainer, "field 'grantPermissionSuccessfullyContainer'");
    view = Utils.findRequiredView(source, R.id.grantPermissionButton, "method 'onGrantPermissionButtonClick'");
    view7f0a00a3 = view;
    // The debouncing listener guards against a quick double tap calling the fragment's handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures the fragment through the final parameter.
        target.onGrantPermissionButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SplashPermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grantPermissionContainer = null;
    target.grantPermissionSuccessfullyContainer = null;

    // Removing the listener drops the anonymous listener, which still references the fragment.
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
  }
}
