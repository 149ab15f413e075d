/*
 * onCreate reads the saved settings and starts the consent provider; when an answer is already
 * saved, it also starts the three loading threads. onCreateScene shows the loading scene and
 * registers a one-shot startup timer, plus the activity itself as a per-frame handler. Every frame
 * adds its time to adCounter, which gates interstitials together with three ad sources. Scene
 * changes go through pendingScene and switchToScene, passing through gameAdsScene when an
 * interstitial is due. currentSceneName is shared with the sensor callback and worker threads and
 * decides what the back key, sensor events and banners do. Banners appear only over the three menu
 * scenes and only after a consent answer, and the settings are written back on every pause.
 */
package com.privanex.radiationdosimeter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;

import ads.PopupAd;
import b0.AdManager;
import messaging.ConsentProvider;
import messaging.LoadedForm;
import r0.AdView;
import w0.MobileAds;

/**
 * The game activity: loads the settings, art and sounds, builds the scenes, hands the magnetic
 * field to the game scene on screen and runs the consent, dialog and ad flows around the scenes.
 * Scene names: loadingScene, startScene, optionsScene, gameScene, loadingInGameScene,
 * continueScene, promoScene and alertDialogScene.
 */
public class MainActivity extends BaseGameActivity implements SensorEventListener, IUpdateHandler {
    /**
     * Unit name handed to B0.a_2.load by loadInterstitialAd.
     */
    static final String INTERSTITIAL_UNIT = "interstitial";
    static final String UNITY_GAME_ID = "dosimeter";
    // Store searches behind the similar-apps row, in the order of its icons.
    static final String[] SIMILAR_APPS = {"air horn", "chainsaw", "compass", "magic wand", "pistol",
            "school bell", "sound meter", "stun gun", "whistle"};

    VertexBufferObjectManager vertexBufferObjectManager;

    /**
     * loadTextures reads indices 0, 1, 10 and 19, so the list must hold at least 20 colours before
     * it runs.
     */
    final ArrayList<Color> colorList = new ArrayList<Color>();
    Color colorLow;
    Color colorMid;
    Color colorHigh;
    Color tintColor;
    Font font;
    Font symbolFont;
    Font dialogFont;
    final EaseCubicOut easeOut = EaseCubicOut.getInstance();
    final float titleY = 150.0f;
    Random random = new Random();
    Sound toggleSound;
    Sound pressSound;
    Vibrator vibrator;
    Sensor magneticSensor;

    TextureRegion blankRegion;
    TextureRegion backgroundRegion;
    TextureRegion facebookButtonRegion;
    TextureRegion instagramButtonRegion;
    TextureRegion consentButtonRegion;
    TextureRegion bottomIconCRegion;
    TextureRegion consentThreadButtonRegion;
    TextureRegion directButtonRegion;
    TextureRegion directModeOneRegion;
    TextureRegion directModeTwoRegion;
    TextureRegion directModeThreeRegion;
    TextureRegion directModeFourRegion;
    TextureRegion directModeFiveRegion;
    TextureRegion directModeSixRegion;
    TextureRegion directModeSevenRegion;
    TextureRegion directModeEightRegion;
    TextureRegion continueRegion;
    TextureRegion backButtonRegion;
    TextureRegion sliderRegion;
    TextureRegion helpRegion;
    TextureRegion moreRegion;
    TextureRegion themeRegion;
    TiledTextureRegion animatedRegion;
    TiledTextureRegion tiledRegion;
    ITexture dialogTexture;
    TextureRegion dialogRegion;
    TextureRegion dialogBackground;
    /**
     * Set at the end of loadTextures even when an image failed, because the catch there only logs.
     */
    boolean resourcesLoaded;
    /**
     * Set only after createScenes has built every menu, level and loading scene.
     */
    boolean scenesLoaded;

