// Stand-in for the body-fat algorithms library (com.icomon.icbodyfatalgorithms), which no
// registry serves.
package com.icomon.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsSex {
    Male,
    Female
}
