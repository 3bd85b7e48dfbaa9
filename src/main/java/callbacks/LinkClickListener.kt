package callbacks

import top.zenrazo.proxy.entity.Links
import top.zenrazo.proxy.ui.SearchActivity

/** A shortcut picked on the search page opens its address. */
class LinkClickListener(private val activity: SearchActivity) : (Links) -> Unit {
    override fun invoke(link: Links) {
        // Opens link.url as it stands; no check is made here.
        activity.openUrl(link.url)
    }
}
