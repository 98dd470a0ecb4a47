// Stand-in for the body-fat algorithms library (com.icomon.icbodyfatalgorithms), which no
// registry serves: the algorithm type the app selects.
package com.icomon.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsType {
    ICBodyFatAlgorithmsTypeWLA02
}
