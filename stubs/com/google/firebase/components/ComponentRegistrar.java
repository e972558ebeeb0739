package com.google.firebase.components;

import java.util.List;

import q9.c_2;

/**
 * Stand-in for Firebase's ComponentRegistrar: the components that a library registers.
 */
public interface ComponentRegistrar {
    List<c_2<?>> getComponents();
}
