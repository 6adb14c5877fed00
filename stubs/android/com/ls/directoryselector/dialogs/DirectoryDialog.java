// Small working replacement for com.ls:directoryselector (not served): a dialog that walks the
// folders below a start path and reports the one chosen.
package com.ls.directoryselector.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DirectoryDialog extends DialogFragment {
    private static final String PATH_ARG = "path";
    private Listener listener;
    private File current;

    public static DirectoryDialog newInstance(String path) {
        DirectoryDialog dialog = new DirectoryDialog();
        Bundle args = new Bundle();
        args.putString(PATH_ARG, path);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The sub-folders of the shown folder, by name, ".." first when there is a parent. */
    private List<String> getEntries() {
        List<String> entries = new ArrayList<>();
        if (current.getParentFile() != null) entries.add("..");
        File[] dirs = current.listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File dir : dirs) entries.add(dir.getName());
        }
        return entries;
    }

    /** Opens the entry at this position of getEntries in a new dialog with the same listener. */
    private void open(int position) {
        String entry = getEntries().get(position);
        DirectoryDialog next = newInstance(entry.equals("..") ? current.getParent() : new File(current, entry).getPath());
        next.setListener(listener);
        next.show(getFragmentManager(), getTag());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (current == null) current = new File(getArguments().getString(PATH_ARG, "/"));
        current.mkdirs();
        return new AlertDialog.Builder(getActivity())
                .setTitle(current.getPath())
                .setItems(getEntries().toArray(new String[0]), (d, which) -> open(which))
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onDirectorySelected(current);
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (listener != null) listener.onCancelled();
                })
                .create();
    }

    public interface Listener {
        void onDirectorySelected(File dir);

        void onCancelled();
    }
}
