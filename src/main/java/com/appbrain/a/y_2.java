package com.appbrain.a;

import data.ItemStore;
import java.util.ArrayList;
import util.RandomSource;
import util.StringFilter;

/**
 * A random picker for entries which have a name and a weight.
 */
public final class y_2 {
    final B_2 b;
    private final ItemStore a;

    y_2(B_2 b, ItemStore a) {
        this.b = b;
        this.a = a;
    }

    public final m_2 a(int i) {
        return new m_2(a, i);
    }

    public final boolean b() {
        return a.isReady();
    }

    public final String c() {
        return a.getLabel();
    }

    /**
     * Pick one entry randomly, with the probability determined by the weight.
     * 
     * @return One of the entry indices, or -1 if there is nothing to pick.
     */
    public final int d() {
        // Filter out non-eligible items.
        ArrayList<Integer> filtered = new ArrayList<Integer>();
        // An index is kept only if its name differs from the last pick and is not excluded by
        // StringFilter.
        for (int i = 0; i < a.getCount(); ++i) {
            String itemName = a.getItemName(i);
            if (!itemName.equals(b.c)
                    && !StringFilter.isExcluded(itemName)) {
                filtered.add(i);
            }
        }

        if (filtered.isEmpty()) {
            // Nothing to pick.
            return -1;
        }

        // Calculate total weight.
        int totalWeight = 0;
        for (Integer index : filtered) {
            totalWeight += a.getWeight(index);
        }

        // The draw runs over [0, totalWeight) and each entry takes a slice as wide as its weight;
        // with weights 2 and 3 a draw of 0 or 1 picks the first and 2 to 4 the second.
        int r = RandomSource.nextInt(totalWeight);
        for (Integer index : filtered) {
            r -= a.getWeight(index);
            if (r < 0) {
                String name = a.getItemName(index);
                // The pick is stored in b.c, so the filter above skips it on the next call and the
                // same name never comes twice in a row.
                this.b.c = name;
                return index;
            }
        }
        // Reached only if the draw is not below the summed weights, for example when weights are
        // zero or negative.
        return -1;
    }

    public final String e() {
        return a.getName();
    }

    public final int f() {
        return a.getCount();
    }
}
