/*
 * Checks DependencyGraph.visit, a depth-first topological sort, and MatrixUtils.accumulateOffset.
 * The caller supplies visit's output list and on-path set. visit appends a node only after its
 * dependencies and skips nodes already output. It throws when it meets a node that is still on the
 * current path. accumulateOffset fills a matrix that maps a child's local points into the root's
 * coordinates.
 */
package app.graph

import android.graphics.Matrix
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GraphTest {

    @Test
    fun visitPutsEveryDependencyBeforeItsDependents() {
        val graph = DependencyGraph<String>()
        // edges maps each node to the nodes it depends on, visited in list order.
        graph.edges.put("app", arrayListOf("ui", "db"))
        graph.edges.put("ui", arrayListOf("core"))
        graph.edges.put("db", arrayListOf("core", "io"))
        val sorted = ArrayList<String>()
        val onPath = HashSet<String>()
        graph.visit("app", sorted, onPath)
        // a second root reaches only nodes already in the output
        graph.visit("db", sorted, onPath)

        // ui's branch, including core, finishes before db's. core is not repeated under db, and
        // app comes last.
        assertEquals(listOf("core", "ui", "io", "db", "app"), sorted)
        // Each node leaves the on-path set when its visit finishes, so the set is empty
        // afterwards.
        assertEquals(emptySet<String>(), onPath)
    }

    @Test
    fun visitThrowsOnACycle() {
        val graph = DependencyGraph<String>()
        graph.edges.put("a", arrayListOf("b"))
        graph.edges.put("b", arrayListOf("c"))
        // c leads back to a, so the visit meets a while a is still on the path.
        graph.edges.put("c", arrayListOf("a"))
        try {
            graph.visit("a", ArrayList(), HashSet())
            fail("a cycle was sorted")
        } catch (e: RuntimeException) {
            assertEquals("This graph contains cyclic dependencies", e.message)
        }
    }

    @Test
    fun accumulateOffsetMapsChildPointsIntoTheRoot() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val parent = FrameLayout(context)
        val child = View(context)
        root.addView(parent)
        parent.addView(child)
        parent.layout(30, 40, 330, 440)
        child.layout(10, 20, 110, 120)
        // Scrolling the parent shifts its children by (-5, -7) in the parent's coordinates.
        parent.scrollTo(5, 7)
        child.pivotX = 0f
        child.pivotY = 0f
        child.scaleX = 2f
        // With the pivot at 0,0, the scale grows from the child's top-left corner and adds no
        // translation.
        child.scaleY = 3f

        val matrix = Matrix()
        MatrixUtils.accumulateOffset(root, child, matrix)
        val points = floatArrayOf(0f, 0f, 3f, 4f)
        // (0,0) maps to 30+10-5 = 35 and 40+20-7 = 53. (3,4) is first scaled to (6,12), giving 41
        // and 65.
        matrix.mapPoints(points)

        // parent origin + child origin - parent scroll, then the child's own scale
        assertArrayEquals(floatArrayOf(35f, 53f, 41f, 65f), points, 0.001f)
    }
}
