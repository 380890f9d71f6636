/*
 * Holds a searched account name, as the search screens and their suggestion adapters read it.
 */
package com.e.FanBib.DataBase;

public class User {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
