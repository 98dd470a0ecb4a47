// Stand-in for the body-fat algorithms library (com.icomon.icbodyfatalgorithms), which no
// registry serves: the kind of person measured.
package com.icomon.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsPeopleType {
    ICBodyFatAlgorithmsPeopleTypeNormal
}
