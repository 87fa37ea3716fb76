/*
 * Keeps a map of stored values and hands out a fresh copy of it on request.
 */
package unnamed

// A snapshot of stored key and value pairs.
public class StoredValues(private val values: Map<String, Any?>) {
    public fun toMap(): Map<String, Any?> = values.toMap()
}
