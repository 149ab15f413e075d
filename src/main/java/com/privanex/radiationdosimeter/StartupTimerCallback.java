/*
 * One-shot startup callback: it unregisters its timer, then loads preferences, builds the 20-entry
 * colour list, loads textures, creates scenes and registers the sensor. It then decides what to
 * show first. With consentStatus 0 it starts a RestartThread. Otherwise it shows startScene and
 * either shows an ad or, once adCountdown is used up and the network is available, shows a prompt
 * as an in-scene dialog or through DialogThread.
 */
package com.privanex.radiationdosimeter;

import android.util.Log;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.color.Color;

import ui.AlertDialogScene;

final class StartupTimerCallback implements ITimerCallback {
   final MainActivity activity;

   StartupTimerCallback(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTimePassed(final TimerHandler pTimerHandler) {
      // Unregistering its own handler makes this body run only once, even if the timer would
      // repeat.
      this.activity.mEngine.unregisterUpdateHandler(pTimerHandler);
      // Preferences are loaded first because consentStatus, adPending and adCountdown are read
      // further down.
      this.activity.loadPreferences();
      this.activity.vertexBufferObjectManager = this.activity.getVertexBufferObjectManager();
      final Color red = new Color(1.0F, 0.0F, 0.0F);
      final Color green = new Color(0.0F, 1.0F, 0.0F);
      final Color blue = new Color(0.0F, 0.0F, 1.0F);
      final Color pink = new Color(1.0F, 0.0F, 0.54F);
      final Color magenta = new Color(1.0F, 0.0F, 1.0F);
      final Color violet = new Color(0.63F, 0.0F, 1.0F);
      final Color dodgerBlue = new Color(0.13F, 0.57F, 1.0F);
      // Some colours are given as two-character hex strings per channel and passed through
      // parseColorComponent; the others use float channels in 0..1.
      final Color limeYellow = new Color(MainActivity.parseColorComponent("da"), MainActivity.parseColorComponent("ff"), MainActivity.parseColorComponent("33"));
      final Color springGreen = new Color(0.0F, 1.0F, 0.42F);
      final Color azure = new Color(MainActivity.parseColorComponent("00"), MainActivity.parseColorComponent("b4"), MainActivity.parseColorComponent("ff"));
      final Color yellow = new Color(1.0F, 1.0F, 0.0F);
      final Color orange = new Color(1.0F, 0.37F, 0.0F);
      final Color crimson = new Color(1.0F, 0.0F, 0.26F);
      final Color cyan = new Color(0.0F, 1.0F, 1.0F);
      final Color orchid = new Color(MainActivity.parseColorComponent("c4"), MainActivity.parseColorComponent("43"), MainActivity.parseColorComponent("e4"));
      final Color amber = new Color(MainActivity.parseColorComponent("ff"), MainActivity.parseColorComponent("9b"), MainActivity.parseColorComponent("19"));
      final Color chartreuse = new Color(MainActivity.parseColorComponent("96"), MainActivity.parseColorComponent("ff"), MainActivity.parseColorComponent("00"));
      final Color grassGreen = new Color(MainActivity.parseColorComponent("09"), MainActivity.parseColorComponent("c8"), MainActivity.parseColorComponent("00"));
      final Color lightGrey = new Color(MainActivity.parseColorComponent("dd"), MainActivity.parseColorComponent("dd"), MainActivity.parseColorComponent("dd"));
      final Color darkGrey = new Color(MainActivity.parseColorComponent("55"), MainActivity.parseColorComponent("55"), MainActivity.parseColorComponent("55"));
      // colorList order follows the list above; code that picks a colour by index depends on this
      // order.
      this.activity.colorList.add(red);
      this.activity.colorList.add(green);
      this.activity.colorList.add(blue);
      this.activity.colorList.add(pink);
      this.activity.colorList.add(magenta);
      this.activity.colorList.add(violet);
      this.activity.colorList.add(dodgerBlue);
      this.activity.colorList.add(limeYellow);
      this.activity.colorList.add(springGreen);
      this.activity.colorList.add(azure);
      this.activity.colorList.add(yellow);
      this.activity.colorList.add(orange);
      this.activity.colorList.add(crimson);
      this.activity.colorList.add(cyan);
      this.activity.colorList.add(orchid);
      this.activity.colorList.add(amber);
      this.activity.colorList.add(chartreuse);
      this.activity.colorList.add(grassGreen);
      this.activity.colorList.add(lightGrey);
      this.activity.colorList.add(darkGrey);
      Log.d("MYLOG", "COLORS SIZE" + Integer.toString(this.activity.colorList.size()));
      this.activity.colorList.get(0);
      this.activity.colorList.size();
      // Textures must load before createScenes builds sprites from them, and the scenes must exist
      // before startScene is set below.
      this.activity.loadTextures();
      this.activity.createScenes();
      this.activity.registerSensor();
      // consentStatus 0 skips the start scene here and hands off to RestartThread.
      if (this.activity.consentStatus == 0) {
         new RestartThread(this).start();
      } else {
         // startScene is set before the dialog branch, so mEngine.getScene() below returns
         // startScene and the dialog is attached on top of it.
         this.activity.mEngine.setScene(this.activity.startScene);
         this.activity.currentSceneName = "startScene";
         if (!this.activity.adPending) {
            // adCountdown counts shows between prompts. For example, after the dialog branch sets
            // it to 2, the next two passes go to the else branch (2 to 1, then 1 to 0) and show an
            // ad; the pass after that prompts again if the network is up.
            if (this.activity.adCountdown <= 0 && this.activity.isNetworkAvailable()) {
               MainActivity.prepareStartPrompt(this.activity);
               if (this.activity.useConsentDialog) {
                  // Only the in-scene dialog path resets adCountdown here; the DialogThread path
                  // leaves it at its current value.
                  this.activity.adCountdown = 2;
                  this.activity.hideBannerAd();
                  this.activity.currentSceneName = "alertDialogScene";
                  // The dialog is a child of the current scene, so it draws over startScene rather
                  // than replacing it; StartSceneListener gets this callback for its response.
                  final AlertDialogScene scene = new AlertDialogScene(this.activity, this.activity.dialogTexture, this.activity.dialogFont, this.activity.mEngine.getScene(), this.activity.dialogRegion, new StartSceneListener(this));
                  this.activity.mEngine.getScene().attachChild(scene);
               } else {
                  new DialogThread(this).start();
               }
            } else {
               --this.activity.adCountdown;
               this.activity.showAdForScene();
            }
         } else {
            // While an ad is pending the countdown is left untouched and the ad is shown directly.
            this.activity.showAdForScene();
         }
      }

   }
}
