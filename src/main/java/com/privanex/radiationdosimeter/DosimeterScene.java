/*
 * Builds a dosimeter face as an AndEngine scene: a background, five intensity bars, a tinted
 * indicator, five unit buttons and four text labels, all placed relative to the background.
 * initLayout loads the textures and sounds, and the constructor reads backgroundRegion and
 * indicatorRegion to build its sprites. onSceneShown picks the symbol, unit text and, for gamma, a
 * narrower log range from the activity's radiationType and unitSystem. updateFrame turns a raw
 * reading into a displayed value, a bar level from 0 to 5, a colour band and the updateDelay and
 * vibrationDelay periods kept in fields.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public final class DosimeterScene extends MenuScene  {


	long currentTime;
	/**
	 * Source of fonts, colours, managers and the radiationType and unitSystem settings read on
	 * every frame.
	 */
	final MainActivity mainActivity;

	// Параметры сцены
	float sceneWidth;
	/**
	 * 360 by 678.24 keeps the artwork's 1000:1884 proportion, since 360 × 1.884 = 678.24.
	 */
	float sceneHeight;

	// Масштабные множители
	float xScale;
	/**
	 * Convert artwork coordinates (1000 by 1884) into scene units; both work out to 0.36, so
	 * neither axis is stretched.
	 */
	float yScale;

	/**
	 * Number of visible gauge bars, from 0 to 5; it also picks the colour band.
	 */
	int level;
	/**
	 * Log10 range that the gamma branch spreads over the five bars.
	 */
	float maxValue;
	float minValue;
	/**
	 * Base-10 log of the latest reading; gamma uses it for both the level and the displayed value.
	 */
	double logValue;
	/**
	 * Reading after the formula for the current radiation type, as shown on valueLabel.
	 */
	double value;
	/**
	 * Milliseconds, derived from value on every frame and never set below 50.
	 */
	long updateDelay;
	long lastUpdateTime;
	long frameDelay;
	boolean warningShown;
	long lastVibrationTime;
	/**
	 * Follows updateDelay but is never set below 100 ms.
	 */
	long vibrationDelay;

	public TextureRegion backgroundRegion;
	public TextureRegion gaugeRegion;
	public TextureRegion indicatorRegion;
	public TextureRegion buttonRegion;


	Sprite background;
	/**
	 * Shown from index 0 up to level - 1.
	 */
	ImageSprite [] gaugeBars;
	Sprite indicator;

	ButtonSprite alphaButton;
	ButtonSprite betaButton;
	ButtonSprite gammaButton;
	ButtonSprite svButton;
	ButtonSprite rButton;

	ScaledText valueLabel;
	ScaledText unitLabel;
	ScaledText scaleLabel;
	ScaledText greekLabel;


	// 	Звуки
	Sound soundEffect1;
	Sound soundEffect2;
	Sound soundEffect3;
	Sound soundEffect4;
	Sound soundEffect5;
	Sound soundEffect6;
	Sound soundEffect7;
	Sound soundEffect8;


	//**********************************************************
	// Конструктор сцены
	//**********************************************************

	public DosimeterScene(MainActivity activity){

		// Активность нужна уже при загрузке ресурсов в конструкторе базовой сцены
		this.mainActivity = activity;
		super(activity);


		// Default gamma range, 1.2 to 4.0; onSceneShown narrows it to 1.5 to 3.0 for gamma.
		maxValue = 4.0f;
		minValue = 1.2f;

		sceneWidth = 360.0f; 
		sceneHeight = 678.24f;

		// Множители
		xScale = sceneWidth/1000;
		yScale = sceneHeight/1884;

		logValue = 0;
		value = 0;
		// Задержка среднего значения обновления
		updateDelay = 100;
		lastUpdateTime = 0;
		// Задержка обновления кадров
		frameDelay = 20;
		// Показ предупреждения
		warningShown = false;
		lastVibrationTime = 0;
		vibrationDelay = 150;

		// Binds a touch to the area hit on ACTION_DOWN, so its later move and up events go to the
		// same button even if the finger slides off.
		setTouchAreaBindingOnActionDownEnabled(true);

		// Centres the face in a 480 by 800 space: x = 240 - 180 = 60 and y = 400 - 339.12 = 60.88.
		background = new DitheredSpriteA(this, 480/2.0f-sceneWidth/2.0f, 800/2.0f-sceneHeight/2.0f,
				sceneWidth, sceneHeight, backgroundRegion, activity.vertexBufferObjectManager);
		// Z-index 10 keeps the background under the bars, indicator and buttons (11) and the
		// labels (12); the order takes effect at sortChildren below.
		background.setZIndex(10);
		attachChild(background);

		background.setRotationCenter(sceneWidth*0.5f, sceneHeight*0.5f); // позиция оси вращения


		gaugeBars = new ImageSprite [5];
		for (int i=0; i<gaugeBars.length; i++) {
			// Bars start 72 + 1 units from the face's left edge and step 45 apart; each is 36.72
			// by 34.2, so neighbours do not overlap.
			gaugeBars[i] = new ImageSprite(this, background.getX()+200*xScale + 1f+ i*45f, background.getY()+290*yScale,
					102*sceneWidth/1000, 95*sceneHeight/1884);
			gaugeBars[i].setZIndex(11);
			attachChild(gaugeBars[i]);
			// Hidden until the first updateFrame sets a level.
			gaugeBars[i].setVisible(false);
		}

		indicator = new DitheredSpriteB(this, background.getX() + 92*xScale, background.getY() + 9*yScale,
				40f*sceneWidth/1000f, 97f*sceneHeight/1884f, indicatorRegion, activity.vertexBufferObjectManager);
		indicator.setZIndex(11);
		attachChild(indicator);
		indicator.setColor(activity.tintColor);

		// Alpha, beta and gamma form one row 432 units down, at x offsets of 52.12, 142.12 and
		// 232.12.
		alphaButton = new AlphaUnitButton(this, background.getX() + 142*xScale + 1f, background.getY() + 1200f*yScale,
				198f*sceneWidth/1000, 199f*sceneHeight/1884);
		alphaButton.setZIndex(11);
		attachChild(alphaButton);
		// Without registering, the button would get no onAreaTouched calls.
		registerTouchArea(alphaButton);
		// Label scale and offsets are tuned separately for each button's glyph.
		alphaButton.label.setScale(0.9f);
		alphaButton.label.setX(alphaButton.label.getX()-2f);

		betaButton = new BetaUnitButton(this, background.getX() + 142*xScale + 1f + 90, background.getY() + 1200f*yScale,
				198f*sceneWidth/1000, 199f*sceneHeight/1884);
		betaButton.setZIndex(11);
		attachChild(betaButton);
		registerTouchArea(betaButton);
		betaButton.label.setScale(0.7f);
		betaButton.label.setX(betaButton.label.getX()-2f); 
		betaButton.label.setY(betaButton.label.getY()+2); 

		gammaButton = new GammaUnitButton(this, background.getX() + 142*xScale + 1f +180, background.getY() + 1200f*yScale,
				198f*sceneWidth/1000, 199f*sceneHeight/1884);
		gammaButton.setZIndex(11);
		attachChild(gammaButton);
		registerTouchArea(gammaButton);
		gammaButton.label.setScale(0.8f);
		gammaButton.label.setY(gammaButton.label.getY()-5); 


		// Sv and R sit on a second row 547.2 units down, 130 apart.
		svButton = new SvUnitButton(this, background.getX() + 210*xScale + 1f, background.getY() + 1520f*yScale,
				198f*sceneWidth/1000, 199f*sceneHeight/1884);
		svButton.setZIndex(11);
		attachChild(svButton);
		registerTouchArea(svButton);
		svButton.label.setScale(0.7f);
		svButton.label.setX(svButton.label.getX()+2); 
		svButton.label.setY(svButton.label.getY()+5); 


		rButton = new RUnitButton(this, background.getX() + 210*xScale + 1f + 130, background.getY() + 1520f*yScale,
				198f*sceneWidth/1000, 199f*sceneHeight/1884);
		rButton.setZIndex(11);
		attachChild(rButton);
		registerTouchArea(rButton);
		rButton.label.setScale(0.7f);
		rButton.label.setX(rButton.label.getX()-1); 
		rButton.label.setY(rButton.label.getY()+5); 


		// Starts at "0.25", the gamma reading for a value of 25 in unit system 0, until the first
		// frame replaces it.
		valueLabel =  new ScaledText(activity, background.getX()+background.getWidth()/2.0f,  
				background.getY()+340*yScale, "0.25", activity.font);
		valueLabel.setLabelText("0.25");
		valueLabel.setScale(0.9f);
		valueLabel.setZIndex(12);
		valueLabel.setColor(activity.colorLow);
		attachChild(valueLabel);
		valueLabel.setAlpha(0.95f); // Прозрачность


		unitLabel =  new ScaledText(activity, background.getX()+background.getWidth()/2.0f,  
				background.getY()+530*yScale, "mkSv/h", activity.font);
		unitLabel.setScale(0.5f);
		unitLabel.setZIndex(12);
		unitLabel.setColor(activity.colorLow);
		attachChild(unitLabel);
		unitLabel.setAlpha(0.95f); // Прозрачность


		// Scale strip for alpha and beta; onSceneShown hides it for gamma.
		scaleLabel =  new ScaledText(activity, background.getX()+background.getWidth()/2.0f-220,  
				background.getY()+530*yScale-20, "-2                    -1", activity.font);
		scaleLabel.setScale(0.2f);
		scaleLabel.setZIndex(12);

		scaleLabel.setColor(activity.colorLow);
		attachChild(scaleLabel);
		scaleLabel.setAlpha(0.95f); // Прозрачность


		// Shows alpha by default; onSceneShown replaces the symbol for the chosen type.
		greekLabel =  new ScaledText(activity, background.getX()+775*xScale,  
				background.getY()+620*yScale, "α", activity.symbolFont);
		greekLabel.setLabelText("α");
		greekLabel.setScale(0.5f);
		greekLabel.setZIndex(12);
		greekLabel.setAlpha(0.8f); // Прозрачность
		attachChild(greekLabel);

		new AlphaModifier(0.0f, 0, 0);


		// Applies the z-indices set above, so drawing order no longer follows attach order.
		sortChildren();
		// AndEngine calls update handlers on every engine update while this scene is active.
		registerUpdateHandler(new RadiationUpdateHandler(this)); // Обработчик обновления

	}


	@Override
	public final void initLayout() {

		// An exception anywhere in this block is only logged, and every region not yet assigned
		// stays null.
		try {

			ITexture backgroundTexture = new BitmapTexture(mainActivity.getTextureManager(), new LogoOrBodyImageOpener(this, 1));
			ITexture gaugeTexture = new BitmapTexture(mainActivity.getTextureManager(), new LightAssetOpener(this));
			ITexture indicatorTexture = new BitmapTexture(mainActivity.getTextureManager(), new AssetStreamOpener(this, 1));
			ITexture buttonTexture = new BitmapTexture(mainActivity.getTextureManager(), new WhistleStreamOpener(this, 1));

			backgroundTexture.load();
			gaugeTexture.load();
			indicatorTexture.load();
			buttonTexture.load();

			backgroundRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);
			gaugeRegion = TextureRegionFactory.extractFromTexture(gaugeTexture);
			indicatorRegion = TextureRegionFactory.extractFromTexture(indicatorTexture);
			buttonRegion = TextureRegionFactory.extractFromTexture(buttonTexture);

		} catch (IOException e) {

			Debug.e(e);

		} catch (Exception e){

			Debug.e(e);

		};

		// Loading stops at the first file that fails, leaving that Sound field and the later ones
		// null.
		try {

			soundEffect1 = SoundFactory.createSoundFromAsset(mainActivity.getSoundManager(), mainActivity.getApplicationContext(), "rd_1/sound1.ogg");   
			soundEffect2 = SoundFactory.createSoundFromAsset(mainActivity.getSoundManager(), mainActivity.getApplicationContext(), "rd_1/sound2.ogg"); 
			soundEffect3 = SoundFactory.createSoundFromAsset(mainActivity.getSoundManager(), mainActivity.getApplicationContext(), "rd_1/sound3.ogg");  
			soundEffect4 = SoundFactory.createSoundFromAsset(mainActivity.getSoundManager(), mainActivity.getApplicationContext(), "rd_1/sound4.ogg");  
			soundEffect5 = SoundFactory.createSoundFromAsset(mainActivity.getSoundManager(), mainActivity.getApplicationContext(), "rd_1/sound5.ogg"); 
			soundEffect6 = SoundFactory.createSoundFromAsset(mainActivity.getSoundManager(), mainActivity.getApplicationContext(), "rd_1/sound6.ogg");   
			soundEffect7 = SoundFactory.createSoundFromAsset(mainActivity.getSoundManager(), mainActivity.getApplicationContext(), "rd_1/sound7.ogg");   
			soundEffect8 = SoundFactory.createSoundFromAsset(mainActivity.getSoundManager(), mainActivity.getApplicationContext(), "rd_1/sound8.ogg");   


		} catch (IOException e) {

			e.printStackTrace();

		} catch (Exception e){

			e.printStackTrace();

		}

	}


	@Override
	public final void onSceneShown() {

		// Alpha and beta share the "sm min" unit and show the scale strip; other radiationType
		// values change no label.
		if (mainActivity.radiationType == 0) {
			greekLabel.setLabelText("α");
			unitLabel.setLabelText("sm min ");
			scaleLabel.setVisible(true);
		} else if (mainActivity.radiationType == 1) {
			greekLabel.setLabelText("β");
			unitLabel.setLabelText("sm min ");
			scaleLabel.setVisible(true);
		} else if (mainActivity.radiationType == 2) {
			greekLabel.setLabelText("γ");
			// Unit system 0 shows sieverts, and any other value shows roentgens.
			if (mainActivity.unitSystem == 0) {
				unitLabel.setLabelText("mkSv/h");
			} else { 
				unitLabel.setLabelText("mkR/h");
			}
			scaleLabel.setVisible(false); 
			// The narrower range applies only here, so gamma bars step every 0.3 in log10.
			minValue = 1.5f;
			maxValue = 3.0f;
		}
		// Preferences are saved every time the scene is shown, whatever the type.
		mainActivity.savePreferences();

	}


	@Override
	public final void updateFrame(float radiation) {

		final double xAdjusted = radiation/1.0f; // Значение из input
		final float sensitivity = 1.0f;          // Базовый коэффициент

		try {

			// A zero reading gives negative infinity and a negative one gives NaN; log10 does not
			// throw for either.
			logValue = sensitivity * Math.log10(xAdjusted); 

			final Color colorHigh = mainActivity.colorHigh;
			final Color colorMid = mainActivity.colorMid;
			final Color colorLow = mainActivity.colorLow;

			if (mainActivity.radiationType == 0)  { 

				// *********************************
				// Формула для шкалы альфа
				// *********************************

				// Параметры шкалы
				double base = 50.0;
				double offset = 1.0;

				// Результирующее значение
				value = Math.pow(base,(radiation/8000.0f))-offset;


				// Negative results, from negative readings, are raised to 0.001, which later gives
				// updateDelay = 1,000,000 ms.
				if (value < 0) {
					value = 0.001;
				}

				//******************************
				// Уровни для столбиков интенсивности
				//******************************

				if (value < 1.0) {level = 0;}
				else if (value >= 1.0 && value < 3.0) {level = 1;}
				else if (value >= 3.0 && value < 5.0) {level = 2;}
				else if (value >= 5.0 && value < 10.0) {level = 3;}
				else if (value >= 10.0 && value < 25.0) {level = 4;}
				else if (value >= 25.0) {level = 5;}

				if (level < 0) {
					level = 0;
				} else if (level > 5) {
					level = 5;
				}


				// Example: level 3 shows bars 0, 1 and 2 and hides 3 and 4.
				for (int i = 0; i < 5; i++) {
					if (i < level) {
						gaugeBars[i].setVisible(true);    //включаем видимость bar
					} else {
						gaugeBars[i].setVisible(false);  //отключаем видимость bar
					}
				}

				// Отображаем значение
				valueLabel.setLabelText(String.format("%.1f", value));  // Отображение данных на экране прибора


				// Levels 0 and 1 use the low colour, 2 and 3 the mid colour, and 4 and 5 the high
				// colour.
				if (level < 2) {
					valueLabel.setColor(colorLow);
					unitLabel.setColor(colorLow);
					scaleLabel.setColor(colorLow);
				}
				else if (level >= 2 && level < 4) {
					valueLabel.setColor(colorMid);
					unitLabel.setColor(colorMid);
					scaleLabel.setColor(colorMid);
				}
				else if (level >= 4 && level < 6) {
					valueLabel.setColor(colorHigh);
					unitLabel.setColor(colorHigh);
					scaleLabel.setColor(colorHigh);
				}       

				// Частота обновления

				updateDelay = (long)(1000/(Math.pow(value,1.0f)));

				if (updateDelay < 50) {
					updateDelay = 50;
				}

				// At value 20 the update period is 50 ms but vibration stays at 100 ms.
				vibrationDelay = updateDelay;

				if (vibrationDelay < 100) {vibrationDelay = 100;} 

			}

			else if (mainActivity.radiationType == 1)  { // 

				// *********************************
				// Формула для шкалы бета
				// *********************************

				value = (radiation/100.0) - 0.5;

				if (value < 0) {
					// Negative values become 0.01, giving a 100,000 ms update period.
					value = 0.01;
				}

				//******************************
				// Уровни для столбиков интенсивности
				//******************************

				if (value < 1.0) {level = 0;}
				else if (value >= 1.0 && value < 3.0) {level = 1;}
				else if (value >= 3.0 && value < 5.0) {level = 2;}
				else if (value >= 5.0 && value < 10.0) {level = 3;}
				else if (value >= 10.0 && value < 25.0) {level = 4;}
				else if (value >= 25.0) {level = 5;}

				if (level < 0) {
					level = 0;
				} else if (level > 5) {
					level = 5;
				}

				for (int i = 0; i < 5; i++) {
					if (i < level) {
						gaugeBars[i].setVisible(true);    //включаем видимость bar
					} else {
						gaugeBars[i].setVisible(false);  //отключаем видимость bar
					}
				}

				valueLabel.setLabelText(String.format("%.1f", value));  // Отображение данных


				if (level < 2) {
					valueLabel.setColor(colorLow);
					unitLabel.setColor(colorLow);
					scaleLabel.setColor(colorLow);
				}
				else if (level >= 2 && level < 4) {
					valueLabel.setColor(colorMid);
					unitLabel.setColor(colorMid);
					scaleLabel.setColor(colorMid);
				}
				else if (level >= 4 && level < 6) {
					valueLabel.setColor(colorHigh);
					unitLabel.setColor(colorHigh);
					scaleLabel.setColor(colorHigh);
				}       

				// Частота обновления

				updateDelay = (long)(1000/(Math.pow(value,1.0f)));

				if (updateDelay < 50) {
					updateDelay = 50;
				}

				vibrationDelay = updateDelay;

				if (vibrationDelay < 100) {vibrationDelay = 100;}

			}



			else if (mainActivity.radiationType == 2) { 
				// ********************************
				// Формула для шкалы гамма
				// ********************************

				level = (int) ((logValue - minValue) / ((maxValue - minValue) / 5.0));

				// A log of negative infinity casts to Integer.MIN_VALUE and ends up here as level
				// 0.
				if (level < 0) {level = (int) 0;}  // минимальный уровень значения гистограммы
				else if (level > 5) {level = (int) 5;} // максимальный уровень значения гистограммы


				for (int i = 0; i < 5; i++) {
					if (i < level) {
						gaugeBars[i].setVisible(true);    //включаем видимость bar
					} else {
						gaugeBars[i].setVisible(false);  //отключаем видимость bar
					}
				}
				// ********************************
				// Отображаем значение на экране
				// ********************************

				value = Math.pow(5,logValue);

				if (value < 0) {
					value = 0.01;
				}

				// Unit system 0 shows 25 as "0.25" and unit system 1 as "25"; any other value
				// leaves the text unchanged.
				if (mainActivity.unitSystem == 0)
					valueLabel.setLabelText(String.format("%.2f", value / 100));
				if (mainActivity.unitSystem == 1)
					valueLabel.setLabelText(String.format("%.0f", value));

				if (level < 2) {
					valueLabel.setColor(colorLow);
					unitLabel.setColor(colorLow);
					scaleLabel.setColor(colorLow);
				}
				else if (level >= 2 && level < 4) {
					valueLabel.setColor(colorMid);
					unitLabel.setColor(colorMid);
					scaleLabel.setColor(colorMid);
				}
				else if (level >= 4 && level < 6) {
					valueLabel.setColor(colorHigh);
					unitLabel.setColor(colorHigh);
					scaleLabel.setColor(colorHigh);
				}  

				// Частота обновления

				updateDelay = (long)(10000 / ((0.1f * value) * (0.1f * value)));

				if (updateDelay < 50) {
					updateDelay = 50;
				}

				vibrationDelay = updateDelay;

				if (vibrationDelay < 100) {vibrationDelay = 100;}


			}

		} catch (Exception e) {
			// Ошибки вычислений игнорируются
		}

	}

}
