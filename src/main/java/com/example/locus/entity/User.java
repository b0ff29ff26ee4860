/*
 * Immutable snapshot; Core keys cores by name and compares coordinates for nearness.
 */
package com.example.locus.entity;

public record User(String name, double latitude, double longitude) {}
