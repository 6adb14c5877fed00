/*
 * Binds a SplashWelcomeEntity to a LinearLayout holding an icon, a title and a brief.
 * setSplashwelcome stores the entity, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll replaces the bits with 0x2. executeBindings takes and clears the bits under the
 * lock. When either bit is set and an entity exists, it passes the whole entity to the three
 * BindingUtil2 helpers, one per view, so each helper picks from the entity what it shows.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a SplashWelcomeEntity in the views of R.layout.splash_welcome_recyclerview_item.
 */
public class SplashWelcomeRecyclerviewItemBindingImpl extends SplashWelcomeRecyclerviewItemBinding {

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
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView briefView;

    public SplashWelcomeRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in layout order: 0 the root, 1 the icon, 2 the title, 3 the brief. None is
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashWelcomeRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.briefView = (android.widget.TextView) bindings[3];
        this.briefView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2 only. The constructor ends here, so the first pass has
                // 0x2 & 0x3 = 2 and binds if an entity was set before it ran.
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
        // Id 3 is BR.splashwelcome. Other ids return false.
        if (3 == variableId) {
            setSplashwelcome((com.lannolix.jawad.radiocontroller.data.entities.SplashWelcomeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSplashwelcome(@Nullable com.lannolix.jawad.radiocontroller.data.entities.SplashWelcomeEntity Splashwelcome) {
        this.mSplashwelcome = Splashwelcome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields (the count is 0), so nothing inside the entity is
        // watched. A changed entity must be set again to be redrawn.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the snapshot means a setter running during the pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lannolix.jawad.radiocontroller.data.entities.SplashWelcomeEntity splashwelcome = mSplashwelcome;
        // The binding adapters take a non-null item, so a row without one keeps its views.
        if ((dirtyFlags & 0x3L) != 0 && splashwelcome != null) {
            com.lannolix.jawad.radiocontroller.helpers.BindingUtil2.splashWelcomeImageView(this.iconView, splashwelcome);
            com.lannolix.jawad.radiocontroller.helpers.BindingUtil2.splashWelcomeTitle(this.titleView, splashwelcome);
            com.lannolix.jawad.radiocontroller.helpers.BindingUtil2.splashWelcomeBrief(this.briefView, splashwelcome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashwelcome
        flag 1 (0x2L): null
    flag mapping end*/
}
