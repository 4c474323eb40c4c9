/*
 * Checks that mapToJsonObject turns nested maps, lists and arrays into JSON.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapUtilsTest {

    @Test
    fun nestedMapsListsAndArraysBecomeJsonAndOtherValuesTheirText() {
        val json = mapToJsonObject(
            mapOf("a" to 1, "n" to null, "m" to mapOf(2 to listOf("x", arrayOf(true, null))), "o" to StringBuilder("sb"))
        )
        // The int key 2 becomes the string "2", nulls stay JSON null, and the StringBuilder is
        // written as its text.
        assertEquals("""{"a":1,"n":null,"m":{"2":["x",[true,null]]},"o":"sb"}""", json.toString())
    }
}