    LoadingScene loadingScene;
    MainMenuScene startScene;
    LevelSelectScene optionsScene;
    MainMenuScene2 continueScene;
    GameAdsScene gameAdsScene;
    AdLoadingScene homeAdsScene;
    /**
     * Filled by createScenes with one scene per level and indexed by currentLevel.
     */
    MenuScene[] gameScenes;
    int gameSceneCount;
    /**
     * Also the tile column count of tiledRegion, giving one frame per level.
     */
    final int levelTotal = 2;
    /**
     * Must stay below gameSceneCount, because onSensorChanged and switchToScene index gameScenes
     * with it unchecked.
     */
    int currentLevel;
    /**
     * Read from the sensor callback and worker threads as well as the engine, hence volatile; it
     * steers the back key, sensor forwarding and banner handling.
     */
    volatile String currentSceneName = "loadingScene";
    // The scene switchToScene() goes to once the in-game loading scene is done.
    volatile String pendingScene = "startScene";

    // Saved settings: 0 no answer, 1 consent given, 2 declined, 3 no personalised ads.
    int consentStatus;
    int themeMode;
    boolean vibrationEnabled = true;
    int radiationType = 2;
    int unitSystem;
    int doseMode;
    int adCountdown = 2;
    int menuReturnCount;
    boolean choiceMade;
    boolean downloadConfirmed;
    boolean useConsentDialog;

    // Review prompt settings (remote config).
    boolean showReviewWindow = true;
    int minimumRatingForReview = 4;
    boolean askForReviewDuringGame = true;
    boolean alertDialogShown;
    int alertDialogType;
    int dialogType;

    FrameLayout adContainer;
    AdView adView;
    BannerView bannerView;
    PopupAd popupAd;
    AdManager adManager;
    FirebaseAnalytics firebaseAnalytics;
    FirebaseRemoteConfig remoteConfig;
    ConsentProvider consentInformation;
    LoadedForm consentForm;
    boolean adsReady;
    String maxContentRating = "G";
    /**
     * When non-null it counts as a ready interstitial in interstitialDue and is the first source
     * showNextAd uses.
     */
    B0.a_2 adRequest;
    volatile boolean loading;
    /**
     * Set to 1 by showNextAd just before the B0.a_2 interstitial is handed to the UI thread.
     */
    volatile int requestState;
    /**
     * 60 000 ms, so at least a minute of rendered frames must pass between interstitials.
     */
    long interstitialPeriod = 60000L;
    long loadingStartTime;
    // Milliseconds of frames since the last interstitial.
    volatile long adCounter;
    boolean adShowing;
    boolean adPending;
    /**
     * Together with a non-null adView, this lets showBannerIfAllowed pick the Google banner ahead
     * of the Unity one.
     */
    boolean adLoading;
    boolean unityInitialized;
    boolean unityInitializing;
    boolean unityAdsEnabled;
    /**
     * Cleared by showNextAd before showing, so one loaded Unity video is shown at most once.
     */
    boolean unityAdReady;
    /**
     * Copied into unityAdsEnabled each time initUnityAds starts.
     */
    boolean pendingInit;
    boolean loadPending;
    /**
     * Set by loadUnityBanner while Unity is not yet initialised, so a later showBannerIfAllowed
     * call loads the Unity banner once unityInitialized is true.
     */
    boolean showBannerOnInit;
    int moreButtonMode;
    String moreButtonOtherValue = "";
    int homeInterstitialButtonMode;
    int homeInterstitialOfflineMode;
    int homeBannerOfflineMode;
    /**
     * A negative value turns off the store searches in openSimilarApps.
     */
    int directButtonMode;

    /** The in-game loading scene: while it is up the interstitial may show, then the asked-for scene follows. */
    final class GameAdsScene extends AdLoadingScene {
        final MainActivity owner = MainActivity.this;

        GameAdsScene() {
            super(MainActivity.this);
        }

        @Override
        public void onUpdate(float secondsElapsed) {
            // The first frame on screen starts the loader; its scene name re-arms this for the next visit.
            if (!owner.currentSceneName.equals("loadingInGameScene")) {
                // The name is set before the thread starts, so later frames of the same visit fail
                // the check and do not start a second loader.
                owner.currentSceneName = "loadingInGameScene";
                // The banner stays hidden while this scene and any interstitial over it are up.
                owner.hideBannerAd();
                playTitleAnimation();
                new SplashLoaderThread(owner, System.currentTimeMillis()).start();
            }
            // super runs on every frame, not only the first, so the base scene keeps updating.
            super.onUpdate(secondsElapsed);
        }
    }

