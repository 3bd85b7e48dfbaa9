package app.listeners

import android.widget.EditText

/**
 * The password end icon of a text field (ActionClickListener kind 0): the field it shows or hides
 * and the refresh of the icon state afterwards.
 */
interface PasswordToggle {
    /**
     * Nullable, so the toggle may have no field; update runs after the change.
     */
    val passwordView: EditText?

    fun update()
}
