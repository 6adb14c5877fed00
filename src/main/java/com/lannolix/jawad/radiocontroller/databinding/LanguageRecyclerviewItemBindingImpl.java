/*
 * Binds a Language to a row holding a LinearLayout root and one TextView. setLanguage stores the
 * item, sets a dirty bit and schedules a rebind; executeBindings then takes and clears the bits
 * and writes the language's display-name resource into the text view. Bit 0x1 means the item
 * changed and 0x2 means a full redraw, and either one leads to the same single write.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a Language in the views of R.layout.language_recyclerview_item.
 */
public class LanguageRecyclerviewItemBindingImpl extends LanguageRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public LanguageRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views from the inflated tree, with slot 0 the root layout and slot 1 the
        // name view. No included layouts or extra id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LanguageRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is folded into the full-rebind
                // bit. After the constructor the flags are 0x2, so the first pass binds whatever
                // item is set by then.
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
        // Id 1 is BR.language. Any other id returns false, which tells the caller this layout has
        // no such variable.
        if (1 == variableId) {
            setLanguage((com.lannolix.jawad.mainlibrary.entities.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable com.lannolix.jawad.mainlibrary.entities.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is tracked and this callback
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setLanguage call arriving mid-pass
            // sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.lannolix.jawad.mainlibrary.entities.Language language = mLanguage;
        // The binding adapters take a non-null item, so a row without one keeps its views.
        if ((dirtyFlags & 0x3L) != 0 && language != null) {
            this.nameView.setText(language.getResDisplayName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
