/*
 * Runs when the Mobile Ads SDK finishes initializing. It first runs the wrapped finish callback.
 * It then launches ConsentStateCollector on the main dispatcher in ConsentManager's view-model
 * scope, which sets ConsentManager.consentState to true.
 */
package consent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import app.runner.ForwardingCallback;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;


public final class ConsentCallback implements OnInitializationCompleteListener {
    public final Function0 onFinish;

    public ConsentCallback(ForwardingCallback onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        // The caller's callback runs synchronously, before the launched coroutine runs, so
        // observers of consentStateFlow see true only after it has run.
        this.onFinish.invoke();
        CoroutineScope scope = ViewModelKt.getViewModelScope(ConsentManager.INSTANCE);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ConsentStateCollector(null));
    }
}
