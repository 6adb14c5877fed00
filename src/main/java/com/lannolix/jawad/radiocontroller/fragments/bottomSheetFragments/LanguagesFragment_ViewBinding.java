/*
 * Connects a LanguagesFragment to its inflated views: the constructor puts the state layout and
 * recycler view into the fragment, sends refresh and close clicks through debounced listeners, and
 * passes search-field edits to the fragment. The views and the watcher are held in fields so
 * unbind can remove those same listeners, and a binding can be unbound only once.
 */
package com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.views.Stateslayoutview;
import com.lannolix.jawad.radiocontroller.R;

public final class LanguagesFragment_ViewBinding implements Unbinder {
  private LanguagesFragment target;

  private View view7f0a0108;

  private View view7f0a0052;

  private View view7f0a012d;

  /**
   * Held so unbind can pass this exact instance to removeTextChangedListener; a new watcher would
   * not be removed.
   */
  private TextWatcher view7f0a012dTextWatcher;

  @UiThread
  public LanguagesFragment_ViewBinding(final LanguagesFragment target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", Stateslayoutview.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // If the layout lacks this id the lookup throws during binding, with the handler name in its
    // message.
    view = Utils.findRequiredView(source, R.id.refreshBtn, "method 'onRefreshButtonClick'");
    view7f0a0108 = view;
    // Debouncing drops clicks that follow too quickly after one already handled, so a double tap
    // refreshes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onCloseButtonClick'");
    view7f0a0052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchEditTextName, "method 'onSearchEditTextNameChange'");
    view7f0a012d = view;
    // Only onTextChanged reaches the fragment, arguments unchanged; before and after callbacks are
    // empty.
    view7f0a012dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onSearchEditTextNameChange(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a012dTextWatcher);
  }

  @Override
  public void unbind() {
    LanguagesFragment target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.recyclerView = null;

    // Removing the listeners releases the anonymous classes' references to the fragment held by
    // its old views.
    view7f0a0108.setOnClickListener(null);
    view7f0a0108 = null;
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
    ((TextView) view7f0a012d).removeTextChangedListener(view7f0a012dTextWatcher);
    view7f0a012dTextWatcher = null;
    view7f0a012d = null;
  }
}
