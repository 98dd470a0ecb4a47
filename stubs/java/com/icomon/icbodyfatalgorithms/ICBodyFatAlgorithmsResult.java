// Stand-in for the body-fat algorithms library (com.icomon.icbodyfatalgorithms), which no
// registry serves: the outputs of one calculation, in the units the app shows.
package com.icomon.icbodyfatalgorithms;

public class ICBodyFatAlgorithmsResult {
    /** kg/m². */
    public double bmi;
    /** Body fat, % of weight. */
    public double bfr;
    /** Subcutaneous fat, % of weight. */
    public double subcutfat;
    /** Body water, % of weight. */
    public double water;
    /** Skeletal muscle, % of weight. */
    public double sm;
    /** Muscle (fat-free mass less bone), % of weight. */
    public double muscle;
    /** Visceral fat level. */
    public double vfal;
    /** Bone mass, kg. */
    public double bone;
    /** Protein, % of weight. */
    public double protein;
    /** Basal metabolic rate, kcal/day. */
    public int bmr;
    /** Body age, years. */
    public int age;
}
