/*
 * Groups a camera id with optional physical-camera and display ids, as a data class so equal
 * fields compare equal.
 */
package unnamed

public data class CameraIdentifiers(
    @JvmField public val cameraId: String,
    @JvmField public val physicalCameraId: String?,
    @JvmField public val displayId: String?,
) {
    public companion object {
        public fun create(cameraId: String, physicalCameraId: String?, displayId: String?): CameraIdentifiers {
            // A blank id such as " " fails with IllegalArgumentException here, while the
            // constructor itself checks nothing.
            require(cameraId.isNotBlank()) { "Blank camera id" }
            return CameraIdentifiers(cameraId, physicalCameraId, displayId)
        }
    }
}
