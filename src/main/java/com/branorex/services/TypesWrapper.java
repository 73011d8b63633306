/*
 * Mutable int and long holders: unlike Integer and Long, a callee can change Value and the caller
 * sees the new number.
 */
package com.branorex.services;

public final class TypesWrapper {
public static class ROInteger
{        
    public int Value =0;
    public ROInteger()
    {
        
    }
    public ROInteger(int value)
    {
        Value = value;
    }
}

public static class ROLong
{        
    public long Value =0;
    public ROLong() 
    {
        
    }
    public ROLong(long value)
    {
        Value = value;
    }
}
}
