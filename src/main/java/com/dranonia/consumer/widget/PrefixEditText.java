/*
 * Edit text that draws its tag string as a prefix in front of the typed text. onMeasure() measures
 * the tag plus one space into textBounds, getCompoundPaddingLeft() adds that width so input starts
 * after the prefix, and onDraw() paints the prefix at the unwidened padding on the text baseline.
 */
package com.dranonia.consumer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class PrefixEditText extends AppCompatEditText {

    private Rect textBounds = new Rect();

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft() + textBounds.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText((String) getTag(), super.getCompoundPaddingLeft(), getBaseline(), getPaint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The tag must already be a non-null String when measuring happens.
        String text = (String) getTag();
        getPaint().getTextBounds(text, 0, text.length(), textBounds);
        textBounds.right = (int) (textBounds.right + getPaint().measureText(" "));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
