/*
 * Binds LanguageFragment's languageRecyclerView from the given view in the constructor and clears
 * it in unbind, which may run only once; the lookup throws when the id is absent from source.
 */
package com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannolix.jawad.radiocontroller.R;

public final class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  @UiThread
  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.languageRecyclerView, "field 'languageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any repeat unbind fail at the check above.
    this.target = null;

    target.languageRecyclerView = null;
  }
}
