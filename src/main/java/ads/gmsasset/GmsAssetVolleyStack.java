/*
 * Handles requests by first trying to serve selected ones through Ih when Google Play services is
 * available, and otherwise deferring to the superclass handling. createRequestQueue builds an
 * instance, pairs it with a J3 over an "admob_volley" directory in the app cache, and returns the
 * resulting s3 after calling d().
 */
package ads.gmsasset;

import android.content.Context;

import com.google.android.gms.internal.ads.C3;
import com.google.android.gms.internal.ads.Ih;
import com.google.android.gms.internal.ads.J3;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.p3;
import com.google.android.gms.internal.ads.s3;
import com.google.android.gms.internal.ads.y3;

import java.io.File;
import java.util.regex.Pattern;

import client.ClientSingletons;
import client.FlagRegistry;
import playservices.PlayServicesAvailability;

public final class GmsAssetVolleyStack extends C3 {
    private final Context context;

    private GmsAssetVolleyStack(Context context) {
        this.context = context;
    }

    public static s3 createRequestQueue(Context context) {
        GmsAssetVolleyStack volleyStack = new GmsAssetVolleyStack(context);
        J3 cache = new J3(new File(context.getCacheDir(), "admob_volley"));
        s3 requestQueue = new s3(cache, volleyStack);
        requestQueue.d();
        return requestQueue;
    }

    @Override // C3
    public final m3 a(p3 request) throws y3 {
        // Only requests whose a() is 0 and whose o() string fully matches the regex from flag
        // ee.A3 are candidates, since Pattern.matches needs the whole string to match, not just a
        // part.
        if (request.a() == 0) {
            String url = request.o();
            if (Pattern.matches((String) FlagRegistry.instance().getValue(ee.A3), url)) {
                ClientSingletons.get();
                // Matching URLs are served through Google Play services when it is available.
                if (PlayServicesAvailability.getInstance().checkAvailability(this.context, 13400000) == 0) {
                    // A null response is logged and falls through to the superclass instead of
                    // failing the request.
                    Ih gmsAssetHelper = new Ih(this.context);
                    m3 response = gmsAssetHelper.a(request);
                    if (response != null) {
                        AdLog.log("Got gmscore asset response: ".concat(String.valueOf(request.o())));
                        return response;
                    } else {
                        AdLog.log("Failed to get gmscore asset response: ".concat(String.valueOf(request.o())));
                    }
                }
            }
        }
        // Reached for any non-candidate request, when Play services is unavailable, or after a
        // null Ih response.
        return super.a(request);
    }
}
