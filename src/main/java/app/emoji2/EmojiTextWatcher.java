/*
 * Runs EmojiCompat emoji replacement on text typed into an EditText. onTextChanged processes only
 * the inserted range once EmojiCompat has loaded. While loading is pending, it registers a cached
 * init callback with EmojiCompat instead. The static reprocessEditable processes the whole
 * editable after a successful load and keeps the user's selection.
 */
package app.emoji2;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;
import app.zalvelin.compose.LibraryInternals;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Built on first need and then reused for every later registerInitCallback call from this
     * watcher.
     */
    public EmojiCompat.InitCallback mEmojiInputHelper;
    /**
     * Always false from the constructor, so processing also needs EmojiCompat.isConfigured() to be
     * true.
     */
    public final boolean mEmojiReplaceStrategy;
    public final EditText mEditText;
    public boolean mEnabled;

    public EmojiTextWatcher(EditText editText) {
        this.mEditText = editText;
        this.mEmojiReplaceStrategy = false;
        this.mEnabled = true;
    }

    /**
     * Acts only for load state 1 (succeeded) on an attached view. The selection is read before
     * process() and re-applied after it. If only one end is valid, the cursor collapses to that
     * end; if both are -1, the selection is left alone.
     */
    public static void reprocessEditable(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat.get().process(editableText);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.mEditText;
        // Skips all work when the view is drawn in the layout editor.
        if (!editText.isInEditMode()) {
            int active = 1;
            if (!this.mEnabled || !(this.mEmojiReplaceStrategy || EmojiCompat.isConfigured())) {
                active = 0;
            }
            // Only edits that don't shrink the text are processed. Typing "a" at index 5 gives
            // before 0 and count 1, so the range 5..6 is processed. A deletion (before 1, count 0)
            // is skipped.
            if (active != 0 && before <= count && (charSequence instanceof Spannable)) {
                int loadState = EmojiCompat.get().getLoadState();
                // State 1 processes just the changed range and returns. States 0 (loading) and 3
                // (default) fall through to register the init callback. Any other state returns
                // with nothing done.
                if (loadState != 0) {
                    if (loadState != 1) {
                        if (loadState != 3) {
                            return;
                        }
                    } else {
                        Spannable spannable = (Spannable) charSequence;
                        EmojiCompat.get().process(spannable, start, start + count);
                        return;
                    }
                }
                EmojiCompat emojiCompat = EmojiCompat.get();
                if (this.mEmojiInputHelper == null) {
                    // Builds the callback class by its name, passing this EditText to it.
                    this.mEmojiInputHelper = (EmojiCompat.InitCallback) LibraryInternals.newInstance("androidx.emoji2.viewsintegration.EmojiTextWatcher$InitCallbackImpl", editText);
                }
                emojiCompat.registerInitCallback(this.mEmojiInputHelper);
            }
        }
    }
}
