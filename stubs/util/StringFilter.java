// Stand-in for the ad SDK's name filter: a name is excluded when it is in the set of excluded
// names.
package util;

import java.util.HashSet;
import java.util.Set;

public final class StringFilter {
    public static final Set<String> excludedNames = new HashSet<>();

    public static boolean isExcluded(String name) {
        return excludedNames.contains(name);
    }
}
