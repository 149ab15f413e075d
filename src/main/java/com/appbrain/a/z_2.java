/*
 * Value key made of a KeyType, an Integer and a String, with equals and hashCode over all three
 * fields so it can key hash-based maps; b and c may be null.
 */
package com.appbrain.a;

import data.KeyType;

final class z_2 {
    final KeyType a;
    final Integer b;
    final String c;

    z_2(KeyType a, Integer b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass, for two keys to be equal.
        if (obj == null || z_2.class != obj.getClass()) {
            return false;
        }
        final z_2 other = (z_2) obj;
        if (this.a != other.a) {
            return false;
        }
        if (this.b == null ? other.b != null : !this.b
                .equals(other.b)) {
            return false;
        }
        if (this.c == null ? other.c != null : !this.c
                .equals(other.c)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0, and the same three fields are mixed in the same order as equals checks
        // them, so equal keys give equal hashes.
        int hash = 0;
        hash = 31 * hash + (a == null ? 0 : a.hashCode());
        hash = 31 * hash + (b == null ? 0 : b.hashCode());
        hash = 31 * hash + (c == null ? 0 : c.hashCode());
        return hash;
    }
}
