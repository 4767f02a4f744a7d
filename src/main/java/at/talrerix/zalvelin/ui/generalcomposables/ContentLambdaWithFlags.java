/*
 * Renders Dialogs.confirmationDialog from the two click callbacks, title, message, two labels and
 * enabled flag it captured. It is invoked as a two-argument lambda with a Composer and an int.
 * Both switch branches make the same call, so each variant draws the same dialog. The captured
 * changed flags are sent with their lowest bit set, and the default flags are sent unchanged.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import dialogs.Dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambdaWithFlags extends Lambda implements Function2 {
    public final String cancelLabel;
    public final String confirmLabel;
    public final boolean isEnabled;
    public final String message;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String title;
    public final int variant;
    /**
     * These are the changed flags from the original call; renderContent passes them on with the
     * lowest bit set, which Compose reads as forcing recomposition of the dialog.
     */
    public final int changedFlags;
    /**
     * Passed unchanged, this bitmask tells confirmationDialog which of its parameters took their
     * default values.
     */
    public final int defaultFlags;

    public ContentLambdaWithFlags(
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            String title,
            String message,
            String confirmLabel,
            String cancelLabel,
            boolean isEnabled,
            int changedFlags,
            int defaultFlags,
            int variant
    ) {
        super(2);
        this.variant = variant;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The flags sent on come from the captured fields, not from the int argument, so every
     * recomposition of the dialog sees the same parameter state as its first call.
     */
    public final void renderContent(Composer composer, int i) {
        switch (variant) {
            case 0: {
                Dialogs.confirmationDialog(
                        onPrimaryClick,
                        onSecondaryClick,
                        title,
                        message,
                        confirmLabel,
                        cancelLabel,
                        isEnabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags
                );

                return;
            } default: {
                Dialogs.confirmationDialog(
                        onPrimaryClick,
                        onSecondaryClick,
                        title,
                        message,
                        confirmLabel,
                        cancelLabel,
                        isEnabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags
                );

                return;
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the Composer and the int flags that Compose passes to the lambda.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
