/*
 * Shows a four-column grid of fixed site shortcuts and a text box, and opens addresses in
 * LinkActivity by passing them in an Intent extra named url. setupViews fills links and attaches
 * the listeners. openUrl and search are public, so listener objects built with this activity can
 * call them.
 */
package top.zenrazo.proxy.ui

import app.proxy.ui.LinkAdapter
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingActivity
import app.ui.binding.SearchBarBinding
import fb.SearchEditorActionListener
import callbacks.LinkClickListener
import app.handlers.MultiActionClickListener
import app.listeners.ActionClickListener
import top.zenrazo.proxy.R
import top.zenrazo.proxy.entity.Links
import java.net.URLEncoder

/**
 * 搜索
 */
class SearchActivity: BaseBindingActivity<SearchBarBinding>() {
    /**
     * Only setupViews fills this list. LinkAdapter gets the list itself, so the grid shows these
     * eight entries in the order they were added.
     */
    val links = ArrayList<Links>()

    override fun setupViews() {
        links.add(Links(R.mipmap.i_a_y,"Youtube","https://www.youtube.com"))
        links.add(Links(R.mipmap.ic_a_is,"Instagram","https://www.instagram.com"))
        links.add(Links(R.mipmap.ic_a_f,"Facebook","https://www.facebook.com"))
        links.add(Links(R.mipmap.i_a_e,"Ebay","https://www.ebay.com"))
        links.add(Links(R.mipmap.ic_a_w,"Twitter","https://www.twitter.com"))
        links.add(Links(R.mipmap.i_a_a,"Amazon","https://www.amazon.com"))
        links.add(Links(R.mipmap.i_a_n,"Netflix","https://www.netflix.com"))
        links.add(Links(R.mipmap.ic_a_wi,"Wikipedia","https://www.wikipedia.org"))

        binding.icon.setOnClickListener(MultiActionClickListener(2,this))

        binding.list.layoutManager = GridLayoutManager(this, 4)
        binding.list.adapter= LinkAdapter(this,links,LinkClickListener(this))

        binding.input.setOnEditorActionListener(SearchEditorActionListener(this))


        binding.badge.setOnClickListener(ActionClickListener(4,this))
    }

    fun openUrl(url : String){
        val intent = Intent(this, LinkActivity::class.java)
        intent.putExtra("url",url)
        startActivity(intent)
    }

    fun search(){
        var kw = binding.input.getText().toString().trim()
        var url = kw
        if (!url.startsWith("http")) {
            url="https://www.google.com/search?q=${URLEncoder.encode(kw, "UTF-8")}"
        }
        openUrl(url)
    }

    override fun createViewBinding() = SearchBarBinding.inflate(layoutInflater)

}
