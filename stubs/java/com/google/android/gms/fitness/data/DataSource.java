// Stand-in for Google Play services (play-services-fitness), which no registry serves: where fitness
// data comes from.
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {
    public static final int TYPE_RAW = 0;

    private final DataType dataType;

    private DataSource(Builder builder) {
        dataType = builder.dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static final class Builder {
        private DataType dataType;

        /** Every source here is the app's own, so the package is not kept. */
        public Builder setAppPackageName(Context context) {
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        /** Only raw sources are written here, so the type is not kept. */
        public Builder setType(int type) {
            return this;
        }

        public DataSource build() {
            return new DataSource(this);
        }
    }
}
