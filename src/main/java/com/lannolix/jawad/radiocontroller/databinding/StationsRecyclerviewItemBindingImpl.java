/*
 * Implements the station row binding by mapping the inflated views into a 15-slot array and
 * handing them to the base class. A two-bit dirty mask turns setStations calls into rebinds.
 * executeBindings reads id, country, name and favicon from the current Stations, then passes them,
 * or the Stations itself, to BindingUtils adapters and to TextViewBindingAdapter for the title.
 * Clicks on the share and web-link buttons return through _internalCallbackOnClick with a source
 * id and go to the current Stations together with the clicked view. The shared state is
 * mDirtyFlags, which the setters, invalidateAll, hasPendingBindings and executeBindings read or
 * write under a lock on this.
 */
package com.lannolix.jawad.radiocontroller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolix.jawad.radiocontroller.R;
import com.lannolix.jawad.radiocontroller.generated.callback.OnClickListener;

public class StationsRecyclerviewItemBindingImpl extends StationsRecyclerviewItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 14 of the bindings array, for views that get no binding
        // expression in executeBindings. Slots 0 to 9 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_foreground, 10);
        sViewsWithIds.put(R.id.layoutMain, 11);
        sViewsWithIds.put(R.id.buttonMore, 12);
        sViewsWithIds.put(R.id.layoutDetails, 13);
        sViewsWithIds.put(R.id.buttonSetTimer, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public StationsRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers the root at 0, the bound views at 1 to 9 and the id-only views at 10
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StationsRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that mapBindings filled. For example, buttonMore comes
        // from slot 12 because sViewsWithIds maps R.id.buttonMore to 12. The 0 means no observable
        // fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.lannolix.jawad.mainlibrary.views.TagsView) bindings[6]
            );
        // The root and the bound views have their tags cleared after mapping, while the id-only
        // views in slots 10 to 14 are left as they are.
        this.buttonShare.setTag(null);
        this.buttonStationWebLink.setTag(null);
        this.favoriteBtn.setTag(null);
        this.imageViewIcon.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.starredStatusIcon.setTag(null);
        this.textViewShortDescription.setTag(null);
        this.textViewTags.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewTags.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only bit 0x2. In executeBindings the
                // data branch tests 0x3 and the listener branch tests 0x2, so both run after this
                // call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, the same id that setStations reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a
        // non-Stations object passed with id 7 throws ClassCastException.
        if (7 == variableId) {
            setStations((com.lannolix.jawad.radiocontroller.data.entities.Stations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStations(@Nullable com.lannolix.jawad.radiocontroller.data.entities.Stations Stations) {
        this.mStations = Stations;
        synchronized(this) {
            // Bit 0x1 marks the station data dirty without the listener bit. A pass with mask 0x1
            // therefore rebinds the views but does not re-attach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a Stations object do not trigger a
        // rebind. Only a new setStations call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset together under the lock. A setStations that runs during the
        // pass then sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingExpressionStationsCountry = null;
        com.lannolix.jawad.radiocontroller.data.entities.Stations stations = mStations;
        java.lang.String androidxDatabindingExpressionStationsName = null;
        java.lang.String stationsFavicon = null;
        java.lang.String stationsId = null;

        // Either bit refreshes the data. With a null Stations, all four strings stay null and the
        // adapters receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stations != null) {
                    // read stations.id
                    stationsId = stations.getId();
                    // read stations.country
                    androidxDatabindingExpressionStationsCountry = stations.getCountry();
                    // read stations.name
                    androidxDatabindingExpressionStationsName = stations.getName();
                    // read stations.favicon
                    stationsFavicon = stations.getFavicon();
                }
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and after a
        // full invalidation. A mask of 0x1 skips this block, while 0x2 runs both blocks.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonShare.setOnClickListener(mCallback2);
            this.buttonStationWebLink.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // favoriteBtn and starredStatusIcon both take the station id. The description adapter
            // and then the flag adapter both write to textViewShortDescription in this order. Both
            // tag views receive the whole Stations object.
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.setFavorite(this.favoriteBtn, stationsId);
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.loadImage(this.imageViewIcon, stationsFavicon);
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.setFavoriteView(this.starredStatusIcon, stationsId);
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.stationDescription(this.textViewShortDescription, stations);
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.stationFlag(this.textViewShortDescription, androidxDatabindingExpressionStationsCountry);
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.stationTags(this.textViewTags, stations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, androidxDatabindingExpressionStationsName);
            com.lannolix.jawad.radiocontroller.helpers.BindingUtils.stationTags(this.viewTags, stations);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback1, which is attached to buttonStationWebLink. It
            // passes the clicked view to setShareHomeUrl.
            case 1: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // stations
                com.lannolix.jawad.radiocontroller.data.entities.Stations stations = mStations;
                // stations != null
                viewModelNotNull = (stations) != (null);
                if (viewModelNotNull) {
                    stations.setShareHomeUrl((callbackArg_0));
                }
                break;
            }
            // Source id 2 belongs to mCallback2, which is attached to buttonShare. It passes the
            // clicked view to setShareStationUrl under the same null check.
            case 2: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // stations
                com.lannolix.jawad.radiocontroller.data.entities.Stations stations = mStations;
                // stations != null
                viewModelNotNull = (stations) != (null);
                if (viewModelNotNull) {
                    stations.setShareStationUrl((callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stations
        flag 1 (0x2L): null
    flag mapping end*/
}
