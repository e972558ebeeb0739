package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Stand-in for JellyToggleButton (not served here): a two-state toggle with a text on each side;
 * checked is the right side. A tap moves it to the other side, and the listener hears the change
 * once, when the toggle has settled there.
 */
public class JellyToggleButton extends View implements Checkable {
    public enum State { LEFT, LEFT_TO_RIGHT, RIGHT, RIGHT_TO_LEFT }

    public interface OnStateChangeListener {
        void onStateChange(float process, State state, JellyToggleButton jtb);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private String leftText = "", rightText = "";
    private int leftBackgroundColor = Color.GRAY, rightBackgroundColor = Color.DKGRAY, thumbColor = Color.WHITE,
            textColor = Color.BLACK;
    private float textSize = 15;
    private OnStateChangeListener listener;

    public JellyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setLeftText(String text) {
        leftText = text;
        invalidate();
    }

    public void setRightText(String text) {
        rightText = text;
        invalidate();
    }

    public void setLeftBackgroundColor(int color) {
        leftBackgroundColor = color;
        invalidate();
    }

    public void setRightBackgroundColor(int color) {
        rightBackgroundColor = color;
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    /** The size in sp. */
    public void setTextSize(int size) {
        textSize = size;
        invalidate();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
        if (listener != null) {
            listener.onStateChange(checked ? 1f : 0f, checked ? State.RIGHT : State.LEFT, this);
        }
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getWidth() / 2f;
        paint.setColor(checked ? rightBackgroundColor : leftBackgroundColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(thumbColor);
        // No animation: the thumb jumps straight to the chosen half.
        canvas.drawRect(checked ? half : 0, 0, checked ? getWidth() : half, getHeight(), paint);
        paint.setColor(textColor);
        paint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(leftText, half / 2, baseline, paint);
        canvas.drawText(rightText, half * 1.5f, baseline, paint);
    }
}
