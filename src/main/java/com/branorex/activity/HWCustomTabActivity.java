/*
 * Base for a tab screen whose tab bar is a RadioGroup. onCreate puts a splash layout with a
 * running ViewFlipper and the TabHost layout into a ViewSwitcher, stores this activity in a static
 * field, lets the subclass build the tabs in initTabs, and then wires the RadioGroup. Subclasses
 * implement onCheckedChanged to switch tabs, and the static checkTab and resetTab act on the most
 * recently created instance from other classes. dispatchKeyEvent takes over Back: on the first tab
 * it asks before leaving, and on any other tab it goes back to the first one.
 */
package com.branorex.activity;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import com.branorex.utils.AppConstants;
import com.branorex.widget.DrawableRes;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;
import com.branorex.widget.AnimIds;
import com.branorex.widget.StringRes;

import java.util.List;

/**
 * 自定义的切换界面，带有RadioGroup
 *
 */
public abstract class HWCustomTabActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {
    protected RadioGroup radioGroup;
    /**
     * radioIds[i] is the id checkTab passes for position i; there are five, matching tabTags.
     */
    protected int[] radioIds = {IdRes.radio_button1, IdRes.radio_button2, IdRes.radio_button3, IdRes.radio_button4,
            IdRes.radio_button5};
    public static final String[] tabTags = {"Tab1", "Tab2", "Tab3", "Tab4", "Tab5"};

    /**
     * Set in onCreate; checkTab and resetTab throw NullPointerException if called before any
     * instance has been created.
     */
    private static HWCustomTabActivity instance;
    /**
     * 刷新消息处理
     */
    protected TabSwitchHandler refreshHandler;

    /**
     * Position indexes both radioIds and the RadioGroup's children, so it must be between 0 and 4.
     * The listener is called directly and then the button is checked.
     */
    public static void checkTab(int position) {
        instance.onCheckedChanged(instance.radioGroup, instance.radioIds[position]);
        instance.checkRadio(position);
    }

    private void checkRadio(int position) {
        ((RadioButton) this.radioGroup.getChildAt(position)).setChecked(true);
    }

    /**
     * The listener is detached while the button at index 2 is checked, so onCheckedChanged does
     * not run. The TabHost is moved to tab 2 directly, and then the listener is attached again.
     */
    public static void resetTab() {
        instance.radioGroup.setOnCheckedChangeListener(null);
        instance.checkRadio(2);
        instance.tabHost.setCurrentTab(2);
        instance.radioGroup.setOnCheckedChangeListener(instance);
    }

    protected TabHost tabHost;
    protected ViewSwitcher switcher;
    private ViewFlipper flipper;
    private View tabLayout;
    private Animation inAnimation;
    protected RelativeLayout root;

    protected int getSplashResId() {
        return DrawableRes.tab_background;
    }

    /**
     * Each non-null Pair gives a drawable resource id and a label for the button at the same
     * index; a null entry leaves that button as it is. Bounds are set to the drawable's minimum
     * size because setCompoundDrawables uses the bounds already on the drawable.
     */
    protected final void showTabs(List tabs) {
        if (tabs == null) {
            return;
        }

        Pair tab = null;

        for (int i = 0; i < tabs.size(); i++) {
            tab = (Pair) tabs.get(i);
            if (tab != null) {
                RadioButton button = (RadioButton) this.radioGroup.getChildAt(i);
                Drawable drawable = getResources().getDrawable((Integer) tab.first);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                button.setCompoundDrawables(null, drawable, null, null);
                button.setText((CharSequence) tab.second);
            }
        }

        for (int i = tabs.size(); i < this.radioGroup.getChildCount(); i++) {
            // Buttons beyond the supplied tabs are hidden.
            this.radioGroup.getChildAt(i).setVisibility(View.GONE);
        }
    }

    protected abstract void initTabs();

    /**
     * 发送刷新消息
     */
    public final void refresh() {
        // What message 1 does is decided by TabSwitchHandler; refreshHandler exists only once
        // onCreate has finished.
        this.refreshHandler.sendEmptyMessage(1);
    }

    /**
     * 返回键：首页弹出退出确认，其他页回到首页
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = true;
        // Only the release of a non-repeated Back key is consumed here. The press-down event and
        // every other key still go through super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (tabHost.getCurrentTab() == 0) {
                android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(AppConstants.appIconRes);
                builder.setTitle(AppConstants.appName);
                builder.setMessage("一定要离开吗？");
                builder.setPositiveButton(getResources().getString(StringRes.confirm), new ExitDialogClickListener(this));
                builder.setNeutralButton(getResources().getString(StringRes.cancel), new CancelDialogClickListener(this));
                builder.show();
            } else if (tabHost.getCurrentTab() != 0) {
                tabHost.setCurrentTab(0);
                ((RadioButton) this.radioGroup.getChildAt(0)).setChecked(true);
            }
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        switcher = new ViewSwitcher(this);
        inAnimation = AnimationUtils.loadAnimation(this, AnimIds.fadeIn);
        root = (RelativeLayout) View.inflate(this, LayoutRes.hw_tab_splash, null);
        root.setBackgroundResource(getSplashResId());
        flipper = (ViewFlipper) root.findViewById(IdRes.view_flipper);
        tabLayout = View.inflate(this, LayoutRes.hw_tab_host, null);
        flipper.startFlipping();
        flipper.setInAnimation(inAnimation);
        switcher.addView(root);
        switcher.addView(tabLayout);
        setContentView(switcher);

        // Set before initTabs so that the static methods can already reach this instance while the
        // tabs are built.
        instance = this;
        tabHost = (TabHost) tabLayout.findViewById(android.R.id.tabhost);
        initTabs();

        // Checking the first button while the listener is attached runs onCheckedChanged for tab 0
        // during onCreate.
        this.radioGroup = ((RadioGroup) findViewById(IdRes.radio_group));
        this.radioGroup.setOnCheckedChangeListener(this);
        ((RadioButton) this.radioGroup.getChildAt(0)).setChecked(true);
        refreshHandler = new TabSwitchHandler(this);
    }
}
