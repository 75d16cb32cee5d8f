/*
 * FrameLayout holding a single TextView built in code, whose text setNativeAd sets from the given
 * b_2's c().
 */
package com.drasavik.whatsappstatussaver.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import d.g.b.c.a.b0.b_2;

/**
 * Template that shows a native ad's headline.
 */
public class TemplateView extends FrameLayout {
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setNativeAd(b_2 nativeAd) {
        // Each call replaces the previous text.
        headlineView.setText(nativeAd.c());
    }
}
