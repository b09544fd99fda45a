/*
 * Hooks the text context-menu action to report pastes to one optional callback.
 */
package com.gartano.naming.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells its callback when the user pastes, before the pasted text goes in.
 */
public class PasteEditText extends AppCompatEditText {

    public interface OnPasteCallback {
        void onPaste();
    }

    private OnPasteCallback onPasteCallback;

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.onPasteCallback = onPasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only the paste action is reported; cut, copy and the rest pass straight through. With no
        // callback set, paste works as usual.
        if (id == android.R.id.paste && onPasteCallback != null) {
            onPasteCallback.onPaste();
        }
        // The base result is always returned, so the callback cannot stop the paste.
        return super.onTextContextMenuItem(id);
    }
}
