/*
 * Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator), which the registry
 * does not serve. A plain view with only the members the app calls: attached to a ViewPager2, it
 * draws one dot per page and fills the current one.
 */
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndefinitePagerIndicator extends View {
    private static final int DOT_RADIUS_DP = 3;
    private static final int DOT_SPACING_DP = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable private ViewPager2 viewPager;
    private int selected;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which reads dot colours, sizes and count from XML attributes, this stub
     * passes attrs only to View and ignores them.
     */
    public IndefinitePagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the pager's pages and current page; attaching again moves it to the new pager. */
    public void attachToViewPager2(@NonNull ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        selected = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(pageCallback);
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        if (viewPager == null) return 0;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(pageCount(), 1);
        int width = (int) (count * dp(DOT_SPACING_DP)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dp(DOT_RADIUS_DP) + dp(4)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        float cy = getHeight() / 2f;
        // One dot per page in fixed white shades, unlike the library, whose dots scroll in a
        // limited window that shrinks toward its edges.
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.argb(128, 255, 255, 255));
            float cx = getPaddingLeft() + dp(DOT_SPACING_DP) * (i + 0.5f);
            canvas.drawCircle(cx, cy, dp(DOT_RADIUS_DP), paint);
        }
    }
}
