/*
 * Each tick turns the remaining milliseconds into whole seconds and writes zero-padded text into a
 * MutableState on the target. On finish, that state is cleared or reset, and the default kind also
 * rebuilds the product map. ExpiryTimerStarter starts kind 0 with a bare MutableState as target.
 */
package app.history;

import android.os.CountDownTimer;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.billing.BillingViewModel;
import app.discount.DiscountConfig;
import app.today.QuestionState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/** Ticks every second and writes the remaining time; the kind selects which screen state it drives. */
public final class ScreenCountdownTimer extends CountDownTimer {
    /**
     * Receives the state or view model matching kind; it is cast on every callback, never checked
     * at construction.
     */
    public final Object target;
    public final int kind;

    public ScreenCountdownTimer(Object target, long millisInFuture, int kind) {
        super(millisInFuture, 1000);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // kind 0 needs a MutableState target, 1 a TodayViewModel, 2 a KnockViewModel, and anything else a
        // BuyPremiumViewModel. A mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0: {
                // Integer division drops partial seconds, so 1999 ms gives 1 s. Kind 0 prints
                // minutes and seconds, so 125 s becomes 02:05.
                long seconds = millisUntilFinished / (long) 1000;
                MutableState state = (MutableState) this.target;
                String value = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds % (long) 3600 / (long) 60), Long.valueOf(seconds % (long) 60)}, 2));
                Intrinsics.checkNotNullExpressionValue(value, "format(format, *args)");
                state.setValue(value);
                return;
            }
            case 1: {
                long seconds = millisUntilFinished / (long) 1000;
                MutableState countdownText = ((TodayViewModel) this.target).countdownText;
                // Hours are not wrapped: 3725 s gives 01:02:05, and 90000 s gives 25:00:00.
                String value = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / (long) 3600), Long.valueOf(seconds % (long) 3600 / (long) 60), Long.valueOf(seconds % (long) 60)}, 3));
                Intrinsics.checkNotNullExpressionValue(value, "format(format, *args)");
                countdownText.setValue(value);
                return;
            }
            case 2: {
                long seconds = millisUntilFinished / (long) 1000;
                MutableState knockState = ((KnockViewModel) this.target).knockState;
                // Same text as kind 1, written to knockState.
                String value = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / (long) 3600), Long.valueOf(seconds % (long) 3600 / (long) 60), Long.valueOf(seconds % (long) 60)}, 3));
                Intrinsics.checkNotNullExpressionValue(value, "format(format, *args)");
                knockState.setValue(value);
                return;
            }
            default: {
                long seconds = millisUntilFinished / (long) 1000;
                MutableState purchaseError = ((BuyPremiumViewModel) this.target).purchaseError;
                // Same hours, minutes and seconds text, written into purchaseError.
                String value = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / (long) 3600), Long.valueOf(seconds % (long) 3600 / (long) 60), Long.valueOf(seconds % (long) 60)}, 3));
                Intrinsics.checkNotNullExpressionValue(value, "format(format, *args)");
                purchaseError.setValue(value);
                return;
            }
        }
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            // Kind 0 clears its state to null when time runs out.
            case 0:
                ((MutableState) this.target).setValue(null);
                return;
            case 1: {
                TodayViewModel model = (TodayViewModel) this.target;
                // Ends the Today countdown: skipQuestion(false) first, then the finished flag,
                // then todayState goes back to IDLE.
                model.skipQuestion(false);
                model.countdownFinished.setValue(Boolean.TRUE);
                QuestionState idle = QuestionState.IDLE;
                model.todayState.setValue(idle);
                return;
            }
            // Kind 2 clears knockState to null.
            case 2:
                ((KnockViewModel) this.target).knockState.setValue(null);
                return;
            default: {
                BuyPremiumViewModel model = (BuyPremiumViewModel) this.target;
                MutableState products = model.products;
                Map map = (Map) products.getValue();
                // A LinkedHashMap keeps the remaining products in their original order.
                Map remaining = new LinkedHashMap<>();
                Iterator iterator = map.entrySet().iterator();
                DiscountConfig discountConfig;
                // Drop the discounted product
                while (true) {
                    // discountConfig is read on every pass, the last one included, so it is set
                    // even when the product map is empty and is ready for the second pass.
                    boolean hasNext = iterator.hasNext();
                    discountConfig = model.discountConfig;
                    if (!hasNext) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // With no discountConfig the key is compared against null, so only a null key
                    // would be dropped.
                    if (!Intrinsics.areEqual(entry.getKey(), discountConfig != null ? discountConfig.discountedProductId : null)) {
                        remaining.put(entry.getKey(), entry.getValue());
                    }
                }
                products.setValue(remaining);

                // Add back the billing entries matching the discount code
                MutableState updatedProducts = model.products;
                Map current = (Map) updatedProducts.getValue();
                Map billingProducts = (Map) ((BillingViewModel) model.iapManager).getProducts().getValue();
                Map matching = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) billingProducts.entrySet()) {
                    Object key = entry.getKey();
                    // When there is no discountConfig or no originalProductId, a fixed fallback
                    // key is compared instead.
                    String code;
                    if (discountConfig == null || (code = discountConfig.originalProductId) == null) {
                        code = "";
                    }
                    if (Intrinsics.areEqual(key, code)) {
                        matching.put(entry.getKey(), entry.getValue());
                    }
                }
                // MapsKt.plus yields a new map in which matching billing entries replace any entry
                // with the same key; the earlier setValue already published the map without the
                // discounted entry.
                updatedProducts.setValue(MapsKt.plus(current, matching));

                // Clearing purchaseError removes the text the ticks were writing there.
                model.purchaseError.setValue(null);
                return;
            }
        }
    }
}
