// Stand-in for the JGraph chart library (com.jonas.jgraph), which no registry serves: one point of
// a chart. The caller passes (reading - position, position), so the value it plots is
// lower + upper.
package com.jonas.jgraph.models;

public class Jchart {
    private final float lower;
    private final float upper;
    private final int color;

    public Jchart(float lower, float upper, int color) {
        this.lower = lower;
        this.upper = upper;
        this.color = color;
    }

    public float getLower() {
        return lower;
    }

    public float getUpper() {
        return upper;
    }

    public int getColor() {
        return color;
    }
}
