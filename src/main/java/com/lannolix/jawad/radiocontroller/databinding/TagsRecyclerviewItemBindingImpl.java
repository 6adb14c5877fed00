/*
 * Implements the tag row binding by taking the root RelativeLayout and one AppCompatTextView from
 * a two-slot bindings array and showing the current Tags name in that text view. setTags stores
 * the object, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the mask under a lock, then sets the text when either bit
 * was set. There are no listeners or observed fields, so only setTags or invalidateAll change the
 * text.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TagsRecyclerviewItemBindingImpl extends TagsRecyclerviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views, the bindings array holds just the root and the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;

    public TagsRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root at slot 0 and the text view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TagsRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Both mapped views have their tags cleared once they are stored in fields.
        this.rootRelativeLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no branch of its own here. It only satisfies the 0x3 test, so a full
                // invalidation still rewrites the text.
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
        // Id 11 matches the id that setTags reports through notifyPropertyChanged. Other ids
        // return false, and a non-Tags object passed with id 11 throws ClassCastException.
        if (11 == variableId) {
            setTags((com.lannolix.jawad.radiocontroller.data.entities.Tags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTags(@Nullable com.lannolix.jawad.radiocontroller.data.entities.Tags Tags) {
        this.mTags = Tags;
        synchronized(this) {
            // Bit 0x1 records that the Tags reference changed, and the next pass picks it up
            // through the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside a Tags object are not shown until setTags is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock keeps a setTags made during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannolix.jawad.radiocontroller.data.entities.Tags tags = mTags;
        java.lang.String tagsName = null;

        // For example, after setTags(null) the mask is 0x1, tagsName stays null and the text view
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tags != null) {
                    // read tags.name
                    tagsName = tags.getName();
                }
        }
        // Uses the same 0x3 test as the read above, so the name read in this pass is the one
        // written to the text view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, tagsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tags
        flag 1 (0x2L): null
    flag mapping end*/
}
