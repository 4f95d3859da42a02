/*
 * Holds database login details: user name, password, host and database name, set once through a
 * constructor and read through getters.
 */
package com.melnemex.jdbc;

public class Account {
    protected String username;
    protected String password;
    protected String host;
    protected String dbName;
    
    /**
     * Starts all four fields as empty strings, so the getters never return null for an account
     * built this way.
     */
    public Account(){
        username = password = host = dbName = "";
    }

    public Account(String username, String password, String host, String dbName) {
        this.username = username;
        this.password = password;
        this.host = host;
        this.dbName = dbName;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getHost() {
        return host;
    }

    public String getDbName() {
        return dbName;
    }
    
    
}
