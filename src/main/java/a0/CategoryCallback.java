package a0;

import app.billing.PairingViewModel;
import app.model.QuestionCategory;
import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Switch of a category card that is never locked: index 1 Yourself, 2 Quiz, 3 Fun (any other index
 * Fun as well). The new state is saved in the user's category settings.
 */
public final class CategoryCallback extends Lambda implements Function1 {
    public final CategoryScreenViewModel viewModel;
    public final int index;

    public CategoryCallback(CategoryScreenViewModel viewModel, int index) {
        super(1);
        this.viewModel = viewModel;
        this.index = index;
    }

    public final QuestionCategory category() {
        switch (this.index) {
            case 1:
                return QuestionCategory.Yourself;
            case 2:
                return QuestionCategory.Quizzy;
            default:
                return QuestionCategory.Fun;
        }
    }

    @Override
    public final Object invoke(Object enabled) {
        ((PairingViewModel) this.viewModel.userManager).toggleCategory(category(), (Boolean) enabled);
        return Unit.INSTANCE;
    }
}
