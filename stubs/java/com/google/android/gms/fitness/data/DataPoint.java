// Stand-in for Google Play services (play-services-fitness), which no registry serves: one reading of
// a data type, with a value per field of the type.
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final List<Field> fields;
    private final Value[] values;
    private long timestampNanos;

    DataPoint(DataSource dataSource) {
        fields = dataSource.getDataType().getFields();
        values = new Value[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value();
        }
    }

    public DataPoint setTimestamp(long timestamp, TimeUnit unit) {
        timestampNanos = unit.toNanos(timestamp);
        return this;
    }

    public long getTimestamp(TimeUnit unit) {
        return unit.convert(timestampNanos, TimeUnit.NANOSECONDS);
    }

    /** Sets the fields' values in the order of the data type's fields. */
    public DataPoint setFloatValues(float... floats) {
        for (int i = 0; i < floats.length; i++) {
            values[i].setFloat(floats[i]);
        }
        return this;
    }

    public Value getValue(Field field) {
        return values[fields.indexOf(field)];
    }
}
