/*
 * Draws a circular gauge whose arc, with the default rotation of 90 degrees, leaves its gap at the
 * bottom. The user can drag up to two thumbs along the arc, and a large number with one decimal
 * shows in the centre. Values map linearly onto the arc through valueToAngle and angleToValue, and
 * thumb angles are kept in radians in a y-up convention. onMeasure reserves part of the height,
 * onSizeChanged derives centre, radius, scale and gradient, and onDraw paints everything and
 * records thumb positions that onTouchEvent then hit-tests. Touch drags pass through canMoveThumb
 * and then notify both listener lists, while the setters only reposition thumbs and refresh the
 * gradient.
 */
package com.syrivan.smarthome.features.shared.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import validation.LinkedView;
import validation.ValidatableView;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.watermanagement.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Arc-shaped gauge with two draggable thumbs and a value in the middle.
 */
public class TachometerView extends View implements ValidatableView
{
	/**
	 * Shared by every draw step in onDraw; its state carries over between steps until paint.reset
	 * before the outer ring, so each onDraw sets stroke, style and shader again.
	 */
	public Paint          paint;
	/**
	 * LinkedView observers told through notifyListeners after each touch-driven thumb update.
	 */
	public List<LinkedView> changeListeners;
	public int            width;
	/**
	 * Square height from onSizeChanged including reservedHeight, so it extends below the view's
	 * measured height.
	 */
	public int            height;
	/**
	 * When false, touches are consumed without effect, thumb images and circles are not drawn, and
	 * the gradient follows middleValue instead of the thumbs.
	 */
	public boolean        enabled;
	// gradient for filling the arc
	public SweepGradient  gradient;
	
	// range of the arc in degrees
	public int            rangeStartAngle;
	/**
	 * Equals rangeStartAngle + sweepAngle, e.g. 55 + 250 = 305 with the defaults; angles from here
	 * through 0 up to rangeStartAngle form the gap.
	 */
	public int            rangeEndAngle;
	
	/**
	 * Reused for every drawArc call and re-set before each, so onDraw allocates no bounds.
	 */
	public RectF          arcBounds;
	public Path           arcPath;
	
	// thumb drawable
	public Drawable       thumbDrawable;
	/**
	 * Scaled thumb image size; also sets the thumb value text size (40 percent of the width) and
	 * is part of the radius inset.
	 */
	public float          thumbImageWidth;
	public float          thumbImageHeight;
	/**
	 * Set by an ACTION_DOWN that hits the right thumb and cleared by ACTION_UP; while set, moves
	 * drive that thumb and the centre shows its value.
	 */
	public boolean        rightThumbDragging;
	public Typeface thumbTypeface;
	public Typeface middleTypeface;
	public boolean leftThumbDragging;

	/**
	 * Reports the gauge as valid in every state.
	 */
	@Override
	public boolean isValid() {
		return true;
	}

	/**
	 * Receives thumb values from touch drags only; each callback fires on every touch update of
	 * that thumb, even when the value is unchanged or the move was refused.
	 */
	public interface ThumbValueListener {
		void onLeftThumbChanged(int value);
		void onRightThumbChanged(int value);
	}

	//region member variables
	/**
	 * best be used in conjunction with paint.setPathEffect(dashEffect);
	 */
	public DashPathEffect dashEffect;

	/**
	 * center of the arc, assigned in {@link #onSizeChanged(int, int, int, int)}
	 */
	public int            centerX, centerY;

	/**
	 * drawing style of the arc (1 = dashed, 2 = four segments, 3 = three thin arcs)
	 */
	public int            style;
	/**
	 * Arc start in unrotated canvas degrees, clockwise from the positive x axis, passed directly
	 * to drawArc.
	 */
	public int             startArcAngle;
	public int             sweepAngle;
	/**
	 * Stroke width at referenceWidth; onSizeChanged multiplies it by scale.
	 */
	public int             baseStrokeWidth;
	/** stroke width of the outer arc, assigned in {@link #onSizeChanged(int, int, int, int)} */
	public float          strokeWidth;
	/**
	 * Shown in the centre unless a thumb is dragged or followed; while disabled it also decides
	 * where the gradient changes colour.
	 */
	public float          middleValue;
	public String         middleText;
	public int            colorLow;
	public int            colorTrack;
	public int            colorMid;
	public int            colorHigh;
	/**
	 * Scaled from thumbRadiusBase; used for the fallback thumb circle and, with touchSlop, for the
	 * hit box.
	 */
	public float          thumbRadius;
	public int            thumbRadiusBase;
	public int            leftThumbColor;
	public int            rightThumbColor;
	public int            leftValueColor;
	public int            rightValueColor;
	public int            middleValueColor;
	public int            middleTextColor;
	
	/**
	 * Thumb centres in view pixels, written by onDraw and read by onTouchEvent, so hit testing
	 * uses the positions of the last frame drawn.
	 */
	public int            leftThumbX;
	public int            leftThumbY;
	public int            rightThumbX;
	public int            rightThumbY;
	/**
	 * Extra hit margin in pixels on each side of a thumb; unlike the other sizes it is not
	 * multiplied by scale.
	 */
	public int            touchSlop           = 50;

	public boolean        leftThumbDisabled;
	public boolean        rightThumbDisabled;
	/**
	 * Minimum gap in value units between the thumbs when both are enabled; e.g. with 1 and the
	 * right thumb at 60 the left thumb reaches at most 59.
	 */
	public int            spaceBetweenThumbs;
	/** space between arc and thumbs */
	public int            thumbOffsetBase     = 80;
	/** rotation of the arc in degrees */
	public int            rotation            = 90;
	/**
	 * When true the centre shows a whole number, and middleValue itself is truncated toward zero.
	 */
	public boolean        middleValueIsInteger;
	public boolean useCommaSeparator;

