/*
 * Callbacks that deliver received messages, updated user profiles and nearby-user sets to an
 * observer.
 */
package com.example.locus.core;

import com.example.locus.entity.User;

import java.util.Set;

public interface IObserver {
    void onReceiveMessage(User sender, String message);
    void onReceiveUserProfile(User updatedUser);
    void onReceiveNearbyUsers(Set<User> users);
}
