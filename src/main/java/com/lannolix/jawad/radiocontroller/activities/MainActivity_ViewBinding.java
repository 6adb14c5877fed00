/*
 * Wires MainActivity to its layout. Eight view fields are filled by id, and nine buttons get click
 * listeners: four filter buttons share onFilterButtonClick, four floating buttons share
 * onFloatButtonClick, and one calls onViewAllResultClick. Each handler receives the clicked view,
 * so a shared handler can tell its buttons apart by it. unbind clears the fields, detaches every
 * listener and can run only once.
 */
package com.lannolix.jawad.radiocontroller.activities;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.navigation.NavigationView;
import com.lannolix.jawad.mainlibrary.views.Stateslayoutview;
import com.lannolix.jawad.radiocontroller.R;
import com.lannolix.jawad.radiocontroller.views.SelectedTagsView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what rejects a second unbind.
   */
  private MainActivity target;
  /**
   * The nine clickable views are kept only so unbind can remove their listeners.
   */
  private View viewCountryfilterbtn;
  private View viewTagsfilterbtn;
  private View viewLanguagesfilterbtn;
  private View viewStatesfilterbtn;
  private View viewViewallresultbtn;
  private View viewFloatAlarm;
  private View viewFloatTrends;
  private View viewFloatRecordList;
  private View viewFloatFavorite;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named class;
    // the quoted text names the field in that error.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.my_navigation_view, "field 'navigationView'", NavigationView.class);
    target.selectedTagsView = Utils.findRequiredViewAsType(source, R.id.selectedTagsView, "field 'selectedTagsView'", SelectedTagsView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This screen's toolbar uses the id my_awesome_toolbar, while the other bindings here use
    // toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", Stateslayoutview.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.resultTextView, "field 'resultTextView'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", MaterialSearchView.class);
    // One local is reused for every button; only the field copy outlives the constructor.
    View view;
    view = Utils.findRequiredView(source, R.id.countryFilterBtn, "method 'onFilterButtonClick'");
    viewCountryfilterbtn = view;
    // Once a click fires, further clicks on any debounced view are dropped until a re-enable
    // posted to the main thread runs, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so the listener keeps calling the activity it
        // was bound to.
        target.onFilterButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tagsFilterBtn, "method 'onFilterButtonClick'");
    viewTagsfilterbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.languagesFilterBtn, "method 'onFilterButtonClick'");
    viewLanguagesfilterbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statesFilterBtn, "method 'onFilterButtonClick'");
    viewStatesfilterbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClick(p0);
      }
    });
    // The only button with a handler of its own.
    view = Utils.findRequiredView(source, R.id.viewAllResultBtn, "method 'onViewAllResultClick'");
    viewViewallresultbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllResultClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_alarm, "method 'onFloatButtonClick'");
    viewFloatAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_trends, "method 'onFloatButtonClick'");
    viewFloatTrends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_record_list, "method 'onFloatButtonClick'");
    viewFloatRecordList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_favorite, "method 'onFloatButtonClick'");
    viewFloatFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws at the check above instead of
    // touching the views again.
    this.target = null;

    // Dropping the references lets the views be released once nothing else holds them.
    target.mDrawerLayout = null;
    target.navigationView = null;
    target.selectedTagsView = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.stateLayout = null;
    target.resultTextView = null;
    target.searchView = null;
    // Removing the listener ends the view's hold on the anonymous class that captures target; the
    // field is dropped after that.
    viewCountryfilterbtn.setOnClickListener(null);
    viewCountryfilterbtn = null;
    viewTagsfilterbtn.setOnClickListener(null);
    viewTagsfilterbtn = null;
    viewLanguagesfilterbtn.setOnClickListener(null);
    viewLanguagesfilterbtn = null;
    viewStatesfilterbtn.setOnClickListener(null);
    viewStatesfilterbtn = null;
    viewViewallresultbtn.setOnClickListener(null);
    viewViewallresultbtn = null;
    viewFloatAlarm.setOnClickListener(null);
    viewFloatAlarm = null;
    viewFloatTrends.setOnClickListener(null);
    viewFloatTrends = null;
    viewFloatRecordList.setOnClickListener(null);
    viewFloatRecordList = null;
    viewFloatFavorite.setOnClickListener(null);
    viewFloatFavorite = null;
  }
}
