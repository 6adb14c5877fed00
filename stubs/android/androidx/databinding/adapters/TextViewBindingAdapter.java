// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
// the members that the app's generated binding classes call, written from those callers.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown, so the cursor of an edited field does not jump. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text != null && text.toString().contentEquals(old))) return;
        view.setText(text);
    }
}
