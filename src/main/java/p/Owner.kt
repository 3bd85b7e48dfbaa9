package p

/**
 * The target type of InvalidationTask kind 1, which only fails with a NullPointerException.
 */
class Owner
