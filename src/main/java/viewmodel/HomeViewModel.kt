package viewmodel

import app.ads.BaseViewModel

/**
 * The home screen's view model; it runs the connection-log upload through launchInScope.
 */
class HomeViewModel : BaseViewModel()
