/*
 * Inflates a subclass's layout into this view and binds its annotated view fields, all from the
 * constructor; subclasses only supply the layout id.
 */
package com.dravato.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class QjBaseItemView extends RelativeLayout {

    /**
     * getClass() returns the runtime class, so this holds the concrete subclass's name, not the
     * base name.
     */
    public final String className = getClass().getSimpleName();
    public Context context = null;

    public QjBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs inside the base constructor, before subclass field initialisers, so getLayoutId
        // must not rely on subclass instance state.
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

}
