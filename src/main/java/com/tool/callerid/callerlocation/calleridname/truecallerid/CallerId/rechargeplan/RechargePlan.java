/*
 * Holds one recharge plan's description, price, validity and priority as strings, and orders plans
 * by priority.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

public class RechargePlan implements Comparable<RechargePlan> {
    String description;
    String price;
    String priority;
    String validity;

    @Override
    public int compareTo(RechargePlan rechargePlan) {
        // Priorities are parsed and subtracted, so priority 1 sorts before 3 (1 - 3 = -2); a null
        // or non-numeric priority makes parseInt throw.
        return Integer.parseInt(getPriority()) - Integer.parseInt(rechargePlan.getPriority());
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setPriority(String str) {
        this.priority = str;
    }

    public String getPriority() {
        return this.priority;
    }

    public void setValidity(String str) {
        this.validity = str;
    }

    public String getValidity() {
        return this.validity;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public String getPrice() {
        return this.price;
    }
}
