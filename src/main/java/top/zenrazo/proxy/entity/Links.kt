package top.zenrazo.proxy.entity

/** A shortcut on the search page: icon, shown name and the address it opens. */
data class Links(val icon: Int, val name: String, val url: String)
