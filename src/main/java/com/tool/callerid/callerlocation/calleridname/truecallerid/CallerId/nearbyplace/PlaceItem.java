/*
 * Holds three strings that are set once in the constructor and only read back through getters;
 * null or empty values are not checked.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace;

/**
 * One place category: its id, the name shown in the grid and its place type.
 */
public class PlaceItem {
    private final String id;
    private final String name;
    private final String type;

    public PlaceItem(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
