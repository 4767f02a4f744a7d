/*
 * Zero-argument lambda that reads a snapshot from one of the pairing view model's holders each
 * time it is invoked. index picks which holder, and the lambda holds the view model rather than
 * the values.
 */
package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Lambda supplying the current value of -
 *  0. Successful purchase moment
 *  1. Available product details
 *  otherwise the available questions
 */
public final class FlowValueSupplier extends Lambda implements Function0 {
    public final int index;
    public final PairingViewModel viewModel;
    public FlowValueSupplier(PairingViewModel viewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        Object superValue = null;
        switch (index) {
            case 0:
                superValue = ((BillingViewModel) viewModel.iapManager).purchaseResult.getValue();
                break;
            case 1:
                superValue = ((BillingViewModel) viewModel.iapManager).productList.getValue();
                break;
            default:
                superValue = ((QuestionManager) viewModel.questionManager).questionsById.getValue();
                break;
        }
        return superValue;
    }
}