	/**
	 * endRange - startRange is a divisor in both value conversions, so the two must differ; the
	 * range setters require endRange to be larger.
	 */
	public int            startRange;
	public int            endRange;
	/**
	 * Thumb image size at referenceWidth, shrunk to 80 percent and then scaled in onSizeChanged.
	 */
	public float thumbImageWidthBase = 105;
	public float thumbImageHeightBase = 120;
	/**
	 * Distance from the arc radius to the thumb centres; only half of it is subtracted from the
	 * radius.
	 */
	public float thumbOffset;
	/**
	 * Skips the thin grey arc drawn last in onDraw, 55 scaled pixels inside the main arc.
	 */
	public boolean        outerRingHidden;
	//endregion

	/**
	 * thumb values, must be assigned related to the angles {@link #leftAngle} and {@link #rightAngle}
	 */
	public int            leftThumbValue, rightThumbValue;

	/**
	 * thumb radian, assigned related to {@link #rightThumbValue} and {@link #leftThumbValue}
	 */
	public double         leftAngle           = Math.PI;
	/**
	 * Radians, counterclockwise with y pointing up, as produced by -atan2 in updateThumbFromTouch;
	 * 0 points right and PI points left on screen.
	 */
	public double         rightAngle          = 0;

	/**
	 * Mean of the six padding values by integer division, subtracted once from the radius instead
	 * of per side.
	 */
	public int            padding;
	public List<ThumbValueListener> valueListeners = new ArrayList<>();

	/**
	 * 15 percent of the width, set in onMeasure and added back in onSizeChanged so layout runs on
	 * a square partly below the view.
	 */
	public int            reservedHeight;
	/**
	 * Width at which all base sizes apply unchanged; e.g. a 1000 px view gives scale 1.25.
	 */
	public float referenceWidth = 800;
	/**
	 * Text bounds reused by onDraw to lay out the centre value without allocating.
	 */
	public Rect integerBounds = new Rect();
	public Rect decimalBounds = new Rect();
	public Rect separatorBounds = new Rect();
	/**
	 * Makes the centre show that thumb's value and colour at all times, as if it were being
	 * dragged.
	 */
	public boolean middleFollowsLeftThumb;
	public boolean middleFollowsRightThumb;
	/**
	 * Limits enforced in canMoveThumb only while the opposite thumb is disabled.
	 */
	public int leftThumbMax;
	public int rightThumbMin;
	public float scale;
	/**
	 * Main arc radius; onDraw overwrites it briefly in style 3 and restores it, because thumb
	 * positions and text sizes read it afterwards.
	 */
	public float radius;

	public TachometerView(final Context context, final AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	/**
	 * Field initialisers such as rotation have run by this point, so setThumbs inside
	 * initFromAttributes can already convert values to angles.
	 */
	public TachometerView(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initFromAttributes(context, attrs, defStyleAttr);
	}
	
	/**
	 * Reads attributes by their position in the TachometerView styleable array, then derives the
	 * arc range, thumb angles, fonts and drawing objects. Thumbs are placed through setThumbs
	 * before any size is known, which only needs the range, sweep and rotation already read above.
	 * paint, arcPath and arcBounds are created here, so this must complete before any draw.
	 */
	public final void initFromAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TachometerView, defStyleAttr, 0);
		// Replaced by a new empty list on each call of this method.
		changeListeners = new ArrayList<>();
		
		startArcAngle = a.getInteger(16, 55);
		sweepAngle = a.getInteger(23, 250);
		baseStrokeWidth = a.getDimensionPixelSize(22, 45);

		colorLow = a.getColor(20, Color.BLUE);
		colorMid = a.getColor(18, Color.LTGRAY);
		colorTrack = a.getColor(19, Color.LTGRAY);
		colorHigh = a.getColor(21, Color.RED);


		thumbRadiusBase = a.getDimensionPixelSize(31, 100);
		// Thumb colours default to the low and high arc colours, so the thumbs match the ends of
		// the gradient unless set.
		leftThumbColor = a.getColor(25, colorLow);
		rightThumbColor = a.getColor(28, colorHigh);
		leftValueColor = a.getColor(27, Color.LTGRAY);
		rightValueColor = a.getColor(30, Color.LTGRAY);

		middleValueColor = a.getColor(11, Color.LTGRAY);
		middleTextColor = a.getColor(12, Color.LTGRAY);
		middleText = a.getString(10);

		// arc range in degrees, end derived from sweepAngle
		rangeStartAngle = startArcAngle;
		// e.g. start 55 and sweep 250 give 305, leaving a 110 degree gap.
		rangeEndAngle = rangeStartAngle + sweepAngle;
		style = a.getInteger(32, 1);



		startRange = a.getInteger(17, 0);
		endRange = a.getInteger(1, 100);
		// Defaults span the whole range, so these limits only matter when set.
		leftThumbMax = a.getInteger(26, endRange);
		rightThumbMin = a.getInteger(29, startRange);
		enabled = a.getBoolean(0, true);
		leftThumbDisabled = a.getBoolean(9, false);
		rightThumbDisabled = a.getBoolean(14, false);
		middleFollowsLeftThumb = a.getBoolean(33, false);
		middleFollowsRightThumb = a.getBoolean(34, false);
		middleValue = a.getInteger(13, 0);
		thumbDrawable = a.getDrawable(24);
		spaceBetweenThumbs = a.getInteger(15, 1);


