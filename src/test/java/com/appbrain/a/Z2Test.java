/*
 * Checks that the three-field key is equal only when every field matches and hashes alike, with
 * all-null fields included. Also checks that running a z1_2 built on an owner advances that
 * owner's step counter exactly once.
 */
package com.appbrain.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import data.KeyType;
import org.junit.Test;

public class Z2Test {
    @Test
    public void keysEqualOnAllThreeFields() {
        z_2 key = new z_2(KeyType.ITEM, 1, "x");
        assertEquals(key, new z_2(KeyType.ITEM, 1, "x"));
        assertEquals(key.hashCode(), new z_2(KeyType.ITEM, 1, "x").hashCode());
        // All-null keys must be equal and hash alike, so neither equals nor hashCode may throw on
        // null fields.
        assertEquals(new z_2(null, null, null), new z_2(null, null, null));
        assertEquals(new z_2(null, null, null).hashCode(), new z_2(null, null, null).hashCode());
        assertNotEquals(key, new z_2(KeyType.GROUP, 1, "x"));
        assertNotEquals(key, new z_2(KeyType.ITEM, 2, "x"));
        assertNotEquals(key, new z_2(KeyType.ITEM, 1, null));
        assertNotEquals(new z_2(null, null, null), key);
    }

    @Test
    public void taskRunsOwnersStep() {
        A1_2 owner = new A1_2();
        owner.b = new B1_2(null);
        new z1_2(owner).run();
        assertEquals(1, owner.b.steps);
    }
}
