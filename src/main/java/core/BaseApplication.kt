package core

import android.app.Application

/**
 * Base class of the app's Application.
 */
open class BaseApplication : Application()
