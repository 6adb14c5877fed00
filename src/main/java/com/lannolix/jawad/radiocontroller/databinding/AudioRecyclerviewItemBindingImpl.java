/*
 * Fills one audio row from an AudioEntity. The constructor locates the views through mapBindings,
 * and setAudioentity or invalidateAll set dirty bits and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock, reads title, album and artist into three
 * text views, and hands the whole entity to BindingUtils.setFavorite for the icon. After
 * construction, mDirtyFlags is read or written only inside synchronized(this).
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;

public class AudioRecyclerviewItemBindingImpl extends AudioRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 8, the management container and its three buttons, are found by view id.
        // The root and the four views fed by the entity fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.managementContent, 5);
        sViewsWithIds.put(R.id.row_delete, 6);
        sViewsWithIds.put(R.id.row_rename, 7);
        sViewsWithIds.put(R.id.row_edit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AudioRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, match the highest index cast below; mapBindings fills them
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudioRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 is rowAlbum, 3
        // rowArtist, 1 rowIcon, 2 rowTitle. The zero means no observable fields are watched,
        // consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the four entity-fed views once they are held in fields;
        // the buttons in slots 5 to 8 keep theirs.
        this.rootLayout.setTag(null);
        this.rowAlbum.setTag(null);
        this.rowArtist.setTag(null);
        this.rowIcon.setTag(null);
        this.rowTitle.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view finds it.
        setRootTag(root);
        // Runs after the field initializer set every bit, replacing them with 0x2 so the first
        // executeBindings writes the views even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, but 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 after setAudioentity until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and a value that is not an AudioEntity fails the cast. Any other
        // id returns false and changes nothing.
        if (4 == variableId) {
            setAudioentity((com.lannolix.jawad.radiocontroller.data.entities.AudioEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudioentity(@Nullable com.lannolix.jawad.radiocontroller.data.entities.AudioEntity Audioentity) {
        this.mAudioentity = Audioentity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 4 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(4);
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
            // Reading and clearing under one lock means a flag set after this point starts a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioentityTITLE = null;
        java.lang.String audioentityALBUM = null;
        // Read once, so all three strings and the icon come from the same entity in this pass.
        com.lannolix.jawad.radiocontroller.data.entities.AudioEntity audioentity = mAudioentity;
        java.lang.String audioentityARTIST = null;

        // 0x3 covers the entity flag 0x1 and the invalidate flag 0x2, so either change refreshes
        // every view; with dirtyFlags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the three strings stay null and are still written, so a
                // reused row does not keep an earlier entity's text.
                if (audioentity != null) {
                    // read audioentity.TITLE
                    audioentityTITLE = audioentity.getTITLE();
                    // read audioentity.ALBUM
                    audioentityALBUM = audioentity.getALBUM();
                    // read audioentity.ARTIST
                    audioentityARTIST = audioentity.getARTIST();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowAlbum, audioentityALBUM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArtist, audioentityARTIST);
            // Gets the entity itself, null included, rather than a single field.
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.setFavorite(this.rowIcon, audioentity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, audioentityTITLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioentity
        flag 1 (0x2L): null
    flag mapping end*/
}
