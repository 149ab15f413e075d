// Stand-in for the ads client's flag registry: a flag's value is the one set in values, else the
// flag's default.
package client;

import com.google.android.gms.internal.ads.ee;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    private static final FlagRegistry instance = new FlagRegistry();

    public final Map<ee, Object> values = new ConcurrentHashMap<>();

    public static FlagRegistry instance() {
        return instance;
    }

    public Object getValue(ee flag) {
        Object value = values.get(flag);
        return value == null ? flag.defaultValue : value;
    }
}
