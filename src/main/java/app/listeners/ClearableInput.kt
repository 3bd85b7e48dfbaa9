package app.listeners

import android.widget.EditText

/**
 * The clear-text end icon of a text field (VpnConnectClickListener kind 0): the field it clears and
 * the hook run after clearing.
 */
interface ClearableInput {
    /**
     * Nullable, so implementors may have no field to clear when clicked.
     */
    val inputView: EditText?

    fun onCleared()
}
