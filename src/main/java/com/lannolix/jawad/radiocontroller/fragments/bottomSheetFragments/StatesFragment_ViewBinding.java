/*
 * Connects a StatesFragment to its inflated views: the constructor stores the state layout and
 * recycler view in the fragment, routes refresh and close clicks through debounced listeners, and
 * forwards search-field edits to the fragment. Each found view and the watcher stay in fields so
 * unbind can detach exactly those listeners, and unbind succeeds only once.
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

public final class StatesFragment_ViewBinding implements Unbinder {
  private StatesFragment target;

  private View view7f0a0108;

  private View view7f0a0052;

  private View view7f0a012d;

  /**
   * The added watcher is kept because removeTextChangedListener needs the identical instance to
   * remove it.
   */
  private TextWatcher view7f0a012dTextWatcher;

  @UiThread
  public StatesFragment_ViewBinding(final StatesFragment target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", Stateslayoutview.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // An absent id makes this lookup throw while binding, with the handler name in the message,
    // not on a later click.
    view = Utils.findRequiredView(source, R.id.refreshBtn, "method 'onRefreshButtonClick'");
    view7f0a0108 = view;
    // Rapid repeated clicks are ignored by the debouncing listener, so onRefreshButtonClick runs
    // once per burst.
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
    // Only onTextChanged is forwarded with its original arguments; the other two callbacks do
    // nothing.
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
    StatesFragment target = this.target;
    // After the first unbind target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.recyclerView = null;

    // Detaching listeners removes the anonymous classes' hold on the fragment through its old
    // views.
    view7f0a0108.setOnClickListener(null);
    view7f0a0108 = null;
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
    ((TextView) view7f0a012d).removeTextChangedListener(view7f0a012dTextWatcher);
    view7f0a012dTextWatcher = null;
    view7f0a012d = null;
  }
}
