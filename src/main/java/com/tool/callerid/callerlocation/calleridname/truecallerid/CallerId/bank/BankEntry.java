/*
 * Immutable holder for one bank row, with every column, the id included, kept as a string; the
 * constructor takes them in the table's column order.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

/**
 * One bank of the grid: a row of BankDatabase's bank table.
 */
public class BankEntry {
    private final String id;
    private final String bankName;
    private final String enquiry;
    private final String customer;
    /**
     * BankDatabase never sets this column, so it holds the table default ic_bank_logo.
     */
    private final String image;

    public BankEntry(String id, String bankName, String enquiry, String customer, String image) {
        this.id = id;
        this.bankName = bankName;
        this.enquiry = enquiry;
        this.customer = customer;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * The bank's missed-call balance-enquiry number.
     */
    public String getEnquiry() {
        return enquiry;
    }

    /**
     * The bank's customer-care number.
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Name of the drawable shown for the bank.
     */
    public String getImage() {
        return image;
    }
}
