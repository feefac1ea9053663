/*
 * Holds a caller's name and location, filled by parsing a comma-separated lookup result string.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.mobilenumber;

public class CallerInfo {

    public String location;
    public String name;

    // Reads the comma-separated fields before ",1": name first, then location.
    public CallerInfo parse(String str) {
        // Inputs of ten characters or fewer give null instead of an object.
        if (str.length() <= 10) {
            return null;
        }
        // Results go into a new instance and this one's fields stay untouched; for example
        // "Ann,Paris,1" gives name Ann and location Paris, while "Annabelle,1" gives location
        // Unknown.
        CallerInfo callerInfo=new CallerInfo();
        String[] split = str.substring(0, str.indexOf(",1")).split(",");
        if (split != null & split.length > 0) {
            callerInfo.name = split[0];
        } else {
            callerInfo.name = "Unknown";
        }
        if (split != null & split.length > 1) {
            callerInfo.location = split[1];
            return callerInfo;
        }
        callerInfo.location = "Unknown";
        return callerInfo;
    }
}
