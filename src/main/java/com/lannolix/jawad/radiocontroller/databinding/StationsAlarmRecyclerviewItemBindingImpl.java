/*
 * Shows one StationAlarm in a list row through dirty flags. The constructor maps the inflated
 * layout into a five-slot array, keeps the root and two text views, and hands the two image
 * buttons to the superclass. setStationalarm stores the item and sets bit 0x1, and invalidateAll
 * sets bit 0x2. Both then ask for a rebind. executeBindings later takes and clears the flags under
 * the lock. If either bit was set and an item is present, it writes the item's name and real time
 * into the text views.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;

/**
 * Shows a StationAlarm in the views of R.layout.stations_alarm_recyclerview_item.
 */
public class StationsAlarmRecyclerviewItemBindingImpl extends StationsAlarmRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id, not by binding tag. Their numbers are their slots in the
        // bindings array, after slot 0 for the root and slots 1 and 2 for the text views.
        sViewsWithIds.put(R.id.buttonSetTimer, 3);
        sViewsWithIds.put(R.id.buttonDelete, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView timeView;

    public StationsAlarmRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root, the two text views and the two buttons listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StationsAlarmRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. bindings[4]
        // (buttonDelete) is passed before bindings[3] (buttonSetTimer).
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags the layout set for binding leaves each view's tag free after mapping.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Both bits pass the
                // 0x3 mask, so the text is rewritten either way.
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
        // 9 is this layout's id for the stationalarm variable. Any other id returns false, telling
        // the caller the layout has no such variable.
        if (9 == variableId) {
            setStationalarm((com.lannolix.jawad.radiocontroller.data.entities.StationAlarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStationalarm(@Nullable com.lannolix.jawad.radiocontroller.data.entities.StationAlarm Stationalarm) {
        this.mStationalarm = Stationalarm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared no observable fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a setStationalarm that arrives
            // during the write. Its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannolix.jawad.radiocontroller.data.entities.StationAlarm stationalarm = mStationalarm;
        // The binding adapters take a non-null item, so a row without one keeps its views.
        if ((dirtyFlags & 0x3L) != 0 && stationalarm != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stationalarm.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, stationalarm.getRealTime());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationalarm
        flag 1 (0x2L): null
    flag mapping end*/
}
