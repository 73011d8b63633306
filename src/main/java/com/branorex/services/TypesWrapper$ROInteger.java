package com.branorex.services;

public class TypesWrapper$ROInteger
{        
    public int Value =0;
    public TypesWrapper$ROInteger()
    {
        
    }
    public TypesWrapper$ROInteger(int value)
    {
        Value = value;
    }
}
