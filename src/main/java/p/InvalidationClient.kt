package p

import androidx.room.IMultiInstanceInvalidationCallback
import androidx.room.IMultiInstanceInvalidationService
import androidx.room.InvalidationTracker

/**
 * A database's link to the multi-instance invalidation service: once the service is bound, the
 * client registers its callback under the database name and adds its observer to the tracker.
 */
class InvalidationClient(
    val name: String,
    val invalidationTracker: InvalidationTracker,
    val callback: IMultiInstanceInvalidationCallback,
    val observer: InvalidationTracker.Observer,
) {
    /** The id the service gave this client when it registered. */
    var clientId: Int = 0

    /** The bound service, or null while unbound. */
    var service: IMultiInstanceInvalidationService? = null
}
