package com.branorex.widget;

import android.content.Context;
import android.view.View;

/**
 * Base of the list row holders: inflates the row, lets the subclass find its views, and keeps
 * itself as the row's tag so that recycled rows find their holder again.
 */
public abstract class ViewBuilder {
    public View rootView;
    public Context context;

    public ViewBuilder(Context context, int layoutId) {
        this.context = context;
        rootView = View.inflate(context, layoutId, null);
        // bindViews runs from this constructor, before subclass field initializers. A subclass
        // field with an initializer overwrites what bindViews set.
        rootView.setTag(this);
        bindViews();
    }

    protected abstract void bindViews();
}
