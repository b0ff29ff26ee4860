/*
 * Simulates a location-sharing network in one process: each Core is entered in a shared static map
 * under its user's name, and cores reach each other by lookup there. A location refresh pushes the
 * new profile to nearby cores, then gives the nearby set to this core's observers. register must
 * run first, since the other calls read user.
 */
package com.example.locus.core;

import android.content.Context;

import com.example.locus.entity.Result;
import com.example.locus.entity.User;

import java.util.*;

public class Core implements ICore {
    // Stands in for the network: the cores online in this process, by their user's name.
    private static final Map<String, Core> online = new HashMap<>();
    private final List<IObserver> observers = new ArrayList<>();
    private Context context;
    private User user;

    public void setContext(Context context) { this.context = context; }

    public Result register(User newUser) {
        user = newUser;
        // A later register under the same name replaces the earlier core in the map.
        online.put(newUser.name(), this);
        return new Result(true, "registered", newUser);
    }

    public Result logout() {
        // The two-argument remove drops the entry only while it still maps to this core, so a
        // newer core with that name stays online.
        online.remove(user.name(), this);
        return new Result(true, "logged out", user);
    }

    public Result refreshLocation(double x, double y) {
        user = new User(user.name(), x, y);
        Set<User> nearby = getUsersNearby();
        for (User u : nearby) online.get(u.name()).onReceiveUserProfile(user);
        onReceiveNearbyUsers(nearby);
        return new Result(true, "location refreshed", user);
    }

    public Set<User> getUsersNearby() {
        Set<User> users = new HashSet<>();
        // Distance is in coordinate units, not metres: offsets of 0.006 and 0.008 give exactly
        // 0.01, which still counts as nearby.
        for (Core c : online.values())
            if (c != this && Math.hypot(c.user.latitude() - user.latitude(), c.user.longitude() - user.longitude()) <= 0.01) users.add(c.user);
        return users;
    }

    public Result sendMessage(User recipient, String message) {
        Core core = online.get(recipient.name());
        if (core == null) return new Result(false, recipient.name() + " is not online", null);
        core.onReceiveMessage(user, message);
        return new Result(true, "sent", message);
    }

    public Result broadcastMessage(String message) {
        // Results of the single sends are discarded, so the returned status is true regardless.
        for (User u : getUsersNearby()) sendMessage(u, message);
        return new Result(true, "broadcast", message);
    }

    public User getUserProfile(User user) {
        Core core = online.get(user.name());
        // Returns the profile that core holds now, not the argument; null when no core is online
        // under that name.
        return core == null ? null : core.user;
    }

    public User getCurrentUser() { return user; }

    public void addObserver(IObserver observer) { observers.add(observer); }

    public void onReceiveMessage(User sender, String message) { for (IObserver o : observers) o.onReceiveMessage(sender, message); }

    public void onReceiveUserProfile(User updatedUser) { for (IObserver o : observers) o.onReceiveUserProfile(updatedUser); }

    public void onReceiveNearbyUsers(Set<User> users) { for (IObserver o : observers) o.onReceiveNearbyUsers(users); }
}
