package com.example.locus.core;

import android.content.Context;

import com.example.locus.entity.Result;
import com.example.locus.entity.User;

import java.util.Set;

/**
 * Extends IObserver too, so every implementation must handle incoming messages, profile updates
 * and nearby-user sets itself.
 */
public interface ICore extends IObservable, IObserver {
    // Setters
    void setContext(Context context);
    // Signup function

    /**
     *
     * @param newUser to be registered
     * @return Result defining status, info and payload
     */
    Result register(User newUser);

    // Logout function

    /**
     *
     * @return Result defining status, info and payload
     */
    Result logout();

    // Request to refresh location

    /**
     *
     * @param x latitude
     * @param y longitude
     * @return Result defining status, info and payload
     */
    Result refreshLocation(double x, double y);

    // Get Others

    /**
     *
     * @return users nearby
     */
    Set<User> getUsersNearby();

    // Send message to one

    /**
     *
     * @param recipient
     * @param message
     * @return Result defining status, info and payload
     */
    Result sendMessage(User recipient, String message);

    //Broadcast message
    Result broadcastMessage(String message);

    // Get a user's profile
    User getUserProfile(User user);

    /**
     * Unlike the calls above, this returns a User directly rather than a Result, so no status or
     * info comes with it.
     */
    User getCurrentUser();

}
