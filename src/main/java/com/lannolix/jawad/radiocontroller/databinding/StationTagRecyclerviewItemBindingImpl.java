/*
 * Binds one StationTagEntity to a station_tag_recyclerview_item row, writing its title into the
 * text view and handing the close image to the base class. setStationtag and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, and rewrites the title when bit 0x1 (new entity) or bit 0x2 (full invalidation)
 * is set.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;

/**
 * Shows a StationTagEntity in the views of R.layout.station_tag_recyclerview_item.
 */
public class StationTagRecyclerviewItemBindingImpl extends StationTagRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close image is found by id, into slot 2 of the three slots that mapBindings
        // fills; slot 0 is the root layout and slot 1 the title.
        sViewsWithIds.put(R.id.tag_close, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public StationTagRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StationTagRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // pass writes the title as soon as an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 10, the same id that setStationtag announces, is accepted; any other id returns
        // false and leaves the binding unchanged.
        if (10 == variableId) {
            setStationtag((com.lannolix.jawad.radiocontroller.data.entities.StationTagEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStationtag(@Nullable com.lannolix.jawad.radiocontroller.data.entities.StationTagEntity Stationtag) {
        this.mStationtag = Stationtag;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidation stays: right after construction the
            // flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setStationtag arriving during this
        // pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannolix.jawad.radiocontroller.data.entities.StationTagEntity stationtag = mStationtag;
        // The binding adapters take a non-null item, so a row without one keeps its views.
        if ((dirtyFlags & 0x3L) != 0 && stationtag != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stationtag.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationtag
        flag 1 (0x2L): null
    flag mapping end*/
}
