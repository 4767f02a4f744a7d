package app.billing;

import java.time.ZoneOffset;

import app.time.TimeConstants;
import app.time.TimeUtils;
import k0.w2_2;

/**
 * Sets premiumExpiryDate on BillingViewModel; invoke runs a fresh copy each call.
 */
public final class PremiumExpiryUpdater extends kg.h_2 implements rg.e_2 {
    public final BillingViewModel viewModel;

    public PremiumExpiryUpdater(BillingViewModel viewModel, ig.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final ig.d_2 create(Object o, ig.d_2 continuation) {
        return new PremiumExpiryUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PremiumExpiryUpdater updater = (PremiumExpiryUpdater) create((ch.a0_2) o, (ig.d_2) o1);
        fg.l_2 unit = fg.l_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        zc.k1_2.y0(o);
        w2_2 premiumExpiryDate = this.viewModel.premiumExpiryDate;
        ZoneOffset zoneOffset = TimeConstants.zoneOffset;
        // Premium expires one year from now
        premiumExpiryDate.setValue(TimeUtils.now().plusYears(1L));
        return fg.l_2.a;
    }
}
