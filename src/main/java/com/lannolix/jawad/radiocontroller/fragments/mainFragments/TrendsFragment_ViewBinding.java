/*
 * Connects a TrendsFragment to its inflated view. The constructor writes the tab strip and the
 * pager found by id into the fragment's fields, and unbind clears them, so unbind may be called
 * only once per binding.
 */
package com.lannolix.jawad.radiocontroller.fragments.mainFragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannolix.jawad.mainlibrary.SupportViews.ViewPagers.RtlViewPager;
import com.lannolix.jawad.radiocontroller.R;

public final class TrendsFragment_ViewBinding implements Unbinder {
  private TrendsFragment target;

  @UiThread
  public TrendsFragment_ViewBinding(TrendsFragment target, View source) {
    this.target = target;

    // Lookup fails with an exception naming the field when the id is absent or the view is not of
    // the requested type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", RtlViewPager.class);
  }

  @Override
  public void unbind() {
    TrendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
