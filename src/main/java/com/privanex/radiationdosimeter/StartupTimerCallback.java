package com.privanex.radiationdosimeter;

import android.util.Log;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.color.Color;

import ui.AlertDialogScene;

/**
 * One-shot startup step: loads preferences, builds the colour palette, textures and scenes, then
 * picks the first screen and ad flow.
 */
final class StartupTimerCallback implements ITimerCallback {
   final MainActivity activity;

   StartupTimerCallback(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTimePassed(final TimerHandler pTimerHandler) {
      // Unregistered first, so this callback runs only once even though it does the heavy loading.
      this.activity.mEngine.unregisterUpdateHandler(pTimerHandler);
      this.activity.loadPreferences();
      this.activity.vertexBufferManager = this.activity.getVertexBufferObjectManager();
      final Color c1 = new Color(1.0F, 0.0F, 0.0F);
      final Color c2 = new Color(0.0F, 1.0F, 0.0F);
      final Color c3 = new Color(0.0F, 0.0F, 1.0F);
      final Color c4 = new Color(1.0F, 0.0F, 0.54F);
      final Color c5 = new Color(1.0F, 0.0F, 1.0F);
      final Color c6 = new Color(0.63F, 0.0F, 1.0F);
      final Color c7 = new Color(0.13F, 0.57F, 1.0F);
      // parseColorComponent is given two-digit hex strings, one each for red, green and blue.
      final Color c8 = new Color(MainActivity.parseColorComponent("da"), MainActivity.parseColorComponent("ff"), MainActivity.parseColorComponent("33"));
      final Color c9 = new Color(0.0F, 1.0F, 0.42F);
      final Color c10 = new Color(MainActivity.parseColorComponent("00"), MainActivity.parseColorComponent("b4"), MainActivity.parseColorComponent("ff"));
      final Color c11 = new Color(1.0F, 1.0F, 0.0F);
      final Color c12 = new Color(1.0F, 0.37F, 0.0F);
      final Color c13 = new Color(1.0F, 0.0F, 0.26F);
      final Color c14 = new Color(0.0F, 1.0F, 1.0F);
      final Color c15 = new Color(MainActivity.parseColorComponent("c4"), MainActivity.parseColorComponent("43"), MainActivity.parseColorComponent("e4"));
      final Color c16 = new Color(MainActivity.parseColorComponent("ff"), MainActivity.parseColorComponent("9b"), MainActivity.parseColorComponent("19"));
      final Color c17 = new Color(MainActivity.parseColorComponent("96"), MainActivity.parseColorComponent("ff"), MainActivity.parseColorComponent("00"));
      final Color c18 = new Color(MainActivity.parseColorComponent("09"), MainActivity.parseColorComponent("c8"), MainActivity.parseColorComponent("00"));
      final Color c19 = new Color(MainActivity.parseColorComponent("dd"), MainActivity.parseColorComponent("dd"), MainActivity.parseColorComponent("dd"));
      final Color c20 = new Color(MainActivity.parseColorComponent("55"), MainActivity.parseColorComponent("55"), MainActivity.parseColorComponent("55"));
      // colorList order follows c1 to c20; code that picks a colour by index depends on this
      // order.
      this.activity.colorList.add(c1);
      this.activity.colorList.add(c2);
      this.activity.colorList.add(c3);
      this.activity.colorList.add(c4);
      this.activity.colorList.add(c5);
      this.activity.colorList.add(c6);
      this.activity.colorList.add(c7);
      this.activity.colorList.add(c8);
      this.activity.colorList.add(c9);
      this.activity.colorList.add(c10);
      this.activity.colorList.add(c11);
      this.activity.colorList.add(c12);
      this.activity.colorList.add(c13);
      this.activity.colorList.add(c14);
      this.activity.colorList.add(c15);
      this.activity.colorList.add(c16);
      this.activity.colorList.add(c17);
      this.activity.colorList.add(c18);
      this.activity.colorList.add(c19);
      this.activity.colorList.add(c20);
      // Logs 20 when colorList was empty before this call, since 20 colours are added.
      Log.d("MYLOG", "COLORS SIZE" + Integer.toString(this.activity.colorList.size()));
      this.activity.colorList.get(0);
      this.activity.colorList.size();
      // Textures are loaded before scenes are created, and scenes before the sensor is registered.
      this.activity.loadTextures();
      this.activity.createScenes();
      this.activity.registerSensor();
      // When consentStatus is 0, the start scene is not set here and the flow continues in
      // RestartThread.
      if (this.activity.consentStatus == 0) {
         new RestartThread(this).start();
      } else {
         this.activity.mEngine.setScene(this.activity.startScene);
         this.activity.currentSceneName = "startScene";
         // While an ad is pending, the countdown is left unchanged and only showAdForScene runs.
         if (!this.activity.adPending) {
            // The dialog path runs only when the countdown has reached 0 or below and a network is
            // available; otherwise the countdown drops by one.
            if (this.activity.adCountdown <= 0 && this.activity.isNetworkAvailable()) {
               MainActivity.access$2000(this.activity);
               if (this.activity.useConsentDialog) {
                  // After the dialog path the countdown is reset to 2, so the next two passes take
                  // the countdown branch instead.
                  this.activity.adCountdown = 2;
                  this.activity.hideBannerAd();
                  this.activity.currentSceneName = "alertDialogScene";
                  // The dialog is attached as a child of the current scene, which is startScene,
                  // set just above.
                  final AlertDialogScene scene = new AlertDialogScene(this.activity.activity, this.activity.dialogTexture, this.activity.dialogFont, this.activity.mEngine.getScene(), this.activity.dialogRegion, new StartSceneListener(this));
                  this.activity.mEngine.getScene().attachChild(scene);
               } else {
                  new DialogThread(this).start();
               }
            } else {
               --this.activity.adCountdown;
               this.activity.showAdForScene();
            }
         } else {
            this.activity.showAdForScene();
         }
      }

   }
}
