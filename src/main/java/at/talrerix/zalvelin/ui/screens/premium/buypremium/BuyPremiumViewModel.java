package at.talrerix.zalvelin.ui.screens.premium.buypremium;

import analytics.EventLogger;

import androidx.compose.ui.platform.u0_2;
import androidx.lifecycle.ViewModel;

import b8.a_2;

import app.jobs.j0_2;

import gg.t_2;

import k0.j1_2;

import kotlin.jvm.internal.Intrinsics;

import managers.BillingManager;
import managers.SharedPrefManager;

import offers.DiscountConfig;

import org.json.JSONObject;

import premium.PremiumLoader;
import premium.PremiumStateCollector;

import services.IapManager;
import services.PairingActions;
import services.PurchaseStore;

import tf.d0_2;

import ye.u_2;

import app.glance.util.k1_2;

public final class BuyPremiumViewModel extends ViewModel {
    public final j1_2 isPremium;
    public final IapManager iapManager;
    public final PairingActions userManager;
    public final PurchaseStore questionManager;
    public final EventLogger eventLogger;
    public final SharedPrefManager sharedPrefManager;
    public final DiscountConfig discountConfig;

    public final j1_2 selectedOffer;
    public final j1_2 products;
    public final j1_2 purchaseError;

    public int attemptCount;
    public final int maxAttempts;

    public BuyPremiumViewModel(
            IapManager iapManager,
            PairingActions userManager,
            PurchaseStore questionManager,
            EventLogger eventLogger,
            SharedPrefManager sharedPrefManager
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

        selectedOffer = u_2.U(null);

        // Seeds isPremium with the current subscription value. The cast fails if iapManager is not
        // a BillingManager.
        isPremium = u_2.U(((BillingManager)iapManager).subscriptionStatus.getValue());

        // Caps refreshPurchases at three working calls per view model instance.
        maxAttempts = 3;

        DiscountConfig config;
        // Any parse failure, such as bad JSON, a missing key or a wrong type, leaves
        // discountConfig null and does not fail construction.
        try {
            var discountString = d0_2.b0().b("discount_config");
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
                    // The argument order is answerCount, hoursValid, recurringAfterDays, then the
                    // two product ids, which is not the order they are read in.
                    config = new DiscountConfig(answerCount, hoursValid, recurringAfterDays, originalProductId, discountedProductId);
                }
            }
        } catch (Exception ignore) {
            config = null;
        }
        this.discountConfig = config;

        products = u_2.U(t_2.a);
        purchaseError = u_2.U(null);

        a_2.J0(k1_2.c0(this), j0_2.b, 0, new PremiumLoader(this, null), 2);

        var isPremiumFlow1 = u_2.e0(new u0_2(this, 19));
        var onIsPremiumFlow1 = d0_2.z0(isPremiumFlow1, new PremiumStateCollector(this, null));
        d0_2.p0(onIsPremiumFlow1, k1_2.c0(this));
    }

    public final void refreshPurchases() {
        // Every call under the cap counts as an attempt, whether it initialises, reconnects or
        // does nothing. After three, calls have no effect.
        if (attemptCount < maxAttempts) {

            var iapManagerCast = ((BillingManager)iapManager);
            var billingClient = iapManagerCast.billingClient;
            if (billingClient == null) {
                iapManagerCast.initBillingClient();
            } else{
                var billingResponseCode = billingClient.connectionState;
                // Only states 3 and 0 trigger a reconnect; a null or any other state is left
                // alone.
                if ((billingResponseCode != null && billingResponseCode == 3) || (billingResponseCode != null && billingResponseCode == 0)) {
                    iapManagerCast.startConnection();
                }
            }
            attemptCount += 1;
        }
    }
}
