/*
 * Stateless static helpers for MAC address comparison and formatting, byte-order swaps, hex dumps,
 * bit tests, decimal rounding, weight conversion, number formatting, and small file and time
 * tasks. ICStreamBuffer relies on the two byte-swap methods for its little-endian mode. Both
 * weight converters pass their result through one private rounding step picked by mType.
 */
package com.pellarex.util;

import java.io.File;
import java.util.UUID;

public class ICCommon {
    /**
     * Returns true when both addresses hold the same 12 hex digits, either in the same order or
     * with the six byte pairs reversed, so "11:22:33:44:55:66" matches "66:55:44:33:22:11"; colons
     * and case are ignored, and any other length never matches.
     */
    public static boolean  isEqualMac(String macSrc,String macDes){
        String srcStr = macSrc.replaceAll(":", "").toUpperCase();
        String desStr = macDes.replaceAll(":", "").toUpperCase();
        if (srcStr.length() != 12 || desStr.length() != 12 ){
            return false;
        }
        if (srcStr.equalsIgnoreCase(desStr)) {
            return  true;
        }
        for(int i=0; i<6; i++){
            String srcS = srcStr.substring(i*2, i*2 + 2);
            String desS = desStr.substring((5-i)*2, (5-i)*2+2);
            if (!srcS.equalsIgnoreCase(desS)){
                return false;	}
        }
        return  true;
    }

    /**
     * Reverses all four bytes: 0x11223344 splits into 0x1122 and 0x3344, each half swaps to 0x2211
     * and 0x4433, and the swapped low half moves to the top, giving 0x44332211.
     */
    public  static  int ConvertIntEndian(int n)
    {
        int first = (n&0xFFFF0000)>>16;
        int second = n & 0x0000FFFF;
        return ConvertShortEndian(first) | (ConvertShortEndian(second) << 16);
    }
    public  static  int ConvertShortEndian(int n)
    {
        n &= 0x0000FFFF;
        return ((n&0x000000FF)<<8) | ((n&0x0000FF00)>>8);
    }

    /**
     * Rebuilds colon-separated uppercase pairs, so "aabbccddeeff" becomes "AA:BB:CC:DD:EE:FF"; an
     * odd trailing character is dropped, and the input needs at least two characters for the final
     * colon removal.
     */
    public static String prettyMacAddr(String macAddr){
        String ret = macAddr.replaceAll(":", "").toUpperCase();
        StringBuffer prettyAddr = new StringBuffer(16);
        for(int i=0; i<ret.length()/2; i++){
            prettyAddr.append(ret.substring(i*2, (i+1)*2));
            prettyAddr.append(":");
        }
        prettyAddr.deleteCharAt(prettyAddr.length()-1);
        return prettyAddr.toString();
    }

    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /**
     * Writes two uppercase hex digits per byte with a space after every fourth byte, so
     * {1,2,3,4,5} gives "01020304 05"; null gives an empty string.
     */
    public  static  String byte2hex(byte[] buffer) {
        if (buffer == null){
            return "";
        }
        StringBuffer hex = new StringBuffer(buffer.length * 2);
        String str ;
        for (int i = 0; i < buffer.length; i++ ) {
            str = String.format("%02X",buffer[i] & 0xFF);
            hex.append(str);
            if ((i+1)%4 == 0)
                hex.append(" ");
        }
        return hex.toString();
    }

    public static  Integer GetBit(Integer num , Integer position){
        int bit = num & (1<<position);
        return (bit <= 0 ? 0:1);
    }
    public static  Integer SetBit(Integer num , Integer position){
        return (num | (1<<position));
    }
    public static  Integer ClearBit(Integer num , Integer position){
        return (num & ~(1<<position));
    }

    /**
     * Scales by 10^place, truncates, then rounds up when the dropped fraction is at least 0.49:
     * 2.346 with place 2 gives 234.6, then 235, then 2.35.
     */
    public  static double prettyFloatPrecision(double v,int place){
        double tt = (int)Math.pow(10,place);
        double temp = v*tt;
        int result = (int)temp;
        double xx = temp-result;
        if(xx >= 0.49f){
            result+= 1;
        }
        return result/(tt*1.0);

    }

