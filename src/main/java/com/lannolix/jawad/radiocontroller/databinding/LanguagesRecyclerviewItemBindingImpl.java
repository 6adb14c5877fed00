/*
 * Binds a Languages item to a RelativeLayout row. The name view stays private here, and the
 * station count view is handed up as the base class's public field. setLanguages stores the item,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings reads
 * and clears the bits under the lock; when either bit is set and an item exists, it writes the
 * name and station count through TextViewBindingAdapter.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a Languages in the views of R.layout.languages_recyclerview_item.
 */
public class LanguagesRecyclerviewItemBindingImpl extends LanguagesRecyclerviewItemBinding {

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

    public LanguagesRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the name view, and 2 is the station count view passed
        // to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguagesRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Overwrites the flags with the full-rebind bit. The constructor ends with this
                // call, so the first pass has 0x2 & 0x3 = 2, which is non-zero, and binds any item
                // already set.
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
        // 2 is BR.languages. Other ids are refused with false.
        if (2 == variableId) {
            setLanguages((com.lannolix.jawad.radiocontroller.data.entities.Languages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguages(@Nullable com.lannolix.jawad.radiocontroller.data.entities.Languages Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Clearing inside the same lock means a setter racing with this pass leaves its own
            // bit and rebind request for the next pass.
            mDirtyFlags = 0;
        }
        com.lannolix.jawad.radiocontroller.data.entities.Languages languages = mLanguages;
        // The binding adapters take a non-null item, so a row without one keeps its views.
        if ((dirtyFlags & 0x3L) != 0 && languages != null) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding a recycled row with equal text leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, languages.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationcount, languages.getStationcount());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languages
        flag 1 (0x2L): null
    flag mapping end*/
}
