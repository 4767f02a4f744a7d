/*
 * Backs the premium purchase screen. The constructor seeds isPremium from the billing view model's
 * subscription status and reads an optional discount configuration from Firebase Remote Config. It
 * then starts PremiumLoader on the IO dispatcher and feeds every change of subscription status to
 * PremiumStateCollector. refreshPurchases retries connecting the billing client at most
 * maxAttempts times over the view model's life. iapManager must be a BillingViewModel, because
 * several places cast it.
 */
package at.talrerix.zalvelin.ui.screens.premium.buypremium;

import analytics.EventLogger;

import app.billing.ProductType;
import androidx.lifecycle.ViewModel;


import kotlinx.coroutines.Dispatchers;

import kotlin.collections.MapsKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import app.billing.BillingViewModel;
import app.billing.AppPreferences;

import app.discount.DiscountConfig;

import org.json.JSONObject;

import premium.PremiumLoader;
import premium.PremiumStateCollector;

import managers.IapManager;
import managers.PairingActions;
import managers.PurchaseStore;


import androidx.lifecycle.ViewModelKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;


public final class BuyPremiumViewModel extends ViewModel {
    public final MutableState isPremium;
    public final IapManager iapManager;
    public final PairingActions userManager;
    public final PurchaseStore questionManager;
    public final EventLogger eventLogger;
    public final AppPreferences sharedPrefManager;
    public final DiscountConfig discountConfig;

    public final MutableState selectedOffer;
    public final MutableState products;
    public final MutableState purchaseError;

    /** The product type of a purchase that just went through (bought-premium dialog); NONE when there is none to show. */
    public final MutableState pendingPurchaseProduct = SnapshotStateKt.mutableStateOf(ProductType.NONE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Counts the refreshPurchases calls made while under maxAttempts; it starts at 0.
     */
    public int attemptCount;
    public final int maxAttempts;

    public BuyPremiumViewModel(
            IapManager iapManager,
            PairingActions userManager,
            PurchaseStore questionManager,
            EventLogger eventLogger,
            AppPreferences sharedPrefManager
    ) {

        Intrinsics.checkNotNullParameter(iapManager, "iapManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(questionManager, "questionManager");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");

        this.iapManager = iapManager;
        this.userManager = userManager;
        this.questionManager = questionManager;
        this.eventLogger = eventLogger;
        this.sharedPrefManager = sharedPrefManager;

        selectedOffer = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        // Seeds isPremium with the current subscription value. The cast fails if iapManager is not
        // a BillingViewModel.
        isPremium = SnapshotStateKt.mutableStateOf(((BillingViewModel)iapManager).subscriptionStatus.getValue(), SnapshotStateKt.structuralEqualityPolicy());

        // Three: the first three refreshPurchases calls act, and later ones do nothing.
        maxAttempts = 3;

        DiscountConfig config;
        // Any failure while reading or parsing the JSON, such as a malformed value or a missing or
        // wrongly typed field, leaves discountConfig null instead of failing construction.
        try {
            var discountString = FirebaseRemoteConfig.getInstance().getString("discount_config");
            var jsonObject = new JSONObject(discountString);

            var answerCount = jsonObject.getInt("answerCount");
            var originalProductId = jsonObject.getString("originalProductId");
            if (originalProductId == null) {
                config = null;
            } else {
                var discountedProductId = jsonObject.getString("discountedProductId");
                if (discountedProductId == null) {
                    config = null;
                } else {
                    var hoursValid = jsonObject.getInt("hoursValid");
                    var recurringAfterDays = jsonObject.getInt("recurringAfterDays");
                    config = new DiscountConfig(answerCount, hoursValid, recurringAfterDays, originalProductId, discountedProductId);
                }
            }
        } catch (Exception ignore) {
            config = null;
        }
        this.discountConfig = config;

        products = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
        purchaseError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        // Loading runs on the IO dispatcher within viewModelScope, so it is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumLoader(this, null));

        // The snapshot flow emits the current subscription status at once and again each time it
        // changes to a different value, and each emission runs PremiumStateCollector.
        var isPremiumFlow1 = SnapshotStateKt.snapshotFlow(() -> ((BillingViewModel) iapManager).subscriptionStatus.getValue());
        var onIsPremiumFlow1 = FlowKt.onEach(isPremiumFlow1, new PremiumStateCollector(this, null));
        FlowKt.launchIn(onIsPremiumFlow1, ViewModelKt.getViewModelScope(this));
    }

    public final void refreshPurchases() {
        // Example: with maxAttempts 3, calls one to three act and raise attemptCount to 3, and a
        // fourth call returns without touching billing.
        if (attemptCount < maxAttempts) {

            var iapManagerCast = ((BillingViewModel)iapManager);
            var billingClient = iapManagerCast.billingClient;
            // Without a client, one is created first. With a client, a new connection starts only
            // when its connection state is 0 or 3, and any other state is left alone.
            if (billingClient == null) {
                iapManagerCast.initBillingClient();
            } else{
                Integer billingResponseCode = billingClient.getConnectionState();
                if ((billingResponseCode != null && billingResponseCode == 3) || (billingResponseCode != null && billingResponseCode == 0)) {
                    iapManagerCast.startConnection();
                }
            }
            // The attempt counts even when the client was in a state that started nothing.
            attemptCount += 1;
        }
    }
}