    /**
     * Turns a two-digit hex channel into the range 0 to 1; for example, "80" gives 128 / 255 ≈
     * 0.502. A non-hex string throws NumberFormatException.
     */
    public static float parseColorComponent(String hex) {
        return Integer.parseInt(hex, 16) / 255.0f;
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // A fixed 480 by 800 camera sets the coordinate space all scenes place their entities in.
        return new EngineOptions(new Camera(0, 0, 480, 800));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Must come first, because the consentStatus check below reads the loaded value.
        loadPreferences();
        consentInformation = ConsentProvider.get(this);
        // The consent provider is initialised on every start, whatever answer is saved.
        consentInformation.init(this, new InitCallback(this));
        // Without an answer the threads start once the terms or the consent form are answered.
        if (consentStatus != 0) {
            startLoadingThreads();
        }
    }

    @Override
    protected void onSetContentView() {
        // The render surface sits inside a FrameLayout, so banner views added later can be laid
        // over it at the bottom.
        adContainer = new FrameLayout(this);
        adContainer.addView(mRenderSurfaceView);
        setContentView(adContainer);
    }

    @Override
    public void onCreateResources() {
        vertexBufferObjectManager = getVertexBufferObjectManager();
        font = new Font(Typeface.DEFAULT_BOLD, 64, android.graphics.Color.WHITE);
        symbolFont = new Font(Typeface.SERIF, 64, android.graphics.Color.WHITE);
        dialogFont = new Font(Typeface.DEFAULT, 28, android.graphics.Color.BLACK);
        try {
            // Only the blank square loads here; the menu art waits for loadTextures, which needs
            // colorList filled.
            blankRegion = loadRegion(new SquareTextureOpener(this));
        } catch (IOException e) {
            // A failed load leaves blankRegion null, which loadTextures then copies into
            // themeRegion.
            Debug.e(e);
        }
    }

