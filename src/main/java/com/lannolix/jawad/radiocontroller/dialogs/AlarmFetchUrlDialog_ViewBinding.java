/*
 * Connects an AlarmFetchUrlDialog to its inflated layout: the constructor finds the retry button,
 * progress wheel and state message inside source, stores them on the dialog and routes retry
 * clicks to onRetryClick. unbind() undoes this once, clearing those fields and the click listener;
 * a second call throws IllegalStateException.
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

public final class AlarmFetchUrlDialog_ViewBinding implements Unbinder {
    private AlarmFetchUrlDialog target;

    /**
     * Keeps the retry button view so unbind can detach its listener even after the dialog's
     * retryBtn field is cleared.
     */
    private View view2131427450;

    @UiThread
    public AlarmFetchUrlDialog_ViewBinding(AlarmFetchUrlDialog target, View source) {
        this.target = target;

        View view;
        // A missing view throws, and this description names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.retryBtn, "field 'retryBtn' and method 'onRetryClick'");
        target.retryBtn = Utils.castView(view, R.id.retryBtn, "field 'retryBtn'", Button.class);
        view2131427450 = view;
        // DebouncingOnClickListener ignores clicks arriving right after an accepted one, so a
        // double tap fires onRetryClick only once.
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
        // Copying to a local before nulling this.target lets the dialog's fields still be cleared
        // while marking the binding spent.
        AlarmFetchUrlDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.retryBtn = null;
        target.progressWheel = null;
        target.stateMessage = null;

        view2131427450.setOnClickListener(null);
        view2131427450 = null;
    }
}
