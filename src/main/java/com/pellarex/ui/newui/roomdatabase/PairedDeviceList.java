package com.pellarex.ui.newui.roomdatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One paired scale. Serializable because it travels as the "data" extra to DeviceDetailsActivity.
 */
@Entity
public class PairedDeviceList implements Serializable {
    /**
     * Left at 0 on a new row, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "device_name")
    private String deviceName;

    /**
     * Nullable, as the schema check in AppDatabase_Impl expects.
     */
    @ColumnInfo(name = "device_address")
    private String deviceAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }
}
