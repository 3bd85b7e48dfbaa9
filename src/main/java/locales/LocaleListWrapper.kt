package locales

/**
 * A locale list as the app-locale sync sees it; EMPTY holds none.
 */
class LocaleListWrapper(@JvmField val impl: PlatformLocaleList) {
    companion object {
        /**
         * One shared instance over a null platform list, so its isEmpty() is true.
         */
        @JvmField
        val EMPTY = LocaleListWrapper(PlatformLocaleList(null))
    }
}
