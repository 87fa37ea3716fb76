/*
 * Models store states: idle, holding a value, or closed with a cause.
 */
package unnamed

// What a store holds; mode 0 of PipePresenceSource unwraps it.
public sealed class StoreState

public object IdleState : StoreState()

public class DataState(@JvmField public val value: Any?) : StoreState()

/**
 * Because FailedState subclasses ClosedState, any check for ClosedState also matches a failure.
 */
public class FailedState(cause: Throwable) : ClosedState(cause)

public open class ClosedState(@JvmField public val cause: Throwable) : StoreState()
