/*
 * Declares a ProgressBar subclass with only a protected constructor passing a null Context.
 */
package com.dravato.weather.widget.circularprogressbar;

import android.widget.ProgressBar;

public class QjCircularProgressBar extends ProgressBar {

    protected QjCircularProgressBar() {
        super(null);
    }
}
