/*
 * Data-binding adapters that fill views from station and audio data. They load remote images
 * through Picasso, format station tags, attach country flags from CountryFlagsLoader and set
 * favorite toggles by counting rows in the app database singleton. Each adapter wraps its work in
 * a catch for Exception that either logs or falls back to an unchecked or hidden toggle. Flags
 * only appear once CountryFlagsLoader.load has filled its map, since before that every lookup
 * returns null.
 */
package com.lannolix.jawad.radiocontroller.helpers;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.BindingAdapter;

import com.lannolix.jawad.mainlibrary.views.TagsView;
import com.lannolix.jawad.radiocontroller.R;
import com.lannolix.jawad.radiocontroller.data.entities.AudioEntity;
import com.lannolix.jawad.radiocontroller.data.entities.Stations;
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class BindingUtils {

    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, String imageUrl) {
        try {
            // When the image preference is off, the launcher icon is shown without starting any
            // network request.
            if (Prefs.Companion.IsLoadImage(view.getContext())) {

                // 70 dp converted to pixels for this screen, e.g. 140 px at density 2.0.
                float desiredWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        70,
                        view.getResources().getDisplayMetrics()
                );
                // Height 0 lets Picasso keep the aspect ratio at that width, and the launcher icon
                // is shown while loading and on error.
                Picasso.with(view.getContext())
                        .load(imageUrl)
                        .resize((int) desiredWidth, 0)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(view);
            } else {

                view.setImageResource(R.mipmap.ic_launcher);
            }
        } catch (Exception er) {
            Log.v("image load", er.getMessage());

        }
    }

    @BindingAdapter({"stationDescription"})
    public static void stationDescription(TextView textView, Stations station) {
        try {
            // Any exception here leaves the text as it was before.
            textView.setText(station.getShortDetails(textView.getContext()));


        } catch (Exception er) {
            Log.v("image load", er.getMessage());

        }
    }

    @BindingAdapter({"stationTags"})
    public static void stationTags(TextView textView, Stations station) {
        try {
            // Adds a space after each comma for display, e.g. "pop,rock,jazz" becomes "pop, rock,
            // jazz".
            String tags = station.getTags().replace(",", ", ");
            textView.setText(tags);


        } catch (Exception er) {
            Log.v("image load", er.getMessage());

        }
    }


    @BindingAdapter({"stationAllTags"})
    public static void stationTags(TagsView tagsView, Stations station) {
        try {

            // Splits without trimming, so "pop, rock" gives "pop" and " rock" in a fixed-size list
            // backed by the split array.
            List<String> tags = Arrays.asList(station.getTags().split(","));
            tagsView.setTags(tags);

        } catch (Exception er) {
            Log.v("image load", er.getMessage());

        }
    }


    @BindingAdapter({"stationFlag"})
    public static void stationFlag(TextView textView, String countryName) {
        try {
            // A null result, meaning an unknown name or data not yet loaded, is still passed
            // below, which clears any flag left on a reused view.
            Drawable flag = CountryFlagsLoader.getInstance().getFlag(textView.getContext(), countryName);
            if (flag != null) {
                // Scale the flag to the text height, keeping its aspect ratio
                float aspectRatio = flag.getMinimumWidth() / (float) flag.getMinimumHeight();
                float newHeight = textView.getTextSize();
                float newWidth = aspectRatio * newHeight;
                // getTextSize is in pixels, and setCompoundDrawables uses these bounds. For
                // example, a 64x48 flag with 14 px text gives width 18.67, so the bounds are
                // 0,0,18,14.
                flag.setBounds(0, 0, (int) newWidth, (int) newHeight);
            }

            // The relative variant puts the flag at the start side, which is the right in
            // right-to-left layouts. Older APIs always place it on the left.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textView.setCompoundDrawablesRelative(flag, null, null, null);
            } else
                textView.setCompoundDrawables(flag, null, null, null);
        } catch (Exception er) {
            Log.v("image load", er.getMessage());

        }
    }
    @BindingAdapter({"isFavorite"})
    public static void setFavorite(ToggleButton toggleButton, String stationId) {
        try {
            // Without a database instance, or on any error, the toggle is set unchecked so a
            // reused row does not keep an earlier state.
            AppDatabase database = AppDatabase.Companion.getINSTANCE();
            if (database != null) {
                // Any matching row, one or more, counts as a favorite.
                if (database.stationDao().countStationDB(stationId) > 0)
                    toggleButton.setChecked(true);
                else
                    toggleButton.setChecked(false);
            }else
                toggleButton.setChecked(false);
        } catch (Exception er) {
            toggleButton.setChecked(false);
        }
    }

    /**
     * Like isFavorite, but a station that is not a favorite also has its button hidden, and a
     * favorite's button is shown again on a reused row.
     */
    @BindingAdapter({"isFavoriteView"})
    public static void setFavoriteView(ToggleButton toggleButton, String stationId) {
        try {
            AppDatabase database = AppDatabase.Companion.getINSTANCE();
            if (database != null) {
                if (database.stationDao().countStationDB(stationId) > 0) {
                    toggleButton.setVisibility(View.VISIBLE);
                    toggleButton.setChecked(true);
                } else {
                    // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
                    toggleButton.setVisibility(View.GONE);
                    toggleButton.setChecked(false);
                }
            }else {
                toggleButton.setVisibility(View.GONE);
                toggleButton.setChecked(false);
            }
        } catch (Exception er) {
            // Errors hide the button just as a non-favorite does.
            toggleButton.setVisibility(View.GONE);
            toggleButton.setChecked(false);
        }
    }



    /**
     * Same method name as the ToggleButton adapter but told apart by its parameter types. Shows
     * the icon resource that the AudioEntity reports for its type.
     */
    @BindingAdapter({"imageType"})
    public static void setFavorite(ImageView imageView, AudioEntity audioEntity) {
        try {
            imageView.setImageResource(audioEntity.getTypeIcon());
        } catch (Exception er) {
            Log.v("image load", er.getMessage());

        }
    }


}
