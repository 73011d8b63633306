/*
 * Base view for ball grids: it holds the bound game and column, the ball bitmaps and the text
 * paints, and turns touches into selection callbacks. bindData looks up the game, stores the
 * column and calls the overridable resetTextSize, where subclasses load their ball image.
 * setNormalImage then sizes the balls and recomputes the text centres. onMeasure uses mode to
 * decide whether columns, the horizontal gap or the ball width is derived from the available
 * width, and it records the content bounds. onTouch stores each touch position and, on release,
 * calls performClick so that BallClickListener can map the stored point to an index.
 */
package com.branorex.lottery.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.branorex.lottery.LotteryGame;
import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.BallColumn;

import java.util.List;

public abstract class CustomDrawBalls extends View implements View.OnTouchListener { 
	/** 所属彩种 */
	protected LotteryGame ballSet;
	protected Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected Paint.FontMetrics textMetrics;
	protected float textHeight;
	protected Paint altTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint.FontMetrics altTextMetrics;
	protected float altTextHeight;
	/**
	 * Mode 0 derives columns from the width, 1 derives horizontalGap, and any other value derives
	 * ballWidth; see onMeasure.
	 */
	public int mode = 0;
	Bitmap normalImage;
	Bitmap selectedImage;
	/**
	 * 球居中显示时的X Y坐标
	 */
	protected int centerX, centerY;
	protected int ballWidth, ballHeight;
	protected int subTextY;
	/**
	 * Subclasses compare its contents against formatted option strings with indexOf, so it must
	 * hold those strings.
	 */
	public List selectedItems;
	/**
	 * 每行放几个
	 */
	public int columns = 0;
	/**
	 * 放几行
	 */
	protected int rows = 0;
	public int horizontalGap = 5;
	public int verticalGap = 5;
	/**
	 * Content rectangle set in onMeasure and used by BallClickListener for hit testing.
	 */
	Rect bounds = new Rect(0, 0, 0, 0);
	private int textSize = 18;
	public int textColor = Color.BLACK;
	/**
	 * Secondary text indexed by cell position in DrawSectionOptions.
	 */
	public String[] sampleValues = {"1.22", "2.33", "3.44", "4.55", "5.66", "6.77", "7.88", "8.99", "9.11"};
	BallColumn dataSource;
	OnBallSelectListener selectListener;
	/**
	 * Last touch coordinates, written by onTouch, then read and reset to 0 by BallClickListener.
	 */
	int touchX;
	int touchY;

	public CustomDrawBalls(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		this.textPaint.setTextAlign(Paint.Align.CENTER);
		this.altTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		this.altTextPaint.setTextAlign(Paint.Align.CENTER);
		// Both listeners work as a pair: onTouch records the point and the click listener consumes
		// it.
		setOnClickListener(new BallClickListener(this));
		setOnTouchListener(this);
	}
	
	protected void resetTextSize(){
		this.setTextSize(this.textSize);
	}

	/**
	 * 设置球图片
	 * 
	 * @param resId
	 *            球图片资源ID
	 */
	public void setNormalImage(int resId) {
		this.normalImage = BitmapFactory.decodeResource(getResources(), resId);
		// In modes 0 and 1 the image fixes the ball width; otherwise onMeasure computes it. The
		// height always comes from the image.
		if(this.mode==0 || this.mode==1){
			this.ballWidth = this.normalImage.getWidth();
		}
		this.ballHeight = this.normalImage.getHeight();
		this.computeCenter();
	}
	
	public final void bindData(int key, BallColumn column){
		this.ballSet = GameRegistry.getInstance().findGame(key);
		this.dataSource = column;
		// This runs last so that overrides see the game and column already set.
		this.resetTextSize();
	}

	public final void setOnSelectListener(OnBallSelectListener selectListener) {
		this.selectListener = selectListener;
	}
	
	public final void setSelectedItems(List selected){
		this.selectedItems = selected;
		this.invalidate();
	}
	
	protected void computeCenter(){
		this.centerX = this.ballWidth / 2;
		this.centerY = this.ballHeight / 2;
	}

	/**
	 * 设置选中的球的图片
	 * 
	 * @param resId
	 *            球图片资源ID
	 */
	public void setSelectedImage(int resId) {
		this.selectedImage = BitmapFactory.decodeResource(getResources(), resId);
	}
	
	public final void setTextSize(int size){
		this.textPaint.setTextSize(size);
		// The current textColor is applied here, so a colour change takes effect only at the next
		// call.
		this.textPaint.setColor(this.textColor);
		this.textMetrics = this.textPaint.getFontMetrics();
		this.textHeight = this.textMetrics.bottom - this.textMetrics.top;
		this.computeCenter();
	}
	public final void setAltTextSize(int size){
		this.altTextPaint.setTextSize(size);
		this.altTextMetrics = this.altTextPaint.getFontMetrics();
		this.altTextHeight = this.altTextMetrics.bottom - this.altTextMetrics.top;
		this.computeCenter();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSpec = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = 0;
		switch (widthSpec) {
			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
							widthSize = MeasureSpec.getSize(widthMeasureSpec);
							// Mode 0 needs normalImage set first. For example, width 400, padding
							// 10 on each side, image 50 and gap 5 give 380/55 = 6 columns.
							if(this.mode==0){
								this.columns = (widthSize - this.getPaddingLeft() - this.getPaddingRight())
										/ (this.normalImage.getWidth() + this.horizontalGap);
							}else if(this.mode==1){
								// Mode 1 needs columns above zero: 6 columns of width 50 in 380
								// pixels give a gap of (380-300)/6 = 13.
								this.horizontalGap = (widthSize - this.getPaddingLeft() - this.getPaddingRight()
										- (this.ballWidth) * this.columns)
										/ this.columns;
							}else{
								// Other modes keep the gap: 380 minus 6 gaps of 5, divided over 6
								// columns, gives a ball width of 58.
								this.ballWidth = (widthSize - this.getPaddingLeft() - this.getPaddingRight()
										- this.horizontalGap * this.columns)
										/ this.columns;
								this.computeCenter();
							}
							break;
			case MeasureSpec.UNSPECIFIED:
							// Without a width limit, the view asks for exactly columns cells plus
							// padding.
							widthSize = getPaddingLeft() + getPaddingRight() + (this.ballWidth + this.horizontalGap)
							* this.columns;
							break;
			default:
							break;
		}

		this.bounds.left = getPaddingLeft();
		this.bounds.right = widthSize - getPaddingRight();

		int heightSize = 0;
		switch (MeasureSpec.getMode(heightMeasureSpec)) {
			// With AT_MOST or EXACTLY, rows is not recomputed, so drawing relies on earlier values.
			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
					heightSize = MeasureSpec.getSize(heightMeasureSpec);
					break;
			case MeasureSpec.UNSPECIFIED:
					// Ceiling division: 20 options over 6 columns give 3 rows, plus one for the
					// remainder of 2, so 4 rows.
					this.rows = this.dataSource.optionCount() / this.columns;
					if (this.dataSource.optionCount() % this.columns > 0)
						this.rows++;
					heightSize = getPaddingTop() + getPaddingBottom() + (this.ballHeight + this.verticalGap)
							* this.rows;
					break;
				default:
					break;
		}

		this.bounds.top = getPaddingTop();
		this.bounds.bottom = heightSize - getPaddingBottom();

		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.touchX = (int) event.getX();
		this.touchY = (int) event.getY();
		Log.d("wh", "Action=" + event.getAction());
		// Returning true consumes every event and bypasses the default View touch handling, so the
		// click has to be raised here on release.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			performClick();
		}
		return true;
	}
}
