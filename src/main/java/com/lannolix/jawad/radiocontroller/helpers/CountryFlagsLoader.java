/*
 * Maps country names to flag drawables. load parses a JSON list of name and code objects from the
 * raw countries resource into a map of lower-cased names held by the single shared instance.
 * getFlag looks a name up there and resolves the drawable named flag_ plus the lower-cased code.
 * load has to run before getFlag, since an empty map makes every lookup return null.
 */
package com.lannolix.jawad.radiocontroller.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannolix.jawad.radiocontroller.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CountryFlagsLoader {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final CountryFlagsLoader ourInstance = new CountryFlagsLoader();

    /**
     * Keys are lower-cased English names and values are codes exactly as in the file. Calling load
     * again overwrites entries that have the same key.
     */
    private Map<String, String> countryToCode = new HashMap<>();

    public static CountryFlagsLoader getInstance() {
        return ourInstance;
    }

    private CountryFlagsLoader() {
    }

    public void load(Context context) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(R.raw.countries);
        // Closing the reader closes the resource stream too, whether or not parsing throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            Gson gson = new Gson();
            java.lang.reflect.Type collectionType = new TypeToken<Collection<Country>>() {
            }.getType();
            // Gson fills Country's private fields by reflection from the JSON keys "name" and
            // "code".
            Collection<Country> countries = gson.fromJson(reader, collectionType);
            for (Country country : countries) {
                // Locale.ENGLISH keeps lowercasing the same on every device, for example a Turkish
                // locale does not change how "I" is lowercased.
                countryToCode.put(country.getName().toLowerCase(Locale.ENGLISH), country.getCode());
            }
        }
    }

    public Drawable getFlag(Context context, String country) {
        int flagId = 0;
        // Lookup is case-insensitive because both sides are lower-cased with the same locale.
        String countryCode = countryToCode.get(country.toLowerCase(Locale.ENGLISH));
        if (countryCode != null) {
            Resources resources = context.getResources();
            // Flag drawables are named "flag_<country code>"
            flagId = resources.getIdentifier("flag_" + countryCode.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
            if (flagId != 0)
                return resources.getDrawable(flagId);
        }
        return null;
    }

    /**
     * Shape of one JSON entry. It has no setters because Gson writes the fields directly.
     */
    private class Country {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
