/*
 * Renders one of two text-input layouts from the three captured strings, two callbacks and the
 * caller's changed flags. The constructor chosen fixes the variant. Variant 0 draws
 * CategoryComposables.TextInputCard full width with padding, and skips itself when Compose reports
 * nothing changed. Variant 1 draws TextInputSection and passes the flags on with the lowest bit
 * set. invoke unboxes the Composer and its int flags and hands them to renderContent.
 */
package at.talrerix.zalvelin.ui.generalcomposables;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.jobs.CategoryComposables;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;

public final class TextInputContent extends Lambda implements Function2 {
    public final String description;
    public final String label;
    public final String minimumValue;
    public final Function0 onValueChange;
    public final Function0 onDecrement;
    /**
     * Holds the caller's changed flags. Variant 0 moves them into the card's bit positions, and
     * variant 1 passes them on with the lowest bit set.
     */
    public final int switchClickValue;
    public final int variant;

    /**
     * This parameter order selects variant 0, the padded full-width card.
     */
    public TextInputContent(String label, String description, String minimumValue, Function0 onValueChange, Function0 onDecrement, int switchClickValue) {
        super(2);
        variant = 0;
        this.label = label;
        this.description = description;
        this.minimumValue = minimumValue;
        this.onValueChange = onValueChange;
        this.onDecrement = onDecrement;
        this.switchClickValue = switchClickValue;
    }

    /**
     * Takes the same values in a different order, and that order alone selects variant 1, the
     * section layout.
     */
    public TextInputContent(Function0 onValueChange, Function0 onDecrement, String label, String description, String minimumValue, int switchClickValue) {
        super(2);
        variant = 1;
        this.onValueChange = onValueChange;
        this.onDecrement = onDecrement;
        this.label = label;
        this.description = description;
        this.minimumValue = minimumValue;
        this.switchClickValue = switchClickValue;
    }

    public final void renderContent(Composer composer, int i) {
        switch (variant) {
            case 0: {
                // The check masks bits 0, 1 and 3. For example, i = 2 gives 2 & 11 = 2, so if the
                // composer is skipping, the card is left as it was. i = 3 gives 3, so the card is
                // drawn again.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = ((ComposerImpl) composer);
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                // The width is filled to fraction 1.0 first, and the padding is applied inside
                // that width.
                Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8, 8, 8, 0.0F);
                String label = this.label;
                String description = this.description;
                String minimumValue = this.minimumValue;
                Function0 valueChange = onValueChange;
                Function0 decrement = onDecrement;
                // Bit groups move as follows: the caller's bits 10-12 go to 4-6, bits 13-15 to
                // 7-9, bits 7-9 to 10-12, bits 4-6 to 13-15, and bits 1-3 to 16-18. Bits 1-3 of
                // the result stay 0 for the modifier built here. For example, switchClickValue 2
                // gives 2 << 15 = 65536 and no other bits.
                int i2 = switchClickValue >> 6;
                // Moves the caller's changed flags to the parameter positions of the card.
                CategoryComposables.TextInputCard(
                        modifier,
                        label,
                        description,
                        minimumValue,
                        valueChange,
                        decrement,
                        composer,
                        i2 & 896 | i2 & 112 | switchClickValue << 3 & 7168 | switchClickValue << 9 & 57344 | switchClickValue << 15 & 458752,
                        0
                );

                return;
            }
            // This branch does no skip check of its own; TextInputSection receives the flags with
            // the lowest bit set.
            default: {
                CategoryComposables.TextInputSection(
                        onValueChange,
                        onDecrement,
                        label,
                        description,
                        minimumValue,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(switchClickValue | 1)
                );

                return;
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
