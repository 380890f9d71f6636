/*
 * Holds a searched group name, as the search screens and their suggestion adapters read it.
 */
package com.e.FanBib.DataBase;

public class GroupData {

    private String grpName;

    public String getGrpName() {
        return grpName;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }
}
