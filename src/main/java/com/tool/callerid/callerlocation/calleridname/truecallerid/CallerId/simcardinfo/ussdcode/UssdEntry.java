/*
 * Holds one code and its label; both are set once in the constructor and only read through the
 * getters.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode;

/**
 * One row of all_ussd_codes.json: what the code does and the code itself.
 */
public class UssdEntry {
    private final String name;
    private final String code;

    public UssdEntry(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
