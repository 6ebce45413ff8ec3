/*
 * Copies the whole field text into the fragment's preview on every change, so the preview tracks
 * typing live. Only onTextChanged does work. TextFragment registers the watcher on its edit field.
 */
package textedit;

import android.text.Editable;
import android.text.TextWatcher;

public final class PreviewTextWatcher implements TextWatcher {
    public final TextFragment fragment;

    public PreviewTextWatcher(TextFragment textFragment) {
        this.fragment = textFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        this.fragment.previewText.setText(text.toString());
    }
}
