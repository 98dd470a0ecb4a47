package com.pellarex.util;

import java.util.HashMap;

/**
 * Decodes the advertising record a body-fat scale broadcasts while it weighs.
 *
 * The reading travels in the manufacturer-specific data (AD type 0xFF) that ICScanRecord extracts.
 * Its bytes, after the AD length and type (so md[0] is byte 2 of a record that starts with that
 * structure, as in PairDeviceActivity's "10FF..." records):
 * <pre>
 * md[0]     cmd; 0xAD (173) is a weight reading
 * md[1]     flags; bit 0 set = final reading (weight settled and impedance measured)
 * md[2..3]  weight in kg x 10^precision_kg, big-endian (record bytes 4-5, PairDeviceActivity's w_kg)
 * md[4..5]  weight in lb x 10^precision_lb, big-endian
 * md[6..7]  impedance in ohms, big-endian; 0 when none was measured (shoes on)
 * md[8]     precision_kg (decimal places), md[9] precision_lb (record bytes 10-11, its w_type)
 * </pre>
 */
public class ICBoradcastScaleProtocol {
    public static final int CMD_WEIGHT = 0xAD;

    /**
     * Returns null for an empty record, one without manufacturer data or a weight record shorter
     * than the layout; a map with only "cmd" for another command; for cmd 173 also Float
     * "weight_kg"/"weight_lb", Integer "precision_kg"/"precision_lb"/"impedance" and Boolean
     * "is_stabilized".
     */
    public static HashMap<String, Object> decode(byte[] scanRecord) {
        byte[] md = ICScanRecord.parse(scanRecord).manfactureData;
        if (md == null || md.length < 1) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        ICStreamBuffer buffer = ICStreamBuffer.createWithData(md);
        int cmd = buffer.ReadByte();
        map.put("cmd", cmd);
        if (cmd != CMD_WEIGHT) {
            return map;
        }
        if (md.length < 10) {
            return null;
        }
        int flags = buffer.ReadByte();
        int kg = readShortBE(buffer);
        int lb = readShortBE(buffer);
        int impedance = readShortBE(buffer);
        int precisionKg = buffer.ReadByte();
        int precisionLb = buffer.ReadByte();
        map.put("is_stabilized", ICCommon.GetBit(flags, 0) == 1);
        map.put("weight_kg", (float) (kg / Math.pow(10, precisionKg)));
        map.put("weight_lb", (float) (lb / Math.pow(10, precisionLb)));
        map.put("precision_kg", precisionKg);
        map.put("precision_lb", precisionLb);
        map.put("impedance", impedance);
        return map;
    }

    private static int readShortBE(ICStreamBuffer buffer) {
        return buffer.ReadByte() << 8 | buffer.ReadByte();
    }
}