    public static float g2kg(float g,int mType){
        float kg = g/1000.0f;
        return gunit_general(kg,mType);
    }

    public static float g2lb(float g,int mType){
        float lb = g*0.0022046f;
        return  gunit_general(lb, mType);
    }
    /**
     * Truncates, but rounds up when the first decimal digit is 9, so 12.95 gives 13 while 12.85
     * gives 12; this absorbs float error such as 1229.9999 standing for 1230.
     */
    private static int getInt(float g){
        int temp = (int)(g*10.0f);
        int t = temp % 10;
        return (t>=9) ? (int)(g+1.0f) : (int)g;
    }
    // Rounds a weight according to the scale's division value code.
    private static float gunit_general(float g,int mType){
        // An mType outside 0 to 4 returns the value unchanged.
        float result = g;
        int temp;
        switch (mType){
            case 0:{
                // Step 0.01, half up: 1.235 gives 1235 thousandths, plus 5 is 1240, divided by 10
                // is 124, so 1.24.
                temp = (int)((getInt(g*1000.0f)+5)/10.0);
                result = temp/100.0f;
            }
            break;
            case 1:{
                // Step 0.02: 1.224 gives (1224+10)/10 = 123, which is odd, so it becomes 122 and
                // 1.22; 1.234 gives 124 and 1.24.
                temp = (int)((getInt(g*1000.0f)+10)/10.0);
                result = temp%2 != 0 ? temp-1:temp;
                result/=100.0f;
            }
            break;
            case 2:{
                // Step 0.05: 1.234 gives (1234+20)/10 = 125, whose last digit is 5, so 1.25; 1.226
                // gives 124, which drops to 120 and 1.20.
                temp = (int)((getInt(g*1000.0f)+20)/10.0);
                result = (temp%10 ) >= 5 ? ( temp/10*10+5 ) : ( temp/10*10 );
                result/=100.0f;
            }
            break;
            case 3:{
                temp = (int)((getInt(g*100.0f)+5)/10.0);
                result = temp/10.0f;
            }
            break;

            case 4:{
                // Step 0.2: 1.35 gives 135 hundredths and 13 tenths, which is odd, so 14 and 1.4;
                // a trailing 9 first adds a tenth, so 1.19 goes to 129, then 12, then 1.2.
                temp = getInt(g*100.0f);
                int x = temp%10 == 9 ? temp+10:temp;
                int y = (int)(x/10.0);
                result = ((y)%2 != 0 ? y+1:y)/10.0f;
            }
            break;
        }
        return result;
    }

    /**
     * Values below 0.00001, negatives included, give "0.0". Otherwise 3.14159 at precision 2
     * scales to 314.159, truncates to 314 and splits into "3.14"; the fraction rounds up only from
     * 0.9.
     */
    public  static  String toFloatStr(float fValue,int precision){
        if (fValue<0.00001){
            return "0.0";
        }
        float fTemp = (float)(fValue* Math.pow(10, precision));
        int temp = (int) fTemp;//占据数位最高为最小单位
        float xx = fTemp-temp;
        if (xx >= 0.9f){
            temp+=1;
        }

        // Zero-padded to one digit more than the precision, so 5 at precision 2 reads "0.05".
        String strValue = String.format("%0" + (precision + 1) + "d",temp);
        if (strValue.length() == 1){
            return strValue+".0";
        }
        String decimal = strValue.substring(strValue.length()-precision,strValue.length());
        String integer = strValue.substring(0,strValue.length()-precision);
        return String.format("%s.%s",integer.length() == 0 ? "0" : integer ,decimal);
    }

    public static boolean mkdirs(String path){
        File file = new File(path);
        return !file.exists() ? file.mkdirs() : true;
    }

    public static long getTimestamp(){
        return System.currentTimeMillis()/1000;
    }

    /**
     * Keeps one decimal by truncating toward zero, so 2.78 gives 2.7 and -2.78 gives -2.7.
     */
    public static double ceil(double f){
        return (int)(f*10)/10.0;
    }
}
