/*
 * Data holder for one list entry: name, icon resource id, code strings and a parent SimInfo.
 * MainActivity puts each operator's codes on the parent, so callers read them through
 * getParent().getCodes().
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.simdetail;

public class SimInfo
{
    public SimInfo getParent() {
        return parent;
    }

    public void setIconResId(int iconResId)
    {
        this.iconResId = iconResId;
    }

    public void setParent(SimInfo parent) {
        this.parent = parent;
    }

    SimInfo parent;
    int iconResId;
    String name;

    public void setName(String name) {
        this.name = name;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    String[] codes;

    public int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }

    public String[] getCodes() {
        return codes;
    }


}
