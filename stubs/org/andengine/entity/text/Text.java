// Stand-in for AndEngine's text: keeps its text, sized by its font, with room for at most the
// number of characters given when it was made.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
    private final Font font;
    private final int capacity;
    private CharSequence text;

    public Text(float x, float y, Font font, CharSequence text, int capacity, VertexBufferObjectManager manager) {
        super(x, y, 0, 0);
        this.font = font;
        this.capacity = capacity;
        setText(text);
    }

    public void setText(CharSequence text) {
        if (text.length() > capacity) {
            throw new IllegalArgumentException("Text of " + text.length() + " characters exceeds " + capacity);
        }
        this.text = text;
        width = font.measureText(text);
        height = font.getLineHeight();
    }

    public CharSequence getText() {
        return text;
    }
}
