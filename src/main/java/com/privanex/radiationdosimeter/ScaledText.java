/*
 * Text entity that shrinks itself to fit the screen width and can be re-centred on its original x
 * whenever its text changes.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

public class ScaledText extends Text {
    float positionX;
    float positionY;
    float scale = 1.0f;

    public ScaledText(MainActivity activity, float x, float y, CharSequence charSequence, Font font) {
        // The character capacity is the length of a string resource, so any later text passed to
        // setLabelText must fit within it.
        super(x, y, font, charSequence, activity.getResources().getString(2131558489).length(), activity.vertexBufferObjectManager);
        positionX = x;
        positionY = y;
        charSequence.toString();
        // Scaling about the centre keeps the label's middle in place when it shrinks.
        setScaleCenter(getWidth() / 2.0f, getHeight() / 2.0f);
        // Shrink text that is wider than 95% of the 480px screen width
        float maxWidth = ((float) 480) * 0.95f;
        if (getWidth() > maxWidth) {
            // For example, a width of 570 against the 456 limit gives a scale of 0.8.
            scale = maxWidth / getWidth();
        } else {
            scale = 1.0f;
        }
        setScale(scale);
        HideAfterMoveModifier hideAfterMoveModifier = new HideAfterMoveModifier(this, activity.easeOut);
        TextMoveModifier textMoveModifier = new TextMoveModifier(this, activity.easeOut);
    }

    public final void setLabelText(String text) {
        setText(text);
        // Centres horizontally on the stored x: positionX 240 and width 100 give x 190. The width
        // used is the unscaled one.
        setPosition(positionX - (getWidth() / 2.0f), positionY);
    }

    public boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        if (touchEvent.isActionDown() || touchEvent.isActionUp()) {
        }
        return true;
    }
}
