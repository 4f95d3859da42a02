/*
 * Holds a sender, message text and an optional string array, and is Serializable so it can go
 * through Java object serialization.
 */
package com.melnemex.util;

import java.io.Serializable;

public class Message implements Serializable {
    
    protected String message, sender;
    protected String[] list;
    
    public Message(String sender, String message){
        
        // Here list stays null, so getList returns null.
        this.message = message;this.sender = sender;
    }
    
    public Message(String sender, String message, String[] list){
        
        // The array is stored by reference, so the caller's later changes show through getList.
        this.message = message;this.sender = sender; this.list = list;
    } 
    
    public String getMessage(){return message;}
    public String[] getList(){return list;} 
    
    public String getSender(){return sender;}
}
