// Stand-in for the ad SDK's entry handle: wraps one entry (by index) of an item store.
package com.appbrain.a;

import data.ItemStore;

final class m_2 {
    final ItemStore store;
    final int index;

    m_2(ItemStore store, int index) {
        this.store = store;
        this.index = index;
    }
}
