/*
 * Immutable outcome of a Core operation: success flag, text, optional payload.
 */
package com.example.locus.entity;

public record Result(boolean status, String info, Object payload) {}
