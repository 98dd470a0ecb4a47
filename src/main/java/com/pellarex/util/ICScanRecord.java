/*
 * Parses Bluetooth LE advertising data, a run of length, type and payload structures in which the
 * length counts the type byte. parse copies the input, and onParse walks the copy through an
 * ICStreamBuffer. The walk collects 16-bit service UUIDs, manufacturer-specific blocks and the
 * local name into the public fields.
 */
package com.pellarex.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ICScanRecord {
    private byte[] scanRecord;
    public List<String> services;
    public List<byte[]> manfactureDatas;
    public String	localName;
    public byte[]	manfactureData;

    public static ICScanRecord parse(byte[] data){
        ICScanRecord record = new ICScanRecord();
        record.services = new ArrayList<String>();
        record.manfactureDatas = new ArrayList<byte[]>();
        // Null or empty input yields a record with empty lists and no name.
        if (data != null && data.length > 0 ){
            record.scanRecord = Arrays.copyOf(data, data.length);
            record.onParse();
        }
        return record;
    }

    private void onParse() {
        ICStreamBuffer buffer = ICStreamBuffer.createWithData(scanRecord);
        // 16-bit service UUIDs are little-endian in an advertising record.
        buffer.SetLittleEndian(true);
        while(true){
            int ch;
            int length;
            length = buffer.ReadByte();
            // A zero length byte ends the walk; ReadByte also returns 0 past the end of the data,
            // so running off the end stops the loop as well.
            if (length == 0)
                break;
            ch = buffer.ReadByte();
            if (ch == 2 || ch == 3){
                length--;
                for(int i=0; i<(length/2); i++){
                    int cValue = Integer.valueOf(buffer.ReadShort());
                    // Each 16-bit UUID is expanded with the Bluetooth base UUID, so 0x180D becomes
                    // "0000180D-0000-1000-8000-00805F9B34FB".
                    String service = String.format("%08X-0000-1000-8000-00805F9B34FB",cValue);
                    services.add(service);
                }
            } else if(ch == 255){
                length--;
                if (length > 0){
                    // Each block gets its own array; the single field keeps only the last block
                    // while the list keeps all of them.
                    manfactureData = new byte[length];
                    buffer.Read(manfactureData, manfactureData.length);
                    manfactureDatas.add(manfactureData);
                }

            } else if(ch == 9){
                length--;
                if (length > 0){
                    byte[] nameData = new byte[length];
                    buffer.Read(nameData, nameData.length);
                    try {
                        localName = new String(nameData, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Flags (type 1) consume exactly one payload byte.
                if (ch == 1){
                    buffer.ReadByte();
                } else {
                    // Skip the payload of AD types that are not parsed
                    buffer.Skip(length - 1);
                }
            }
        }
    }
}