		middleValueIsInteger = a.getBoolean(5, false);

		useCommaSeparator = a.getBoolean(4, true);

		outerRingHidden = a.getBoolean(6, false);
		// The setters validate both values: a left value outside the range becomes startRange, a
		// right one becomes endRange.
		setThumbs(a.getInteger(7, startRange), a.getColor
				(8, endRange));
		// Asset paths; when an attribute is absent the default typeface stays in use.
		String font1 = a.getString(3);
		String font2 = a.getString(2);
		if (font1 != null) {
			middleTypeface = Typeface.createFromAsset(context.getAssets(), font1);
		}
		if (font2 != null) {
			thumbTypeface = Typeface.createFromAsset(context.getAssets(), font2);
		}
		paint = new Paint();
		arcPath = new Path();
		arcBounds = new RectF();

		padding = (getPaddingLeft() + getPaddingRight() + getPaddingBottom() + getPaddingTop() + getPaddingEnd
				() + getPaddingStart()) / 6;
			
		// Release the TypedArray so that it can be reused.
		a.recycle();
		
	}

	public int getEndRange() {
		return endRange;
	}

	public float getMiddleValue() {
		return middleValue;
	}

	public int getSpaceBetweenThumbs() {
		return spaceBetweenThumbs;
	}

	public int getStartRange() {
		return startRange;
	}

	public int getThumbLeftValue() {
		return leftThumbValue;
	}

	public int getThumbRightValue() {
		return rightThumbValue;
	}

	/**
	 * Duplicates are kept, so a listener added twice is called twice.
	 */
	public void addValueListener(ThumbValueListener listener) {
		valueListeners.add(listener);
	}

	//region Linked View

	@Override
	public void addLinkedView(LinkedView changeListener) {
		if (changeListeners != null) {
			changeListeners.add(changeListener);
		}
	}

	@Override
	public void removeLinkedView(LinkedView changeListener) {
		if (changeListeners != null) {
			changeListeners.remove(changeListener);
		}
	}

	//endregion	
	public final boolean canMoveThumb(double newAngle, int thumb) {

		// Decides whether a touch angle may become the thumb's angle, where thumb 1 is left and 2
		// is right. When it refuses because a limit or an arc end is passed, it has already
		// snapped that thumb to the limit through the value setter. The caller therefore applies
		// the angle only on true. Checks run in order: the lone thumb's max or min, the gap past
		// either end, then the spacing to the other thumb.
		int newValue = angleToValue(newAngle);

		// only the left thumb is movable: limit it to its maximum value
		if (thumb == 1 && rightThumbDisabled) {
			if (newValue> leftThumbMax) {
				setLeftThumbFromValue(leftThumbMax);
				leftThumbValue = leftThumbMax;
				return false;
			}
		}

		// only the right thumb is movable: limit it to its minimum value
		if (thumb == 2 && leftThumbDisabled) {
			if (newValue< rightThumbMin) {
				setRightThumbFromValue(rightThumbMin);
				rightThumbValue = rightThumbMin;
				return false;
			}
		}

		// below the arc: set to the start of the range
		double newDegrees = normalizeRadians(-newAngle-Math.toRadians(rotation));
		double newDegreesInDegrees = Math.toDegrees(newDegrees);
		if (newDegreesInDegrees < rangeStartAngle){
			if (thumb == 1){
				setLeftThumbFromValue(startRange);
				leftThumbValue = startRange;
				return false;
			}
			if (thumb == 2 && leftThumbDisabled){
				setRightThumbFromValue(startRange);
				rightThumbValue = startRange;
				return false;
			}
		}

		// Prüfung ob völlig über Winkel geht und ob Winkel nur noch als moves zuzulassen wenn MinSpacing eingehalten wird
		if (newDegreesInDegrees > rangeEndAngle){
			if (thumb == 2){
				setRightThumbFromValue(endRange);
				rightThumbValue = endRange;
				return false;
			}
			if (rightThumbDisabled && thumb ==1){
				setLeftThumbFromValue(endRange);
				leftThumbValue = endRange;
				return false;
			}
		}

		// e.g. right at 60 with spacing 1: a left move to 60 gives 61 > 60 and is refused, leaving
		// the thumb at its previous angle without snapping.
		if (thumb == 1 && !rightThumbDisabled)
			return angleToValue(newAngle) + spaceBetweenThumbs > angleToValue(rightAngle) ? false:true;
		if (thumb == 2 && !leftThumbDisabled) {
			return angleToValue(newAngle) - spaceBetweenThumbs < angleToValue(leftAngle) ? false :true;
		}

		return true;
	}

	/**
	 * run when thumb1 or thumb2 changed
	 */
	public void notifyListeners() {
		if (changeListeners != null) {
			for (LinkedView v : changeListeners) {
				v.onLinkedViewChanged();
			}
		}
	}

	public final void notifyLeftThumbChanged(int value){
		for (ThumbValueListener listener : valueListeners){
			listener.onLeftThumbChanged(value);
		}
	}

	public final void notifyRightThumbChanged(int value){
		for (ThumbValueListener listener : valueListeners){
			listener.onRightThumbChanged(value);
		}
	}

	/**
	 * extended from {@link View#onMeasure(int, int)}
	 *
	 * the height is the width reduced by a reserved part
	 * @param widthMeasureSpec left as it is received
	 * @param heightMeasureSpec left as it is received
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		int squareWidth;
		if (widthSpecMode == MeasureSpec.EXACTLY) {
			squareWidth = widthSpecSize;
		} else if (widthSpecMode == MeasureSpec.AT_MOST) {
			squareWidth = widthSpecSize;
		} else {
			squareWidth = widthMeasureSpec;
		}
		// e.g. a width of 1000 reserves 150, so the view is measured 1000 by 850.
		reservedHeight = (int) (squareWidth * 0.15f);
		// derived from the measured width, without the mode bits of the spec
		int squareHeight = squareWidth-reservedHeight;
		setMeasuredDimension(squareWidth, squareHeight);
	}

	@Override
	public void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
	{
		// Restores the square the drawing is laid out on, e.g. 1000 by 850 becomes 1000 by 1000.
		int thisHeight = (h+reservedHeight);
		// The smaller side bounds the circle, and the slacks centre that square in the area.
		int squareSize = w>thisHeight ? thisHeight : w;
		int xSlack = (w-squareSize)/2;
		int ySlack = (thisHeight-squareSize)/2;
		int squareRightX = xSlack + squareSize;
		int squareBottomY = ySlack + squareSize;
		scale = w/referenceWidth;
		// Each works out to about half of the side, split into two halves with integer division;
		// e.g. 500 and 500 for 1000 by 1000.
		centerX = squareRightX/2+(w-squareRightX)/2;
		centerY = squareBottomY/2+(thisHeight-squareBottomY)/2;
		strokeWidth = baseStrokeWidth*scale;
		thumbRadius= thumbRadiusBase*scale;

		thumbOffset= thumbOffsetBase*scale;

		thumbImageWidth = thumbImageWidthBase*0.8f*scale;
		thumbImageHeight = thumbImageHeightBase*0.8f*scale;

		// e.g. w 1000 (scale 1.25), baseStrokeWidth 45, no padding: 500 - 28.125 - 0 - 105 - 50 =
		// 316.875, leaving room for the stroke, thumb image and offset.
		radius = squareSize / 2 - strokeWidth / 2 - padding - thumbImageWidth- thumbOffset/2f;

		// Dash and gap are 1 and 3 parts of circumference/295, so a full circle holds 73.75 cycles
		// and a 250 degree arc about 51.
		float valuePerDash = (float) (radius*2*Math.PI) / (50 * 5.9f);
		float valuesPerDash = 3 * valuePerDash;
		dashEffect = new DashPathEffect(new float[] { valuePerDash, valuesPerDash }, 1);
		width = w;
		height = thisHeight;


		// The gradient is centred on centerX and centerY, so it is rebuilt after they change.
		if (enabled) {
			updateGradientByThumbs();
		} else {
			updateGradientByMiddleValue();
		}

		// Passes the measured height on, undoing the addition of reservedHeight.
		super.onSizeChanged(w, thisHeight-reservedHeight, oldw, oldh);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(final MotionEvent event)
	{
		// A disabled gauge still consumes every event, so the touch is not handed on to the
		// parent.
		if (!this.enabled) {
			return true;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// when touch is started, decide which thumb is hit

				int pointerX = (int) event.getX();
				int pointerY = (int) event.getY();

				// Hit box is a square of thumbRadius plus touchSlop around each thumb; if both
				// boxes contain the touch, both thumbs start dragging.
				if(!leftThumbDisabled) {
					if ((pointerX < leftThumbX + thumbRadius + touchSlop) && (pointerX > leftThumbX - thumbRadius - touchSlop) &&
							(pointerY < leftThumbY + thumbRadius + touchSlop) && (pointerY > leftThumbY - thumbRadius - touchSlop)) {
						// Keeps scrolling parents from taking over the drag until ACTION_UP.
						getParent().requestDisallowInterceptTouchEvent(true);
						leftThumbDragging = true;
						updateThumbFromTouch(pointerX,pointerY,1);
					}
				}

				if(!rightThumbDisabled) {
					if ((pointerX < rightThumbX + thumbRadius + touchSlop) && (int) event.getX() > (rightThumbX - thumbRadius - touchSlop) && (int) event.getY() < (rightThumbY + thumbRadius + touchSlop) && (int) event.getY() > (rightThumbY - thumbRadius - touchSlop)) {
						getParent().requestDisallowInterceptTouchEvent(true);
						rightThumbDragging = true;
						updateThumbFromTouch(pointerX,pointerY,2);
					}
				}

				break;


			case MotionEvent.ACTION_MOVE:
				if (!leftThumbDisabled && leftThumbDragging){
					updateThumbFromTouch((int) event.getX(),(int) event.getY(),1);


				}
				if (!rightThumbDisabled && rightThumbDragging){
					updateThumbFromTouch((int) event.getX(),(int) event.getY(),2);
				}

				break;
			case MotionEvent.ACTION_UP:

				// Releases both thumbs and lets the parent intercept touches again.
				getParent().requestDisallowInterceptTouchEvent(false);
				leftThumbDragging = false;
				rightThumbDragging = false;

				break;
		}
		
		// Every event redraws, which also refreshes the thumb positions used for the next hit
		// test.
		invalidate();

		return true;
	}

	public final void updateThumbFromTouch(int x, int y, int thumb) {
		// Negating atan2 turns the y-down screen angle into the y-up convention; e.g. a touch
		// straight above the centre gives PI/2.
		double newAngle = -Math.atan2(y - centerY, x - centerX);
		if (thumb == 1) {
			if (canMoveThumb(newAngle, 1)) {
				leftAngle = newAngle;
				leftThumbValue = angleToValue(newAngle);

			}
			// Listeners get the current value whether or not the move was accepted, which may be a
			// value canMoveThumb snapped to.
			notifyLeftThumbChanged(leftThumbValue);
		} else if   (thumb == 2){
			if (canMoveThumb(newAngle, 2)) {
				rightAngle = newAngle;
				rightThumbValue = angleToValue(newAngle);

			}
			notifyRightThumbChanged(rightThumbValue);
		}
		// Runs for every touch update of either thumb, before the gradient is rebuilt for the new
		// angles.
		notifyListeners();
		updateGradientByThumbs();
	}

	/**
	 * Places both thumbs without order, spacing or limit checks and without notifying any
	 * listener.
	 */
	public final void setThumbs(int leftThumbValue, int rightThumbValue) {

		setLeftThumbFromValue(leftThumbValue);
		setRightThumbFromValue(rightThumbValue);
	}

	/**
	 * values within the range are given, store angle values in radian
	 * @param leftThumbValue left value
	 */
	private void setLeftThumbFromValue(int leftThumbValue) {
		// An out-of-range value falls back to startRange instead of the nearest end, e.g. 120 in
		// 0..100 becomes 0.
		this.leftThumbValue = (leftThumbValue >= startRange && leftThumbValue <= endRange) ? leftThumbValue : startRange;
		// Adds the canvas rotation to get the clockwise screen angle, e.g. value 50 in 0..100 with
		// defaults gives 180 + 90 = 270.
		int deg = (valueToAngle(this.leftThumbValue)+ rotation);
		if (deg>=360) {
			deg-=360;
		}
		boolean reverseAngle = deg < 180;
		// Converts the clockwise angle to y-up, keeping it within -180 to 180 degrees: 270 becomes
		// 360 - 270 = 90, straight up, and value 0 (55 + 90 = 145) becomes -145.
		this.leftAngle = Math.toRadians(reverseAngle ? -deg : 360 - deg);
	}

	/**
	 * values within the range are given, store angle values in radian
	 * @param rightThumbValue right value
	 */
	private void setRightThumbFromValue(int rightThumbValue) {
		// An out-of-range value falls back to endRange.
		this.rightThumbValue = (rightThumbValue >= startRange && rightThumbValue <= endRange) ? rightThumbValue : endRange;
		int deg = (valueToAngle(this.rightThumbValue)+ rotation);
		if (deg>=360) {
			deg-=360;
		}
		boolean reverseAngle= deg < 180;
		this.rightAngle = Math.toRadians(reverseAngle ? -deg : 360 - deg);

	}

	/**
	 * converts a thumb angle in radian to a value within the range
	 */
	public final int angleToValue(double angle) {
		// Undoes the y-up convention and the rotation, truncating to whole degrees; e.g. PI/2
		// gives 180, and with 0..100 over 250 degrees (180 - 55) * 100 / 250 = 50, while 181 still
		// gives 50 through integer division.
		int deg = (int) Math.toDegrees(normalizeRadians(-angle - Math.toRadians(rotation)));


		// left end of arc, return start
		if (deg <= rangeStartAngle) {
			return startRange;
		} else if (deg >= rangeEndAngle) {
			// right end of arc, return end
			return endRange;
		}
		if(deg<= rangeStartAngle){
			deg+=360;
		}
		// deg relative to the start of the arc, between 0 and sweepAngle
		deg -= rangeStartAngle;
		// scale to the value range and add the range offset
		int value = deg * (endRange - startRange) / sweepAngle + startRange;
		// value always lies between startRange and endRange
		return value;
	}

	/**
	 * Inverse of angleToValue in unrotated arc degrees, truncating the value and the division;
	 * e.g. 50 in 0..100 gives 50 * 250 / 100 + 55 = 180.
	 */
	public final int valueToAngle(float value) {
		// clamp value to the range
		if (value < startRange) {
			value = startRange;
		}
		if (value > endRange) {
			value = endRange;
		}
		// offset of the value from the start of the range
		int rel = (int) value - startRange;
		// convert to degrees and add the arc offset
		rel = rel*sweepAngle/(endRange-startRange);
		rel += rangeStartAngle;


		// if deg >= 360 -> subtract 360
		if (rel >= 360) rel -= 360;

		return rel;
	}

	/**
	 * Adds one full turn to negative input, once only, so results lie in [0, 2PI) for input from
	 * -2PI up to 2PI.
	 */
	public final double normalizeRadians (double naiveRadians) {
		if (naiveRadians < 0) {
			return ((Math.PI * 2) + naiveRadians);
		} else {
			return naiveRadians;
		}
	}

	/**
	 * Builds hard colour stops in the unrotated frame, which onDraw rotates with the arc: colorLow
	 * up to the left thumb, colorMid between the thumbs, colorHigh after the right one. e.g. a
	 * left thumb at value 0 sits at 55 degrees, a stop at 55/360 = 0.153.
	 */
	public final void updateGradientByThumbs() {

		double streamLinedLeftAngle = normalizeRadians(-leftAngle - Math.toRadians(rotation));
		double streamLinedRightAngle = normalizeRadians(-rightAngle - Math.toRadians(rotation));
		final int[] colors;
		final float[] positions;
		// Style 3 ignores the thumbs and fades from colorLow to colorHigh across the arc, with
		// colorMid over the gap.
		if(this.style == 3){
			colors = new int[] { colorMid ,colorMid ,colorLow ,colorHigh ,colorMid, colorMid };
			positions = new float[] { 0,
					this.rangeStartAngle/360f, this.rangeStartAngle/360f,
					this.rangeEndAngle/360f, this.rangeEndAngle/360f,
					1 };
		}else{
			colors = new int[] { colorLow,colorLow, colorMid ,colorMid ,colorHigh ,colorHigh };
			positions = new float[] { 0, (float)Math.toDegrees(streamLinedLeftAngle) / 360f, (float)Math.toDegrees(streamLinedLeftAngle) / 360f,
					(float)Math.toDegrees(streamLinedRightAngle) / 360f, (float)Math.toDegrees(streamLinedRightAngle) / 360f, 1 };
		}


		// SweepGradient positions are fractions of a clockwise turn from the positive x axis,
		// hence the division of degrees by 360.
		gradient = new SweepGradient(centerX, centerY, colors, positions);
	}
	
	/**
	 * Used while the gauge is disabled to colour the arc by middleValue or by fixed segments,
	 * depending on style.
	 */
	public final void updateGradientByMiddleValue() {
		int deg = valueToAngle(middleValue);
		final int[] colors;
		final float[] positions;


		if(this.style == 2){
			colors = new int[] { colorLow,colorLow, colorMid ,colorMid ,colorTrack ,colorTrack ,colorHigh ,colorHigh };
			// Four equal segments; with start 55 and sweep 250 the boundaries are 117.5, 180 and
			// 242.5 degrees, i.e. 0.326, 0.5 and 0.674 of a turn.
			float stepSquare1 = (sweepAngle*0.25f + rangeStartAngle)/360f;
			float stepSquare2 = (sweepAngle*0.5f + rangeStartAngle)/360f;
			float stepSquare3 = (sweepAngle*0.75f + rangeStartAngle)/360f;

			positions = new float[] { 0, stepSquare1,stepSquare1,stepSquare2,stepSquare2,stepSquare3,stepSquare3, 1 };
		}else if(this.style == 3){
			colors = new int[] { colorMid ,colorMid ,colorLow ,colorHigh ,colorMid, colorMid };
			positions = new float[] { 0,
					this.rangeStartAngle/360f, this.rangeStartAngle/360f,
					this.rangeEndAngle/360f, this.rangeEndAngle/360f,
					1 };
		}else{
			// Percent of the sweep reached by middleValue; e.g. 50 in 0..100 gives deg 180 and
			// 100/250 * 125 = 50, so newColor is the RGB midpoint of colorLow and colorHigh, made
			// opaque by Color.rgb.
			final float division = 100f/(rangeEndAngle-rangeStartAngle)*((float)deg-rangeStartAngle);

			int r = (int)(Color.red(colorHigh)*division/100f + Color.red(colorLow)*(1f-division/100f));
			int g = (int)(Color.green(colorHigh)*division/100f + Color.green(colorLow)*(1f-division/100f));
			int b = (int)(Color.blue(colorHigh)*division/100f + Color.blue(colorLow)*(1f-division/100f));


			int newColor = Color.rgb( r, g, b );
			// The arc fades from colorLow at its start to newColor at middleValue, then switches
			// sharply to colorMid.
			colors = new int[] { colorLow,colorLow,colorLow, newColor, colorMid ,colorMid };
			positions = new float[] { 0, (float) rangeStartAngle/360, (float) rangeStartAngle/360, (float) deg/360,(float) deg/360, 1 };
		}



		gradient = new SweepGradient(centerX, centerY, colors, positions);
	}

	/**
	 * Renders into a new ARGB bitmap on each call, one per drawn thumb per frame; width and height
	 * must be positive or createBitmap throws.
	 */
	public Bitmap drawableToBitmap(Drawable drawable, int width, int height, float rotationAngleDegree) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	@Override
	public void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);

		paint.setStrokeWidth(strokeWidth);

		if (this.style == 1) {
			paint.setPathEffect(dashEffect);
		}
		
		// Arc centre from the laid-out square, matching centerX and centerY up to integer
		// rounding.
		float arcLeft = width / 2;
		float arcTop = height / 2;

		arcPath.reset();
		arcPath.addCircle(width / 2, height / 2, radius, Path.Direction.CW);

		// Gradient and arc share the unrotated frame, so the canvas rotation below turns both
		// together.
		paint.setShader(gradient);

		if(this.style != 3){
			arcBounds.set(arcLeft - radius, arcTop - radius, arcLeft + radius, arcTop + radius);
			canvas.save();
			canvas.rotate(rotation,centerX,centerY);
			canvas.drawArc(arcBounds, startArcAngle, sweepAngle, false, paint);
			canvas.restore();


		}else{
			canvas.save();
			canvas.rotate(rotation,centerX,centerY);

			float mainRadius = radius;
			float outerRadius = radius+(20f*scale);
			float innerRadius = radius-(20f*scale);

			arcBounds.set(arcLeft - mainRadius, arcTop - mainRadius, arcLeft + mainRadius, arcTop + mainRadius);
			paint.setStrokeWidth(strokeWidth*0.4f);
			canvas.drawArc(arcBounds, startArcAngle, sweepAngle, false, paint);

			paint.setStrokeWidth(strokeWidth*0.08f);
			// Overwritten only for these extra arcs and restored below, since later steps read
			// radius.
			radius = outerRadius;
			arcBounds.set(arcLeft - outerRadius, arcTop - outerRadius, arcLeft + outerRadius, arcTop + outerRadius);
			canvas.drawArc(arcBounds, startArcAngle, sweepAngle, false, paint);

			paint.setStrokeWidth(strokeWidth*0.08f);
			radius = innerRadius;
			arcBounds.set(arcLeft - innerRadius, arcTop - innerRadius, arcLeft + innerRadius, arcTop + innerRadius);
			canvas.drawArc(arcBounds, startArcAngle, sweepAngle, false, paint);

			radius = mainRadius;

			canvas.restore();


		}
		
		// calc thumb values based on angle und radius
		leftThumbX = (int) ((arcLeft + (radius+thumbOffset) * Math.cos(leftAngle)));
		leftThumbY = (int) ((arcTop - (radius+thumbOffset) * Math.sin(leftAngle)));
		rightThumbX = (int) ((arcLeft + (radius+thumbOffset) * Math.cos(rightAngle)));
		rightThumbY = (int) ((arcTop - (radius+thumbOffset) * Math.sin(rightAngle)));

		// draw thumbs
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		if(enabled) {

			if (!leftThumbDisabled) {
				if (thumbDrawable != null) {
					// MULTIPLY tints the shared drawable, so it is re-tinted before each thumb.
					thumbDrawable.setColorFilter(leftThumbColor, PorterDuff.Mode.MULTIPLY);
					// Turns the y-up angle into a clockwise canvas rotation that points the top of
					// the drawable away from the centre; e.g. a thumb at PI/2 gives 360 (no turn),
					// one at 0 gives 360 - 270 = 90.
					double degrees1 = Math.toDegrees(normalizeRadians(leftAngle));
					degrees1-=90.0;
					if(degrees1 < 0) degrees1+=360.0;
					degrees1 = 360 - degrees1;


					canvas.save();
					canvas.rotate((float)degrees1,leftThumbX,leftThumbY);
					canvas.drawBitmap(drawableToBitmap(thumbDrawable, (int) thumbImageWidth, (int) thumbImageHeight, (float) degrees1), leftThumbX - thumbImageWidth / 2, leftThumbY - thumbImageHeight / 2, null);
					canvas.restore();
				} else {
					paint.setColor(leftThumbColor);
					canvas.drawCircle(leftThumbX, leftThumbY, thumbRadius, paint);
				}
			}

			if (!rightThumbDisabled) {
				if (thumbDrawable != null) {
					thumbDrawable.setColorFilter(rightThumbColor, PorterDuff.Mode.MULTIPLY);
					double degrees2 = Math.toDegrees(normalizeRadians(rightAngle));
					degrees2-=90.0;
					if(degrees2 < 0) degrees2+=360;
					degrees2 = 360 - degrees2;
					canvas.save();
					canvas.rotate((float)degrees2,rightThumbX,rightThumbY);
					canvas.drawBitmap(drawableToBitmap(thumbDrawable, (int) thumbImageWidth, (int) thumbImageHeight, (float) degrees2), rightThumbX - thumbImageWidth / 2, rightThumbY - thumbImageHeight / 2, null);
					canvas.restore();
				} else {
					paint.setColor(rightThumbColor);
					canvas.drawCircle(rightThumbX, rightThumbY, thumbRadius, paint);
				}
			}
		}
		paint.setTextAlign(Paint.Align.CENTER);
		
		if (thumbTypeface != null) {
			paint.setTypeface(thumbTypeface);
		}

		// Thumb values are drawn even while disabled; subtracting (descent + ascent) / 2 centres
		// the digits vertically on the thumb.
		if (!leftThumbDisabled) {
			// draw thumb textual values
			paint.setColor(leftValueColor);
			paint.setTextSize(thumbImageWidth*0.4f);
			canvas.drawText(String.valueOf(leftThumbValue), leftThumbX, leftThumbY - (paint.descent() + paint.ascent()) / 2, paint);
		}
		if (!rightThumbDisabled) {
			paint.setColor(rightValueColor);
			paint.setTextSize(thumbImageWidth*0.4f);
			canvas.drawText(String.valueOf(rightThumbValue), rightThumbX, rightThumbY - (paint.descent() + paint.ascent()) / 2, paint);
		}

		float middleValueWithMiddle = middleValue;
		if (middleTypeface != null) {
			paint.setTypeface(middleTypeface);
		}
		
		// draw middle textual value as integer and one-digit float part
		paint.setColor(middleValueColor);
		paint.setTextSize(radius*0.55f);

		// For the shown number a dragged or followed left thumb is checked before the right one.
		if (leftThumbDragging || middleFollowsLeftThumb) {
			middleValueWithMiddle = leftThumbValue;
		} else if (rightThumbDragging || middleFollowsRightThumb) {
			middleValueWithMiddle = rightThumbValue;
		} else if (middleValueIsInteger) {
			middleValueWithMiddle = (long)middleValue;
		}

		// Rounds to tenths and splits the digits; e.g. 23.46 gives 235, shown as 23 and 5, and
		// -0.4 gives -4, whose integer part 0 needs a minus sign added to integerDrawString.
		int roundedTenths = Math.round(middleValueWithMiddle * 10);
		int intValue = roundedTenths / 10;
		int floatValue;
		floatValue = Math.abs(roundedTenths % 10);
		// Centres the large digits vertically and lifts them an eighth of the radius above the
		// centre.
		float textY = centerY - (paint.descent() + paint.ascent()) / 2 - (radius / 8);
		// use the color of the dragged or followed thumb
		if (rightThumbDragging || middleFollowsRightThumb) {
			paint.setColor(rightThumbColor);
		} else if (leftThumbDragging || middleFollowsLeftThumb){
			paint.setColor(leftThumbColor);
		}
		if(middleValueIsInteger){
			canvas.drawText(String.valueOf(intValue), centerX, textY, paint);
		}else {

			String separatorString = useCommaSeparator ? "," : ".";

			String integerDrawString = (roundedTenths < 0 && intValue == 0 ? "-" : "") + String.valueOf(intValue);
			String decimalDrawString = separatorString + String.valueOf(floatValue);
			paint.getTextBounds(integerDrawString, 0, integerDrawString.length(), integerBounds);
			paint.setTextSize(radius * 0.30f);
			paint.getTextBounds(decimalDrawString, 0, decimalDrawString.length(), decimalBounds);

			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTextSize(radius * 0.55f);
			paint.getTextBounds(separatorString, 0, separatorString.length(), separatorBounds);


			// Rect widths are ints, so the half width is integer-divided; the integer part starts
			// half the combined width left of centre.
			float halfCombinedLength = (integerBounds.width() + decimalBounds.width()) / 2;
			canvas.drawText(integerDrawString, centerX - halfCombinedLength, textY, paint);
			paint.setTextSize(radius * 0.30f);


			float separatorWidthOffset = separatorBounds.width();
			float decimalOffset = (float) (integerBounds.width() - halfCombinedLength);
			// The decimal string, which begins with its own separator, starts after the integer
			// part plus one more separator width measured at the large size.
			canvas.drawText(decimalDrawString, (float) (centerX + decimalOffset + separatorWidthOffset), textY, paint);
		}

		if (middleText != null) {
			paint.setTextAlign(Paint.Align.CENTER);

			paint.setColor(middleTextColor);
			paint.setTextSize(radius/6);
			// Caption in upper case at a sixth of the radius, a quarter radius below the centre.
			canvas.drawText(middleText.toUpperCase(), centerX, centerY - (paint.descent() + paint.ascent()) / 2 + radius / 4, paint);

		}

		// draw outer ring
		if (!outerRingHidden) {
			// paint.reset below drops shader, path effect, typeface and text settings, so this
			// ring is a plain solid stroke.
			float radiusTemp = radius-(55f*scale);
			arcBounds.set(arcLeft - radiusTemp, arcTop - radiusTemp, arcLeft + radiusTemp, arcTop + radiusTemp);
			paint.reset();
			paint.setAntiAlias(true);
			// Colour is resolved through the application instance, not the view's context.
			paint.setColor(ContextCompat.getColor(Application.getInstance(), R.color.pale_grey));
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth*0.33f);
			canvas.save();
			canvas.rotate(rotation,centerX,centerY);
			canvas.drawArc(arcBounds, startArcAngle, sweepAngle, false, paint);
			canvas.restore();
		}
	}
	/**
	 * Replaces the caption without invalidating, so it shows on the next redraw.
	 */
	public void setMiddleText2Line(String text) {
		this.middleText = text;
	}

	public void setMiddleText2Line(int resId) {
		this.middleText = Application.getInstance().getString(resId);
	}

	/**
	 * Only used by canMoveThumb while the left thumb is disabled; the right thumb is not moved
	 * now.
	 */
	public void setThumbRightLowestValue(int i) {
		rightThumbMin = i;
	}

	/**
	 * Goes through setThumbValues so the gradient is rebuilt and the view redrawn, re-placing both
	 * thumbs at their current values.
	 */
	public void setMiddleValue (float value)
	{
		this.middleValue = value;
		setThumbValues(leftThumbValue, rightThumbValue);
	}

	/**
	 * The parameter shadows the field, so the new left value and the current right value are
	 * passed on; no spacing or maximum check applies.
	 */
	public void setThumbLeftValue(int leftThumbValue) {
		setThumbValues(leftThumbValue, rightThumbValue);
	}

	public void setThumbRightValue(int rightThumbValue)	{
		setThumbValues(leftThumbValue, rightThumbValue);
	}

	/**
	 * Requiring a difference of at least 1 keeps the conversion divisor non-zero; thumb values
	 * outside the new range fall back to startRange (left) or endRange (right).
	 */
	public void setEndRange (int rangeEnd){
		if (rangeEnd - this.startRange < 1)
			throw new IllegalArgumentException("endRange must be bigger than startRange");
		this.endRange=rangeEnd;
		setThumbValues(leftThumbValue, rightThumbValue);
	}

	public void setStartRange (int rangeStart){
		if (this.endRange - rangeStart < 1)
			throw new IllegalArgumentException("endRange must be bigger than startRange");
		this.startRange=rangeStart;
		setThumbValues(leftThumbValue, rightThumbValue);
	}

	/**
	 * Takes effect at the next touch or draw; the view is not invalidated here.
	 */
	public void setLeftThumbDisabled (boolean leftThumbDisabled)
	{
		this.leftThumbDisabled  = leftThumbDisabled;
	}

	public void setRightThumbDisabled (boolean rightThumbDisabled)
	{
		this.rightThumbDisabled = rightThumbDisabled;
	}

	/**
	 * Applies to later touch moves only; current thumb positions are not re-checked.
	 */
	public void setSpaceBetweenThumbs(int spacing)
	{
		this.spaceBetweenThumbs = spacing;
	}

	/**
	 * Moves thumbs from code; unlike a touch drag it notifies no listener.
	 */
	public void setThumbValues (int leftThumbValue, int rightThumbValue) {
		setThumbs(leftThumbValue,rightThumbValue);

		// rotate gradient is necessary
		if (enabled) {
			updateGradientByThumbs();
		} else {
			updateGradientByMiddleValue();
		}
		// redraw view
		invalidate();
	}
}
