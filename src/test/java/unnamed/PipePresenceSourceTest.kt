/*
 * Checks what PipePresenceSource passes to its callback in each mode: store states are unwrapped,
 * pipe lists become camera identifiers, and stored maps become key sets.
 */
package unnamed

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class PipePresenceSourceTest {
    /**
     * Feeds the values through flowOf and records each callback argument in order.
     */
    private fun collect(mode: Int, vararg values: Any?) = runBlocking {
        val out = ArrayList<Any?>()
        flowOf(*values).collect(PipePresenceSource({ out.add(it) }, mode))
        out
    }

    /**
     * Yields the thrown exception, or null if the block completes.
     */
    private fun failure(block: () -> Any) = runCatching(block).exceptionOrNull()

    @Test
    fun storeStatesAreUnwrapped() {
        assertEquals(listOf("a", 2), collect(0, DataState("a"), DataState(2)))
        val cause = RuntimeException()
        // The failure's own cause must be rethrown as the same instance.
        assertSame(cause, failure { collect(0, FailedState(cause)) })
        assertTrue(failure { collect(0, IdleState) } is IllegalStateException)
    }

    @Test
    fun pipesBecomeCameraIdentifiers() {
        val ids = listOf("0", "2").map { CameraIdentifiers.create(it, null, null) }
        // One emitted list of two pipes yields one list of two identifiers.
        assertEquals(listOf(ids), collect(1, listOf(PipeInfo("0"), PipeInfo("2"))))
        assertTrue(failure { CameraIdentifiers.create(" ", null, null) } is IllegalArgumentException)
    }

    @Test
    fun otherModesEmitStoredKeys() {
        assertEquals(listOf(setOf("x", "y")), collect(2, StoredValues(mapOf("x" to 1, "y" to 2))))
    }
}
