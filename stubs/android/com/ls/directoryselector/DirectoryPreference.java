// Small working replacement for com.ls:directoryselector (not served): a preference that holds a
// folder path and shows it as its summary; the host opens DirectoryDialog to change it.
package com.ls.directoryselector;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

public class DirectoryPreference extends DialogPreference {
    public static final String DefaultSaveDir = Environment.getExternalStorageDirectory().getPath();

    public DirectoryPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setSummary(getPersistedString(defaultValue == null ? DefaultSaveDir : (String) defaultValue));
    }
}
