// Stand-in for the ad SDK's screen event reporter: keeps the last reports (screen name, status;
// 1 = started, 2 = failed) in a list.
package com.appbrain.a;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class F3 {
    private static final int MAX_REPORTS = 20;

    static final List<Map.Entry<String, Integer>> reports = new ArrayList<>();

    static void b(String screen, int status) {
        reports.add(new AbstractMap.SimpleImmutableEntry<>(screen, status));
        if (reports.size() > MAX_REPORTS) {
            reports.remove(0);
        }
    }
}
