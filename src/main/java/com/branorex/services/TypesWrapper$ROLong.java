package com.branorex.services;

public class TypesWrapper$ROLong
{        
    public long Value =0;
    public TypesWrapper$ROLong() 
    {
        
    }
    public TypesWrapper$ROLong(long value)
    {
        Value = value;
    }
}
