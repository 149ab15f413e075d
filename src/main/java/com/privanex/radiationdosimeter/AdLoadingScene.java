/*
 * Extends the loading screen with a promo sprite layered above it, reports whether that promo has
 * loaded, and can run a timed shrink of the progress fill.
 */
package com.privanex.radiationdosimeter;

import ads.PromoSprite;

public class AdLoadingScene extends LoadingScene
{

	final MainActivity activity;
	PromoSprite promoSprite;

	public final boolean isLoaded()
	{
		return promoSprite.isLoaded();
	}

	// shrinks the progress fill horizontally towards its right edge
	public final void playTitleAnimation()
	{
		progressFill.unregisterEntityModifier(fillScaleModifier);
		// Over 2.8 seconds the X scale runs from 0.7777778 to 0 while Y stays 1. Unregistering
		// first lets the same modifier instance restart.
		fillScaleModifier.reset(2.8F, 0.7777778F, 0.0F, 1.0F, 1.0F);
		progressFill.registerEntityModifier(fillScaleModifier);
	}

	public AdLoadingScene(MainActivity mainactivity)
	{
		super(mainactivity);
		activity = mainactivity;
		promoSprite = new PromoSprite(mainactivity, activity.font, activity.blankRegion, this, new AdCallbackListener(this));
		attachChild(promoSprite);
		// Z-index 20 puts the promo above the loading label, bar (10) and fill (11). sortChildren
		// applies the new order.
		promoSprite.setZIndex(20);
		sortChildren();
	}
}
