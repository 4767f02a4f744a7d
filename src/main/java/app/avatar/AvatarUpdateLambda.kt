/*
 * Runs one of two unrelated jobs chosen by variant, and each job casts the six fields to different
 * types. Variant 0 places measured children using the layout direction, the width and height refs,
 * and the config's alignment. Every other variant finishes an avatar update: it notifies the
 * callback, stamps the loaded user, launches the byte save on an IO coroutine, logs the event,
 * notifies again and clears the loaded flag.
 */
package app.avatar

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.billing.PairingViewModel
import app.billing.SaveAvatarBytesTask
import com.google.firebase.Timestamp
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import app.model.User
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import kotlin.jvm.internal.Ref

/**
 * The fields are public and untyped, and invoke casts them for each variant, so a wrong kind fails
 * with ClassCastException at the first cast.
 */
class AvatarUpdateLambda(@JvmField public val placeablesOrCallback: Any?, @JvmField public val measurablesOrViewModel: Any?, @JvmField public val measureScopeOrTimestamp: Any?, @JvmField public val widthOrStorageUser: Any?, @JvmField public val heightOrGenerationUser: Any?, @JvmField public val alignmentOrResultRef: Any?, @JvmField public val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            // Places every child at its position inside the parent
            0 -> {
                val placementScope = arg as Placeable.PlacementScope
                val placeables = placeablesOrCallback as Array<Placeable?>
                val measurables = measurablesOrViewModel as List<*>
                val measureScope = measureScopeOrTimestamp as MeasureScope
                val width = widthOrStorageUser as Ref.IntRef
                val height = heightOrGenerationUser as Ref.IntRef
                val config = alignmentOrResultRef as LayoutConfig
                // index walks measurables in step with placeables, so measurables must be at least
                // as long; a null placeable fails the cast below.
                var index = 0
                for (placeable in placeables) {
                    ChildPlacement.place(placementScope, placeable as Placeable, measurables[index] as Measurable, measureScope.layoutDirection, width.element, height.element, config.alignment)
                    index++
                }
                return Unit
            }
            else -> {
                val callback = placeablesOrCallback as (Any?) -> Any?
                callback(null)
                val viewModel = measurablesOrViewModel as PairingViewModel
                val displayableSingle: User? = viewModel.user.value as User?
                if (displayableSingle != null) {
                    // avatarUpdated is set only when a user is loaded. The same timestamp also goes
                    // to the save task.
                    displayableSingle.avatarUpdated = measureScopeOrTimestamp as Timestamp?
                }
                val avatarForImageGeneration: User? = heightOrGenerationUser as User?
                val avatarForImageStorage: User? = widthOrStorageUser as User?
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveAvatarBytesTask(avatarForImageGeneration, avatarForImageStorage, viewModel, measureScopeOrTimestamp as Timestamp?, alignmentOrResultRef as Ref.ObjectRef<Any?>?, null) as suspend CoroutineScope.() -> Unit)
                // Both users must be non-null or !! throws NullPointerException. Example: a
                // generation user whose name is null is logged as unnamed.
                val updatedFor = Pair("updatedFor", avatarForImageStorage!!.uid)
                val name = avatarForImageGeneration!!.name ?: "unnamed"
                val updatedForInfoMap = linkedMapOf(updatedFor, Pair("name", name))
                viewModel.eventLogger.logEvent("updatedAvatar")
                viewModel.eventLogger.analytics.logEvent("updatedAvatar", bundleOf(*updatedForInfoMap.toList().toTypedArray()))
                Log.d("DEBUG", "image created")
                callback(null)
                viewModel.loaded.value = false
                return Unit
            }
        }
    }
}
