package app.listeners

/**
 * An action run by a click (HomeActionClickListener kind 0).
 */
interface ActionTarget {
    /**
     * Takes no input and returns nothing; any effect belongs to the implementor.
     */
    fun execute()
}
