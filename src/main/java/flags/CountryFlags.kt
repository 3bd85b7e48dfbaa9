/*
 * Maps a country code to a flag drawable resource id with a single when over exact strings. The
 * result is always some flag id, never null.
 */
package flags

import top.zenrazo.proxy.R

/**
 * Country flag for the two-letter prefix of a server name (the table of the home screen); unknown
 * or missing prefixes get the USA flag.
 */
object CountryFlags {
    /**
     * JvmStatic lets Java callers write CountryFlags.flagFor(code) rather than going through the
     * object's INSTANCE.
     */
    @JvmStatic
    fun flagFor(code: String?): Int {
        // Matching is case-sensitive equality, so "de" or "DEU" misses just as null does and lands
        // on else: "DE" gives icon_germany, but "de" gives icon_usa. UK and GB share one flag, and
        // because the first match wins, a later branch for a code already listed would never be
        // reached.
        return when (code) {
            "US" -> R.mipmap.icon_usa
            "UK", "GB" -> R.mipmap.icon_uk
            "DE" -> R.mipmap.icon_germany
            "SG" -> R.mipmap.icon_singapore
            "JP" -> R.mipmap.icon_japan
            "NL" -> R.mipmap.icon_netherlands
            "FR" -> R.mipmap.icon_france
            "IN" -> R.mipmap.icon_india
            "FI" -> R.mipmap.icon_finland
            "CN" -> R.mipmap.icon_china
            "IT" -> R.mipmap.icon_italy
            "LV" -> R.mipmap.icon_latvia
            "PL" -> R.mipmap.icon_poland
            "RU" -> R.mipmap.icon_russia
            "ES" -> R.mipmap.icon_spain
            "NO" -> R.mipmap.icon_norway
            "DK" -> R.mipmap.icon_denmark
            "CH" -> R.mipmap.icon_switzerland
            "MX" -> R.mipmap.icon_mexico
            "ZA" -> R.mipmap.icon_southafrica
            "BR" -> R.mipmap.icon_brazil
            "BE" -> R.mipmap.icon_belgium
            "KR" -> R.mipmap.icon_korea
            "SE" -> R.mipmap.icon_sweden
            "HK" -> R.mipmap.icon_hongkong
            "IS" -> R.mipmap.icon_iceland
            "CA" -> R.mipmap.icon_canada
            "SK" -> R.mipmap.icon_slovakia
            "RS" -> R.mipmap.icon_serbia
            "HU" -> R.mipmap.icon_hungary
            "TR" -> R.mipmap.icon_turkey
            "CZ" -> R.mipmap.icon_czechrepublic
            "PT" -> R.mipmap.icon_portugal
            "HR" -> R.mipmap.icon_croatia
            "AU" -> R.mipmap.icon_australia
            "CL" -> R.mipmap.icon_chile
            "UA" -> R.mipmap.icon_ukraine
            "AE" -> R.mipmap.icon_unitedarabemirates
            "NZ" -> R.mipmap.icon_icon_s_newz
            "TW" -> R.mipmap.icon_icon_s_tw
            "IL" -> R.mipmap.icon_icon_s_isl
            "LU" -> R.mipmap.icon_luxembourg
            "RO" -> R.mipmap.icon_romania
            else -> R.mipmap.icon_usa
        }
    }
}
