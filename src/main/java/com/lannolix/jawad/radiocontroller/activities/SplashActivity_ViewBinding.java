/*
 * Binds SplashActivity's pager, dot indicator and root view, and routes clicks on the next and
 * skip buttons to nextClick and skipClick. unbind undoes each of these steps and may be called
 * only once.
 */
package com.lannolix.jawad.radiocontroller.activities;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannolix.jawad.mainlibrary.ViewPagerIndicator.CircleIndicator.CircleIndicator;
import com.lannolix.jawad.radiocontroller.R;

public final class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;
  /**
   * Held only so unbind can detach their listeners.
   */
  private View viewNextbtn;
  private View viewSkipbtn;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.splashViewPager = Utils.findRequiredViewAsType(source, R.id.splashViewPager, "field 'splashViewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    // Takes the platform's content frame, not a view from the activity's own layout, as rootView.
    target.rootView = Utils.findRequiredView(source, android.R.id.content, "field 'rootView'");
    View view;
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'nextClick'");
    viewNextbtn = view;
    // After a click, further clicks on any debounced view are ignored until the re-enable posted
    // to the main thread runs, so a double tap calls nextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBtn, "method 'skipClick'");
    viewSkipbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashViewPager = null;
    target.circleIndicator = null;
    target.rootView = null;
    // Detaching the listeners stops the buttons from keeping the activity reachable through the
    // anonymous classes.
    viewNextbtn.setOnClickListener(null);
    viewNextbtn = null;
    viewSkipbtn.setOnClickListener(null);
    viewSkipbtn = null;
  }
}
