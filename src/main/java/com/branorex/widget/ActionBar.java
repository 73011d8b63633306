/*
 * Builds a title bar in code as a RelativeLayout. A left and a right image button start hidden, a
 * horizontal row of extra actions sits left of the right button, and a centred single-line title
 * fills the space between the left button and that row. A button shows only after bind gives it an
 * icon and a listener that calls its action.
 */
package com.branorex.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a centred title, one action at each end, and further actions beside the right one.
 */
public class ActionBar extends RelativeLayout {
    private final TextView titleView;
    private final ImageButton leftButton;
    private final ImageButton rightButton;
    private final LinearLayout actionLayout;

    public ActionBar(Context context) {
        this(context, null);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFB71C1C);
        // 48dp converted to pixels: at density 2.0 this is 96, the same height HWCustomActivity
        // gives the bar.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        leftButton = createButton(RelativeLayout.ALIGN_PARENT_LEFT);
        // Each id must be set before the addRule calls below read it through getId; otherwise the
        // rules would point at no view.
        leftButton.setId(View.generateViewId());
        rightButton = createButton(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightButton.setId(View.generateViewId());
        actionLayout = new LinearLayout(context);
        actionLayout.setId(View.generateViewId());
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        actionParams.addRule(RelativeLayout.LEFT_OF, rightButton.getId());
        actionParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // While the right button is GONE, RelativeLayout anchors the row to the parent's right
        // edge instead.
        actionParams.alignWithParent = true;
        addView(actionLayout, actionParams);
        titleView = new TextView(context);
        titleView.setId(R.id.actionbar_title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // between the left button and the actions, so that the title covers no button
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.RIGHT_OF, leftButton.getId());
        titleParams.addRule(RelativeLayout.LEFT_OF, actionLayout.getId());
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Likewise, while the left button is hidden, the title starts at the parent's left edge.
        titleParams.alignWithParent = true;
        addView(titleView, titleParams);
    }

    /**
     * Adds a transparent, hidden button anchored by rule and centred vertically; bind later shows
     * it.
     */
    private ImageButton createButton(int rule) {
        ImageButton button = new ImageButton(getContext());
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(button, params);
        return button;
    }

    /**
     * Calling this again on the same button replaces its icon and listener.
     */
    private static void bind(ImageButton button, ActionCallback action) {
        button.setImageResource(action.getIconRes());
        button.setOnClickListener(new ActionClickListener(action));
        button.setVisibility(View.VISIBLE);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftAction(ActionCallback action) {
        bind(leftButton, action);
    }

    public void setRightAction(ActionCallback action) {
        bind(rightButton, action);
    }

    /**
     * Adds an action left of the right one and returns its button.
     */
    public ImageButton addActionButton(ActionCallback action) {
        // Appended last in the row, so each new action lands nearest the right button: adding A
        // then B gives A, B, then the right button.
        ImageButton button = new ImageButton(getContext());
        button.setBackgroundColor(Color.TRANSPARENT);
        bind(button, action);
        actionLayout.addView(button);
        return button;
    }

    public void addHelpButton(View.OnClickListener listener) {
        // A text button rather than an icon, and unlike addActionButton it isn't returned.
        Button button = new Button(getContext());
        button.setText("帮助");
        button.setOnClickListener(listener);
        actionLayout.addView(button);
    }
}
