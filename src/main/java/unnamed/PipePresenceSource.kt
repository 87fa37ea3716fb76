/*
 * Adapts an upstream flow into a downstream FlowCollector. Each emitted value is cast by mode and
 * forwarded in converted form, so mode must match the upstream element type or the cast throws
 * ClassCastException.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Forwards values to flowCollector; mode selects how each incoming value is converted first.
public class PipePresenceSource(
    @JvmField public val flowCollector: FlowCollector<Any?>,
    @JvmField public val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 unwraps a StoreState. A closed state rethrows its cause, a data state
            // forwards its value, and an idle state fails with an error.
            0 -> when (val state = value as StoreState) {
                is ClosedState -> throw state.cause
                is DataState -> flowCollector.emit(state.value)
                is IdleState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            1 -> {
                val identifiers = ArrayList<Any>()
                for (pipe in value as List<*>) {
                    val pipeId = (pipe as PipeInfo).id
                    // Pipes whose id cannot be turned into a camera identifier are skipped
                    val identifier = try {
                        CameraIdentifiers.create(pipeId, null, null)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                    if (identifier != null) {
                        identifiers.add(identifier)
                    }
                }
                // The list is emitted even when it is empty, for example when the input has no
                // pipes or every pipe fails.
                flowCollector.emit(identifiers)
            }
            else -> flowCollector.emit((value as StoredValues).toMap().keys)
        }
    }
}
