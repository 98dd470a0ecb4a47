// Stand-in for Google Play services (play-services-fitness), which no registry serves: a field of a
// fitness data type.
package com.google.android.gms.fitness.data;

public final class Field {
    /** Body weight in kg. */
    public static final Field FIELD_WEIGHT = new Field("weight");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
