// Stand-in for AndEngine's font: a typeface at a size that measures text.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
    private final Paint paint = new Paint();

    /**
     * No glyph texture is made or loaded, unlike AndEngine's Font.
     */
    public Font(Typeface typeface, float size, int color) {
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setColor(color);
    }

    public float measureText(CharSequence text) {
        return paint.measureText(text.toString());
    }

    public float getLineHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }
}
