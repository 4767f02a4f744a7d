/*
 * Computes a value from a State each time it is invoked, with the stored kind choosing the
 * conversion. The result is interval content for a list or grid built from a stored builder
 * function, a lazy layout item provider from a stored factory function, a re-boxed Boolean, or a
 * new boxed IntOffset. Nothing is cached, so each call reflects the state's current value.
 */
package app.ui.actions;

import androidx.compose.runtime.State;

import androidx.compose.animation.core.AnimationSpecKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.animation.core.AnimationSpec;
import app.zalvelin.compose.LayoutJava;

/* Derives a value from a state, selected by kind. */
public final class LazyValueFactory extends Lambda implements Function0 {
    /**
     * 0 gives list content, 1 grid content, 2 a provider and 3 a Boolean; 4 and any other value
     * give an IntOffset.
     */
    public final int $kind;
    public final State $state;

    public LazyValueFactory(State stateReader, int kind) {
        super(0);
        this.$kind = kind;
        this.$state = stateReader;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue;
        long offsetValue;
        long offsetValue2;
        int kind = this.$kind;
        State stateReader = this.$state;
        switch (kind) {
            case 0:
                // A new LazyListIntervalContent is built on each invoke, wrapping the state's
                // Function1. A state holding another type fails with ClassCastException.
                return new LazyListIntervalContent((Function1) stateReader.getValue());
            case 1:
                return new LazyGridIntervalContent((Function1) stateReader.getValue());
            case 2:
                // The state holds a Function0 that is called here, so the provider is produced at
                // read time.
                return (LazyLayoutItemProvider) ((Function0) stateReader.getValue()).invoke();
            case 3:
                booleanValue = ((Boolean) stateReader.getValue()).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 4:
                // Kind 4 and every kind above it return a new boxed IntOffset copying the state's
                // packed value. Both inner branches read the same field.
                switch (kind) {
                    case 4:
                        offsetValue = LayoutJava.unboxIntOffset((IntOffset) stateReader.getValue());
                        break;
                    default:
                        AnimationSpec spec = AnimationSpecKt.spring(1.0F, 1500.0F, null);
                        offsetValue = LayoutJava.unboxIntOffset((IntOffset) stateReader.getValue());
                        break;
                }
                return LayoutJava.boxIntOffset(offsetValue);
            default:
                // Negative kinds and kinds 5 and up arrive here and take the inner default branch,
                // which reads the IntOffset the same way.
                switch (kind) {
                    case 4:
                        offsetValue2 = LayoutJava.unboxIntOffset((IntOffset) stateReader.getValue());
                        break;
                    default:
                        AnimationSpec spec = AnimationSpecKt.spring(1.0F, 1500.0F, null);
                        offsetValue2 = LayoutJava.unboxIntOffset((IntOffset) stateReader.getValue());
                        break;
                }
                return LayoutJava.boxIntOffset(offsetValue2);
        }
    }
}
