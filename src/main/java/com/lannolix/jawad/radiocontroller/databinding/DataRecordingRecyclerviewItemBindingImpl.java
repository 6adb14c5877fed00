/*
 * Fills one recording row from a DataRecording, writing only its name into a text view kept
 * private to this class. The constructor maps the views through mapBindings, and setDatarecording
 * or invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings
 * takes and clears the bits and writes the name, or null when no recording is set. The four
 * buttons and their container are only held, never written here.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;

public class DataRecordingRecyclerviewItemBindingImpl extends DataRecordingRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by view id; the root and the name view fill slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.managementContent, 2);
        sViewsWithIds.put(R.id.row_delete, 3);
        sViewsWithIds.put(R.id.row_rename, 4);
        sViewsWithIds.put(R.id.row_edit, 5);
        sViewsWithIds.put(R.id.row_popup, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameView;

    public DataRecordingRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, match the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DataRecordingRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 5 is rowEdit, 6 is rowPopup and 4
        // is rowRename. The zero means no watched observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and this view have their tags cleared; the button slots keep theirs.
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass writes the name even
        // if no recording is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1; 0x2 alone still passes the 0x3 test.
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
        // Only id 8 is accepted; other ids return false, and a non-DataRecording value with id 8
        // fails the cast.
        if (8 == variableId) {
            setDatarecording((com.lannolix.jawad.radiocontroller.data.player.DataRecording) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatarecording(@Nullable com.lannolix.jawad.radiocontroller.data.player.DataRecording Datarecording) {
        this.mDatarecording = Datarecording;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8, then schedules the rebind that actually writes the name.
        notifyPropertyChanged(8);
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
            // Clearing inside the same lock keeps a flag set meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so this pass uses a single recording even if the setter runs again.
        com.lannolix.jawad.radiocontroller.data.player.DataRecording datarecording = mDatarecording;
        java.lang.String datarecordingName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads the public Name field directly rather than through a getter; a null
                // recording leaves the name null.
                if (datarecording != null) {
                    // read datarecording.Name
                    datarecordingName = datarecording.Name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written even when null, so a reused row does not keep an earlier recording's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, datarecordingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datarecording
        flag 1 (0x2L): null
    flag mapping end*/
}
