// Stand-in for the body-fat algorithms library (com.icomon.icbodyfatalgorithms), which no
// registry serves: the inputs of one calculation.
package com.icomon.icbodyfatalgorithms;

public class ICBodyFatAlgorithmsParams {
    /** Years. */
    public int age;
    public ICBodyFatAlgorithmsType algType;
    /** Centimetres. */
    public int height;
    /** Kilograms. */
    public double weight;
    public ICBodyFatAlgorithmsPeopleType peopleType;
    public ICBodyFatAlgorithmsSex sex;
    /** Impedance in ohms; 0 when the scale measured none. */
    public int imp1;
}
