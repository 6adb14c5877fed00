/*
 * Fills one country row from a Countries value. mapBindings locates the root, a private name view
 * and the exposed station count, and setCountries or invalidateAll set dirty bits under the
 * object's lock and request a rebind. executeBindings takes and clears the bits, reads name, value
 * and station count, and writes name and count as text. It also passes value to
 * BindingUtils.stationFlag on the same name view.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CountriesRecyclerviewItemBindingImpl extends CountriesRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three views reach the bindings array without an id
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public CountriesRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the name view and 2 the station count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountriesRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept private, so callers reach the name view only through this binding's own updates.
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.stationcount.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass writes the views even
        // with no Countries set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 still satisfies the 0x3 test.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false, and a non-Countries value with id 6 fails
        // the cast.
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
        // Notifies with the id setVariable uses, then schedules the rebind that actually updates
        // the views.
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
            // Taking and clearing under one lock keeps a flag set meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countriesValue = null;
        java.lang.String countriesStationcount = null;
        java.lang.String countriesName = null;
        com.lannolix.jawad.radiocontroller.data.entities.Countries countries = mCountries;

        // Either 0x1 or 0x2 passes, so both changes refresh all views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Countries leaves all three strings null, and they are still written so a
                // reused row shows no stale data.
                if (countries != null) {
                    // read countries.value
                    countriesValue = countries.getValue();
                    // read countries.stationcount
                    countriesStationcount = countries.getStationcount();
                    // read countries.name
                    countriesName = countries.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, countriesName);
            // Runs after setText on the same view, so whatever stationFlag changes is applied on
            // top of the name text.
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.stationFlag(this.nameView, countriesValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationcount, countriesStationcount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countries
        flag 1 (0x2L): null
    flag mapping end*/
}
