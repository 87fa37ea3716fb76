/*
 * Carries one pipe id, which the tests expect to become a camera id.
 */
package unnamed

public class PipeInfo(@JvmField public val id: String)
