package com.lannolix.jawad.radiocontroller.fragments.topFragments;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.lannolix.jawad.radiocontroller.enums.StationsTopEnum;
import com.lannolix.jawad.radiocontroller.filteration.Filtration;

/**
 * A page of the trends pager: its tab title and the top list it loads. Both are set by newInstance
 * before the page is shown.
 */
public abstract class ITopFragment extends Fragment {
    private int resTitle;
    private StationsTopEnum stationsTopEnum;

    public ITopFragment() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public int getResTitle() {
        return resTitle;
    }

    public void setResTitle(int resTitle) {
        this.resTitle = resTitle;
    }

    public StationsTopEnum getStationsTopEnum() {
        return stationsTopEnum;
    }

    public void setStationsTopEnum(StationsTopEnum stationsTopEnum) {
        this.stationsTopEnum = stationsTopEnum;
    }

    public abstract void refresh(Filtration filter);

    public abstract void filter(Filtration filter);

    public abstract void typing(Filtration filter);
}
