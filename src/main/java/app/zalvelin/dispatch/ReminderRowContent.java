/*
 * A four-argument item-content lambda for a lazy list. It holds the reminder list, the haptic
 * feedback and the view model. On each invocation it looks up the reminder at the item index and
 * hands it, with the other two and the composer, to ReminderRowsKt.ReminderRow, passing 0 as the
 * change flags.
 */
package app.zalvelin.dispatch;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import java.util.List;

import app.reminder.ReminderOption;
import app.reminder.ReminderRowsKt;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Item content of the reminder list (ScreenLambda id 11): the row of the reminder at the index
 * (app.reminder.ReminderRowsKt.ReminderRow).
 */
public final class ReminderRowContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List items;
    public final HapticFeedback haptic;
    public final ReminderViewModel viewModel;

    public ReminderRowContent(List items, HapticFeedback haptic, ReminderViewModel viewModel) {
        super(4);
        this.items = items;
        this.haptic = haptic;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // The index must lie within items. The element is cast to ReminderOption, so an element of
        // another type fails here with a ClassCastException.
        ReminderRowsKt.ReminderRow((ReminderOption) this.items.get(index), this.haptic, this.viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
