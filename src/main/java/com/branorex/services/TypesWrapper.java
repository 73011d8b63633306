package com.branorex.services;

public final class TypesWrapper {
}
