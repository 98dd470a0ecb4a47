package com.pellarex.model;

import android.graphics.drawable.Drawable;

/**
 * A page of the login/sign-up pager, or one band of a range bar: its track, thumb icon, the
 * value, the band's edges and title.
 */
public class AllCustomOffset {

    private boolean isSignup;
    private Drawable color;
    private Drawable icon;
    private double value;
    private double min;
    private double max;
    private String title;

    public AllCustomOffset(boolean isSignup) {
        this.isSignup = isSignup;
    }

    public AllCustomOffset(Drawable color, Drawable icon, double value, double min, double max, String title) {
        this.color = color;
        this.icon = icon;
        this.value = value;
        this.min = min;
        this.max = max;
        this.title = title;
    }

    public boolean isSignup() {
        return isSignup;
    }

    public Drawable getColor() {
        return color;
    }

    public Drawable getIcon() {
        return icon;
    }

    public float getValue() {
        return (float) value;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public String getTitle() {
        return title;
    }
}
