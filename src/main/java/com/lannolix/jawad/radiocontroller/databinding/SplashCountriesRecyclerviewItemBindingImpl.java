/*
 * Binds a Countries item to a RelativeLayout row with a name view and the inherited stationcount
 * view. setCountries stores the item, sets dirty bit 0x1 and schedules a rebind; invalidateAll
 * replaces the bits with 0x2. Each executeBindings pass takes and clears the bits under the lock.
 * If either bit is set and an item exists, it writes the name, hands the country's value to
 * BindingUtils.stationFlag for the same name view, and writes the station count.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a Countries in the views of R.layout.splash_countries_recyclerview_item.
 */
public class SplashCountriesRecyclerviewItemBindingImpl extends SplashCountriesRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public SplashCountriesRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name view at 1, and the station count at 2, which goes
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashCountriesRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. After the constructor's call the flags are exactly 0x2, so
                // the first executeBindings finds 0x2 & 0x3 non-zero and binds the row if an item
                // is present.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.countries. Returning false tells the caller the id does not belong to this
        // layout.
        if (6 == variableId) {
            setCountries((com.lannolix.jawad.radiocontroller.data.entities.Countries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountries(@Nullable com.lannolix.jawad.radiocontroller.data.entities.Countries Countries) {
        this.mCountries = Countries;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing together under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        com.lannolix.jawad.radiocontroller.data.entities.Countries countries = mCountries;
        // The binding adapters take a non-null item, so a row without one keeps its views.
        if ((dirtyFlags & 0x3L) != 0 && countries != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, countries.getName());
            // stationFlag runs after setText on the same view, so it sees the name already in
            // place.
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.stationFlag(this.nameView, countries.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationcount, countries.getStationcount());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countries
        flag 1 (0x2L): null
    flag mapping end*/
}
