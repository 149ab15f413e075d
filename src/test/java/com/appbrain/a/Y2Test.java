/*
 * Tests a weighted picker over an ItemStore holding "a" (weight 2) and "b" (weight 3). Draws must
 * follow the shared RandomSource, and the picker must skip the name held in last.c and any name in
 * StringFilter.excludedNames. It must return -1 when nothing can be picked. The static
 * excludedNames set outlives a test, so the @After hook clears it.
 */
package com.appbrain.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import data.ItemStore;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import util.RandomSource;
import util.StringFilter;

public class Y2Test {
    private final B_2 last = new B_2();

    private y_2 picker(int weightA, int weightB) {
        ItemStore store = new ItemStore("store", "label", true);
        store.addItem("a", weightA);
        store.addItem("b", weightB);
        return new y_2(last, store);
    }

    @After
    public void reset() {
        StringFilter.excludedNames.clear();
    }

    @Test
    public void weightsSplitTheDraws() {
        y_2 y = picker(2, 3);
        Set<Integer> draws = new HashSet<>();
        // The loop tries seeds until all five results of nextInt(5) have appeared. Reseeding
        // RandomSource.random with the same seed makes the picker see that draw: 0 and 1 expect
        // index 0 ("a"), and 2 to 4 expect index 1 ("b").
        for (long seed = 0; draws.size() < 5; seed++) {
            int draw = new Random(seed).nextInt(5);
            draws.add(draw);
            // last.c is cleared before each draw so the previous pick is not skipped.
            last.c = null;
            RandomSource.random.setSeed(seed);
            assertEquals("draw " + draw, draw < 2 ? 0 : 1, y.d());
            assertEquals(draw < 2 ? "a" : "b", last.c);
        }
        assertEquals(true, y.b());
        assertEquals("label", y.c());
        assertEquals("store", y.e());
        assertEquals(2, y.f());
        assertEquals(1, y.a(1).index);
    }

    @Test
    public void skipsLastAndExcludedNames() {
        y_2 y = picker(2, 3);
        // With "b" in last.c, only "a" can be picked. The pick then leaves "a" in last.c, so the
        // next call can only give "b". Excluding "a" as well leaves nothing.
        last.c = "b";
        assertEquals(0, y.d());
        assertEquals(1, y.d());
        StringFilter.excludedNames.add("a");
        assertEquals(-1, y.d());
        last.c = null;
        // Two zero weights give -1, and last.c keeps its null.
        assertEquals(-1, picker(0, 0).d());
        assertNull(last.c);
    }
}
