// Stand-in for the CustomGauge library (not served by any registry here): a gauge view that draws a grey
// 270-degree track and, over it, an arc for value / endValue. A layout may set the end value with an
// integer attribute named gaugeEndValue (default 100).
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomGauge extends View {

    /**
     * The start angle, sweep, 8dp stroke width and both colors are fixed in this stub, and only
     * gaugeEndValue is read from the layout. The CustomGauge library also takes the angles, stroke
     * width, colors and a start value from its gauge attributes.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int value;
    private int endValue = 100;

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("gaugeEndValue".equals(attrs.getAttributeName(i))) {
                endValue = attrs.getAttributeIntValue(i, endValue);
            }
        }
        float stroke = 8 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.LTGRAY);
        valuePaint.set(trackPaint);
        valuePaint.setColor(0xFF3F51B5);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (endValue > 0 && value > 0) {
            float fraction = Math.min(1f, (float) value / endValue);
            canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE * fraction, false, valuePaint);
        }
    }
}
