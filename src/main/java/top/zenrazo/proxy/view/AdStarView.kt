package top.zenrazo.proxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.handlers.ActivityClickListener
import app.handlers.ChooseServerClickListener
import app.listeners.ActionClickListener
import app.listeners.VpnConnectClickListener

/**
 * A row of five stars. A click on a star fills the stars up to it and tells the star listener how
 * many are filled.
 */
class AdStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnStarListener {
        fun onStar(progress: Int)
    }

    private var onStarListener: OnStarListener? = null

    /**
     * Changed only through setProgress.
     */
    var progress = 0
        private set

    private val stars = ArrayList<ImageView>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Zero width with weight 1 splits the row evenly across the five stars.
        for (i in 0 until 5) {
            val star = ImageView(context)
            star.setImageResource(android.R.drawable.btn_star_big_off)
            addView(star, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            stars.add(star)
        }
        // The shared click listeners each set one star count on a star view.
        stars[0].setOnClickListener(ActionClickListener(5, this))
        stars[1].setOnClickListener(ActivityClickListener(5, this))
        stars[2].setOnClickListener(ChooseServerClickListener(2, this))
        stars[3].setOnClickListener(VpnConnectClickListener(3, this))
        // The fifth star sets 5 directly.
        stars[4].setOnClickListener { setProgress(5) }
    }

    fun setOnStarListener(listener: OnStarListener?) {
        onStarListener = listener
    }

    /**
     * Values are stored as given: 0 or less fills no star, and more than 5 fills all five.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        for (i in stars.indices) {
            stars[i].setImageResource(
                if (i < progress) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
        // The listener hears every call, repeats of the same value included.
        onStarListener?.onStar(progress)
    }
}