    @Override
    public Scene onCreateScene() {
        // A TimerHandler built this way fires once after 0.1 s of engine time and hands control to
        // StartupTimerCallback.
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new StartupTimerCallback(this)));
        // Registering the activity makes onUpdate run every frame, which feeds adCounter.
        mEngine.registerUpdateHandler(this);
        // The first scene on screen, matching the initial loadingScene value of currentSceneName.
        loadingScene = new LoadingScene(this);
        return loadingScene;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        // Converts the frame time to milliseconds; the cast truncates, so a frame of 0.0169 s adds
        // 16.
        adCounter += (long) (secondsElapsed * 1000);
    }

    @Override
    public void reset() {
        // Restarts the interstitial timing from zero when the engine resets its handlers.
        adCounter = 0;
    }

    @Override
    protected void onPause() {
        // Saving on every pause keeps the settings even if the process is later killed in the
        // background.
        savePreferences();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        super.onDestroy();
    }

    /**
     * Each call makes its own texture, loads it, and cuts one region covering the whole bitmap.
     */
    TextureRegion loadRegion(IInputStreamOpener opener) throws IOException {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractFromTexture(texture);
    }

    /**
     * Cuts the bitmap into the given number of equal frames in one row; for example, 2 columns on
     * a 200 px image give two 100 px frames.
     */
    TiledTextureRegion loadTiledRegion(IInputStreamOpener opener, int columns) throws IOException {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractTiledFromTexture(texture, columns, 1);
    }

    /**
     * The defaults match the field initialisers, so a first start with no saved file yields the
     * same values as a fresh object.
     */
    void loadPreferences() {
        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        consentStatus = prefs.getInt("consentStatus", 0);
        themeMode = prefs.getInt("themeMode", 0);
        vibrationEnabled = prefs.getBoolean("vibrationEnabled", true);
        radiationType = prefs.getInt("radiationType", 2);
        unitSystem = prefs.getInt("unitSystem", 0);
        doseMode = prefs.getInt("doseMode", 0);
        adCountdown = prefs.getInt("adCountdown", 2);
        menuReturnCount = prefs.getInt("menuReturnCount", 0);
        choiceMade = prefs.getBoolean("choiceMade", false);
        downloadConfirmed = prefs.getBoolean("downloadConfirmed", false);
        useConsentDialog = prefs.getBoolean("useConsentDialog", false);
    }

    /**
     * Writes the same keys loadPreferences reads; apply() writes asynchronously, so onPause does
     * not wait on disk.
     */
    void savePreferences() {
        getSharedPreferences("settings", MODE_PRIVATE).edit()
                .putInt("consentStatus", consentStatus)
                .putInt("themeMode", themeMode)
                .putBoolean("vibrationEnabled", vibrationEnabled)
                .putInt("radiationType", radiationType)
                .putInt("unitSystem", unitSystem)
                .putInt("doseMode", doseMode)
                .putInt("adCountdown", adCountdown)
                .putInt("menuReturnCount", menuReturnCount)
                .putBoolean("choiceMade", choiceMade)
                .putBoolean("downloadConfirmed", downloadConfirmed)
                .putBoolean("useConsentDialog", useConsentDialog)
                .apply();
    }

    /**
     * Kept under its own key, which loadPreferences does not read back.
     */
    void saveConsentResult(String answer) {
        getSharedPreferences("settings", MODE_PRIVATE).edit().putString("consentResult", answer).apply();
    }

    /** Colours, art and sounds of the menus; the colours come from colorList, filled just before. */
    void loadTextures() {
        // Indices 1, 10, 0 and 19 give the low, middle, high and tint colours; a list shorter than
        // 20 throws IndexOutOfBoundsException before any art loads.
        colorLow = colorList.get(1);
        colorMid = colorList.get(10);
        colorHigh = colorList.get(0);
        tintColor = colorList.get(19);
        try {
            // One bitmap serves as both the background and the help image.
            backgroundRegion = helpRegion = loadRegion(new RectangleImageOpener(this));
            facebookButtonRegion = loadRegion(new FacebookLogoStreamOpener(this));
            instagramButtonRegion = loadRegion(new InstaImageOpener(this));
            consentButtonRegion = loadRegion(new ShareImageOpener(this));
            bottomIconCRegion = loadRegion(new RateImageOpener(this));
            consentThreadButtonRegion = loadRegion(new InfoImageOpener(this));
            directButtonRegion = loadRegion(new AirhornImageOpener(this));
            directModeOneRegion = loadRegion(new ChainsawImageOpener(this));
            directModeTwoRegion = loadRegion(new CompassImageOpener(this));
            directModeThreeRegion = loadRegion(new AssetStreamOpener(this, 0));
            directModeFourRegion = loadRegion(new PistolImageOpener(this));
            directModeFiveRegion = loadRegion(new SchoolbellImageOpener(this));
            directModeSixRegion = loadRegion(new SoundmeterImageOpener(this));
            directModeSevenRegion = loadRegion(new StunGunStreamOpener(this));
            directModeEightRegion = loadRegion(new WhistleStreamOpener(this, 0));
            continueRegion = backButtonRegion = loadRegion(new HomeImageStreamOpener(this));
            sliderRegion = loadRegion(new SlideLampAssetOpener(this, 0));
            animatedRegion = loadTiledRegion(new SwitchableAssetOpener(this, 0), 2);
            moreRegion = loadRegion(new VibrationOrBodyImageOpener(this, 0));
            // The theme reuses the blank square loaded in onCreateResources.
            themeRegion = blankRegion;
            tiledRegion = loadTiledRegion(new LogoOrBodyImageOpener(this, 0), levelTotal);
            // Two separate button sounds from the assets folder, one kept as toggleSound and one
            // as pressSound.
            toggleSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "rd_2/button1.ogg");
            pressSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "rd_2/button2.ogg");
        } catch (IOException e) {
            // The first failing image ends the block, leaving that region and every later region
            // and sound null.
            Debug.e(e);
        }
        resourcesLoaded = true;
    }

    void createScenes() {
        startScene = new MainMenuScene(this);
        optionsScene = new LevelSelectScene(this);
        // The array order fixes the level numbers: currentLevel 0 is DosimeterScene and 1 is
        // DosimeterScene2.
        gameScenes = new MenuScene[] {new DosimeterScene(this), new DosimeterScene2(this)};
        // Kept alongside the array length so other code can bound currentLevel.
        gameSceneCount = gameScenes.length;
        // Shows the saved type, units and mode on each level.
        for (MenuScene scene : gameScenes) {
            scene.onSceneShown();
        }
        continueScene = new MainMenuScene2(this);
        gameAdsScene = new GameAdsScene();
        scenesLoaded = true;
    }

    void startLoadingThreads() {
        // onCreate calls this only when a consent answer is saved; the three threads start back to
        // back and run concurrently.
        new StartupThread(this).start();
        new DelayedUiThread(this).start();
        new SceneStartThread(this).start();
    }

    void registerSensor() {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // SENSOR_DELAY_GAME gives frequent updates for the live readout. A phone without the
        // sensor registers nothing and leaves magneticSensor null, which startSensorFallbackThread
        // checks.
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (magneticSensor != null) {
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /** Without a magnetic field sensor the game cannot measure: the info dialog says so. */
    void startSensorFallbackThread() {
        if (magneticSensor == null) {
            new UiPollThread(this).start();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events keep arriving on every scene, but only reach a level while the game scene is on
        // screen.
        if (currentSceneName.equals("gameScene")) {
            float[] values = event.values;
            // Magnitude of the field vector in microtesla; for example, (30, 40, 0) gives 50.
            gameScenes[currentLevel].updateFrame((float) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The field's magnitude is shown whatever the accuracy.
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key keeps the platform's handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        switch (currentSceneName) {
            case "gameScene":
                // The same way out as the slide control.
                pendingScene = "continueScene";
                // Unlike tryShowInterstitialThenScene, this always passes through the loading
                // scene, without checking interstitialDue first.
                mEngine.setScene(gameAdsScene);
                break;
            case "continueScene":
            case "optionsScene":
                // setScene comes before onStartSceneShown, because showAdForScene checks the
                // engine's current scene.
                mEngine.setScene(startScene);
                currentSceneName = "startScene";
                onStartSceneShown();
                break;
            case "startScene":
                // The exit promo appears only when prepareExitAd has made its scene and it reports
                // loaded; otherwise back closes the app.
                if (homeAdsScene != null && homeAdsScene.isLoaded()) {
                    hideBannerAd();
                    mEngine.setScene(homeAdsScene);
                    currentSceneName = "promoScene";
                    homeAdsScene.promoSprite.show();
                } else {
                    finish();
                }
                break;
            default:
                // Loading scenes, dialogs and the exit promo keep the key.
                break;
        }
        // Returning true for every back press keeps the system from finishing the activity on its
        // own.
        return true;
    }

    void onStartSceneShown() {
        showAdForScene();
    }

    /** Leaving the start scene hides its banner. */
    void beforeSceneChange() {
        // Only the start scene is checked here; other menu scenes' banners are hidden by
        // showAdForScene when the next scene is not a menu.
        if (currentSceneName.equals("startScene")) {
            hideBannerAd();
        }
    }

    /**
     * Time and a loaded ad must both hold. For example, adCounter 61 000 with a Unity ad ready
     * gives true, while 59 000 gives false whatever is loaded.
     */
    boolean interstitialDue() {
        return adCounter >= interstitialPeriod && (adRequest != null || unityAdReady
                || (adManager != null && adManager.isLoaded()));
    }

    /** Goes to pendingScene, through the in-game loading scene when an interstitial is due. */
    void tryShowInterstitialThenScene() {
        if (interstitialDue()) {
            // The loading scene goes first; per pendingScene's comment, switchToScene follows once
            // it is done.
            mEngine.setScene(gameAdsScene);
        } else {
            switchToScene();
        }
    }

    void switchToScene() {
        String name = pendingScene;
        // Any name other than the three listed gives the start scene.
        Scene scene = name.equals("continueScene") ? continueScene
                : name.equals("optionsScene") ? optionsScene
                : name.equals("gameScene") ? gameScenes[currentLevel] : startScene;
        mEngine.setScene(scene);
        // When the fallback picked the start scene, the name is recorded as startScene rather than
        // the unknown one.
        currentSceneName = scene == startScene ? "startScene" : name;
        showAdForScene();
    }

    /** Shows the interstitial that is ready, at most once per interstitialPeriod. */
    void showNextAd() {
        if (!interstitialDue()) {
            return;
        }
        // The timer restarts before the show is attempted, so even a failed show waits a full
        // period for the next one.
        adCounter = 0;
        adPending = false;
        // The sources are tried in a fixed order (B0.a_2, then Unity, then AdManager), and only
        // one is shown per call.
        if (adRequest != null) {
            requestState = 1;
            runOnUiThread(new ResumeRunnable(this));
        } else if (unityAdReady) {
            unityAdReady = false;
            adShowing = true;
            runOnUiThread(new ShowVideoAdRunnable(this));
        } else {
            // Reaching this branch means interstitialDue found adManager non-null and loaded.
            runOnUiThread(() -> adManager.show(this));
        }
    }

    /** An interstitial has loaded and waits for its loading scene. */
    void beginLoading() {
        adPending = true;
    }

    void showAdForScene() {
        Scene scene = mEngine.getScene();
        // Banners belong only to the three menu scenes; the level, loading and promo scenes hide
        // them.
        if (scene == startScene || scene == optionsScene || scene == continueScene) {
            showBannerIfAllowed();
        } else {
            hideBannerAd();
        }
    }

    /** A banner loaded: the scene on screen shows or hides it, unless a dialog is up. */
    static void notifyAdsIfScene(MainActivity activity) {
        // While a dialog is up, a newly loaded banner stays hidden until the dialog is closed.
        if (!activity.currentSceneName.equals("alertDialogScene")) {
            activity.showAdForScene();
        }
    }

    /**
     * Shows the loaded banner once consent is answered, in children's mode (3) only while remote
     * config allows it; the Unity banner stands in for a failed one.
     */
    void showBannerIfAllowed() {
        // Status 0 blocks banners entirely. Status 3 blocks them only when remote config exists
        // and its flag is false, so a mode-3 banner still shows before remoteConfig is set.
        if (consentStatus == 0 || (consentStatus == 3 && remoteConfig != null
                && !remoteConfig.getBoolean("show_banner_for_children"))) {
            return;
        }
        // Preference order is the loaded Google banner, then an existing Unity banner, then a
        // Unity banner created now if one was asked for before Unity finished initialising.
        if (adView != null && adLoading) {
            runOnUiThread(new ShowAdViewRunnable(this));
        } else if (bannerView != null) {
            runOnUiThread(new ShowUnityBannerRunnable(this));
        } else if (showBannerOnInit && unityInitialized) {
            runOnUiThread(() -> loadUnityBanner(this));
        }
        // A layout pass is requested on every call, even when no banner branch ran.
        runOnUiThread(new RequestLayoutRunnable(this));
    }

    void hideBannerAd() {
        runOnUiThread(new HideViewsRunnable(this));
    }

    /** The Google banner failed: the Unity banner is loaded instead, once Unity is initialised. */
    static void loadUnityBanner(MainActivity activity) {
        if (!activity.unityInitialized) {
            // The flag makes a later showBannerIfAllowed call come back here once Unity reports
            // ready.
            activity.showBannerOnInit = true;
            activity.initUnityAds();
        } else if (activity.bannerView == null) {
            // A 320 by 50 Unity banner, anchored at the bottom centre like the Google one.
            activity.bannerView = new BannerView(activity, "banner", new UnityBannerSize(320, 50));
            activity.bannerView.setListener(new UnityBannerListener(activity));
            activity.adContainer.addView(activity.bannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            activity.bannerView.load();
        }
    }

    /** A loaded Unity banner stays hidden until the scene shows it. */
    static void updateUnityBannerVisibility(MainActivity activity) {
        activity.bannerView.setVisibility(View.INVISIBLE);
    }

    void initUnityAds() {
        unityInitializing = true;
        // The false argument passed below is the test-mode flag of UnityAds.initialize.
        unityAdsEnabled = pendingInit;
        UnityAds.initialize(this, UNITY_GAME_ID, false, new UnityAdsInitListener(this));
    }

    /** The Google banner, made once and hidden until a menu scene shows it. */
    void prepareAds() {
        // The view is created and added to adContainer only once; later calls just request a new
        // ad into it.
        if (adView == null) {
            adView = new AdView(this);
            adView.setAdListener(new AdStateListener(this));
            adView.setVisibility(View.INVISIBLE);
            adContainer.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        adView.loadAd();
    }

    /** The house popup, whose events go to analytics. */
    void loadStartupData() {
        popupAd = new PopupAd(this, new ButtonAssetCallback(this));
        popupAd.setOfflineMode(homeBannerOfflineMode);
    }

    void completeStartup() {
        showAdForScene();
    }

    void initAdsSdk() {
        MobileAds.initialize(this, new EmptyInitListener());
    }

    /** Children's mode (3) asks for child-directed ads; every mode keeps the content rating. */
    void configureRequestConfiguration() {
        MobileAds.setRequestConfiguration(maxContentRating, consentStatus == 3);
    }

    void setupAds() {
        adManager = new AdManager(this, new GameAdsListener(this));
    }

    void loadInterstitialIfConsented() {
        // No interstitial is requested until the user has answered (status 0 means no answer).
        if (consentStatus > 0) {
            loadInterstitialAd();
        }
    }

    void loadInterstitialAd() {
        B0.a_2.load(this, INTERSTITIAL_UNIT, new AdLoadCallback(this));
    }

    void loadConsentInfo() {
        consentInformation.requestUpdate(this, new AdReadyCallback(this));
    }

    static void onInitComplete(MainActivity activity) {
        // Both values come from the consent provider, so this runs after its initialisation has
        // reported back.
        activity.adsReady = activity.consentInformation.isFormAvailable() && activity.consentInformation.getStatus() == 2;
    }

    static void onConsentDone(MainActivity activity) {
        activity.showAdForScene();
    }

    static void showConsentForm(MainActivity activity) {
        ConsentProvider.get(activity).getFormLoader().load(new ConsentFormLoadCallback(activity), new RefreshCallback(activity));
    }

    static void onConsentFormLoaded(MainActivity activity) {
        // consentForm must already hold the loaded form when this runs.
        activity.consentForm.show(activity, new ConsentAcceptListener(activity));
    }

    /** The exit promo's scene, made once show_ad_on_exit is on. */
    static void prepareExitAd(MainActivity activity) {
        // Repeated calls keep the first scene, so the promo's loaded state is not lost.
        if (activity.homeAdsScene == null) {
            activity.homeAdsScene = new AdLoadingScene(activity);
        }
    }

    /** The start prompt: its art, and the in-scene and Android dialogs take turns. */
    static void prepareStartPrompt(MainActivity activity) {
        activity.prepareAlertDialog();
        // The flag flips on every call and is saved with the other settings, so the alternation
        // between the two dialog kinds carries over restarts.
        activity.useConsentDialog = !activity.useConsentDialog;
    }

    /** Loads the dialog art once; a shown prompt is not offered again in this run. */
    void prepareAlertDialog() {
        alertDialogShown = true;
        // The dialog art is loaded only once; later calls reuse it.
        if (dialogTexture == null) {
            try {
                BitmapTexture texture = new BitmapTexture(getTextureManager(), new SquareImageOpener(this));
                texture.load();
                dialogTexture = texture;
                // dialogRegion and dialogBackground share one region of the same texture.
                dialogRegion = dialogBackground = TextureRegionFactory.extractFromTexture(texture);
            } catch (IOException e) {
                // On failure dialogTexture stays null, so the next call tries to load the art
                // again.
                Debug.e(e);
            }
        }
    }

    boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the system returns null, which counts as offline.
        return info != null && info.isConnected();
    }

    /** Opens the app's store page, in the store app when there is one. */
    void startDownload() {
        try {
            // The market: scheme needs a store app; without one startActivity throws and the web
            // page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** Analytics only run with an answer that allows them (1 or 2). */
    void logAnalyticsEvent(String name, String value) {
        // Statuses 0 and 3 both skip logging. Each event carries its value under the single key
        // "value".
        if (firebaseAnalytics != null && consentStatus > 0 && consentStatus < 3) {
            Bundle params = new Bundle();
            params.putString("value", value);
            firebaseAnalytics.logEvent(name, params);
        }
    }

    /** A similar-apps icon opens its store search unless the remote mode is negative; returns the mode. */
    int openSimilarApps(int icon) {
        if (directButtonMode >= 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(SIMILAR_APPS[icon]))));
            } catch (Exception ignored) {
                // A phone without a store app ignores the tap.
            }
        }
        // The mode is returned whether or not a search was opened, so callers can act on a
        // negative value themselves.
        return directButtonMode;
    }
}
