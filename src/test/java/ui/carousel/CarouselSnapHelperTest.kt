/*
 * Tests CarouselSnapHelper on a CarouselLayoutManager. Before any layout it expects no scroll
 * vector for a position. After laying out ten 150 px items in a 400x200 list, it checks that the
 * vector for a position equals the offset change scrollToPosition actually produces. It then
 * checks that each neighbour lies one item extent away and that calculateDxToMakeVisible agrees
 * with those vectors.
 */
package ui.carousel

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.carousel.MaskableFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarouselSnapHelperTest {

    /**
     * The views built here get a Material Components theme over the test application.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

    /**
     * One empty State serves only as the argument to the scroll-offset and extent queries.
     */
    private val state = RecyclerView.State()

    /**
     * Measures the list to exactly 400x200 and lays it out, so that the layout manager places its
     * items and computes keylines.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 200)
    }

    @Test
    fun snapDistanceIsTheScrollThatBringsTheItemToItsKeyline() {
        val layoutManager = CarouselLayoutManager()
        val scroller = CarouselSnapHelper(layoutManager, context)
        // no keylines before the first layout
        assertNull(scroller.computeScrollVectorForPosition(4))

        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = MaskableFrameLayout(parent.context)
                // Each item is 150 px wide and as tall as the list.
                item.layoutParams = RecyclerView.LayoutParams(150, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(item) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 10
        }
        recyclerView.layOut()

        // This is the offset before scrolling, so the later difference is the distance that
        // scrollToPosition(4) moved.
        val start = layoutManager.computeHorizontalScrollOffset(state)
        val vector = scroller.computeScrollVectorForPosition(4)!!
        assertEquals(0f, vector.y, 0f)
        layoutManager.scrollToPosition(4)
        assertEquals((layoutManager.computeHorizontalScrollOffset(state) - start).toFloat(), vector.x, 0f)
        // Lays out again at the new offset, so that findViewByPosition and the vectors below
        // measure from position 4.
        recyclerView.layOut()

        // one item further is one item size further
        val itemSize = layoutManager.computeHorizontalScrollExtent(state).toFloat()
        // A 1 px tolerance allows for rounding between the float vector and the integer extent.
        assertEquals(itemSize, scroller.computeScrollVectorForPosition(5)!!.x, 1f)
        assertEquals(-itemSize, scroller.computeScrollVectorForPosition(3)!!.x, 1f)

        // the item already on its keyline needs no move; the next one moves back by the same vector
        val current = layoutManager.findViewByPosition(4)
        val next = layoutManager.findViewByPosition(5)
        assertNotNull(current)
        assertNotNull(next)
        // calculateDxToMakeVisible gives how far the view must move, which is the opposite sign of
        // the scroll distance.
        assertEquals(0, scroller.calculateDxToMakeVisible(current!!, LinearSmoothScroller.SNAP_TO_ANY))
        assertEquals(-scroller.computeScrollVectorForPosition(5)!!.x.toInt(),
            scroller.calculateDxToMakeVisible(next!!, LinearSmoothScroller.SNAP_TO_ANY))
    }
}
