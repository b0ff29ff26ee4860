/*
 * Contract for registering observers; Core offers the same addObserver method.
 */
package com.example.locus.core;

public interface IObservable {
    void addObserver(IObserver observer);
}
