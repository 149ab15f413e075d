/*
 * Checks the network layer of GmsAssetVolleyStack's request queue against a temporary file: URL
 * whose content differs from the asset bytes. A response comes from Ih.assets only when all three
 * conditions hold: the flag stored under ee.A3 matches the URL, an asset exists for it, and the
 * Google Play services package is at version 13400000 or later. Every other case reads the file
 * over the normal network path. Each outcome is told apart by the returned text, and the asset
 * cases also by the log line under the Ads tag.
 */
package ads.gmsasset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import client.FlagRegistry;
import com.google.android.gms.internal.ads.C3;
import com.google.android.gms.internal.ads.Ih;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.p3;
import java.io.File;
import java.nio.file.Files;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GmsAssetVolleyStackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private C3 stack;
    private String url;

    @Before
    public void setUp() throws Exception {
        // The queue's network layer is tested directly, so no dispatch threads are involved.
        stack = GmsAssetVolleyStack.createRequestQueue(context).network;
        File file = File.createTempFile("net", ".txt");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "net");
        // A file: URL returns the text net through the normal path, which tells it apart from the
        // asset bytes.
        url = file.toURI().toString();
        Ih.assets.put(url, "asset".getBytes());
    }

    @After
    public void reset() {
        // FlagRegistry and Ih.assets are static, so each test clears them to stay independent of
        // the others.
        FlagRegistry.instance().values.clear();
        Ih.assets.clear();
    }

    private void installGms(long version) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(version);
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private String fetch() throws Exception {
        return new String(stack.a(new p3(0, url)).data);
    }

    @Test
    public void matchingUrlIsServedFromAssets() throws Exception {
        assertTrue(new File(context.getCacheDir(), "admob_volley").isDirectory());
        installGms(13400000);
        // Pattern.quote makes the flag match exactly this URL and nothing else.
        FlagRegistry.instance().values.put(ee.A3, Pattern.quote(url));
        assertEquals("asset", fetch());
        assertEquals("Got gmscore asset response: " + url, ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void otherCasesGoToNetwork() throws Exception {
        installGms(13400000);
        assertEquals("net", fetch());
        FlagRegistry.instance().values.put(ee.A3, Pattern.quote(url));
        // With the pattern matching but no asset stored, the lookup fails, logs it, and falls back
        // to the file.
        Ih.assets.clear();
        assertEquals("net", fetch());
        assertEquals("Failed to get gmscore asset response: " + url,
                ShadowLog.getLogsForTag("Ads").get(0).msg);
        Ih.assets.put(url, "asset".getBytes());
        // One below 13400000 already goes to the network, so 13400000 is the lowest version served
        // from assets.
        installGms(13399999);
        assertEquals("net", fetch());
        shadowOf(context.getPackageManager()).removePackage("com.google.android.gms");
        assertEquals("net", fetch());
    }
}
