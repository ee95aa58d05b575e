// Stand-in for the StepperIndicator widget: a row of one mark per ViewPager page, joined by
// lines; the pages up to the current one are filled.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class StepperIndicator extends View {

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager pager;
    private int currentStep;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the widget's XML attributes and uses fixed colours and sizes, unlike the
     * library, which takes its circle, line and indicator colours and sizes from styled
     * attributes.
     */
    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        donePaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        donePaint.setStrokeWidth(2 * density);
        todoPaint.setColor(Color.LTGRAY);
        todoPaint.setStrokeWidth(2 * density);
    }

    /**
     * Shows one mark per page of the pager's adapter and follows the pager's current page.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        currentStep = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Redraws at once with no animation, unlike the library, which animates the move
                // to the new step.
                currentStep = position;
                invalidate();
            }
        });
        invalidate();
    }

    public int getStepCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getStepCount();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float x = count > 1 ? left + i * step : (left + right) / 2;
            if (i > 0) {
                canvas.drawLine(x - step + radius, y, x - radius, y, i <= currentStep ? donePaint : todoPaint);
            }
            canvas.drawCircle(x, y, radius, i <= currentStep ? donePaint : todoPaint);
        }
    }
}
